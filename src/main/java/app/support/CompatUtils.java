/*
 * Static wrappers for Android calls: a DelegateLastClassLoader that looks in the dex path before
 * the parent, and letting an activity show over the lock screen.
 */
package app.support;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class CompatUtils {
   public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String dexPath) {
      return new DelegateLastClassLoader(dexPath, parent);
   }

   public static void noop() {
   }

   public static void showWhenLocked(Activity activity) {
      activity.setShowWhenLocked(true);
   }
}

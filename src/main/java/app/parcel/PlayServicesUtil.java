/*
 * Static helpers for the Google Play services package. isGoogleAppTrusted inspects that package
 * once through GoogleSignatureVerifier and caches the result in checked and googleSigned. Any
 * build whose type is not "user" passes regardless. getGmsContext returns a context for the
 * package, or null if it is not installed.
 */
package app.parcel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.wrappers.Wrappers;

public abstract class PlayServicesUtil {
	public static final int initialCode = 0;
	public static final AtomicBoolean initialized = new AtomicBoolean();
	public static final AtomicBoolean pending = new AtomicBoolean();
	public static boolean checked;
	public static boolean googleSigned;

	@SuppressWarnings("all")
	public static boolean isGoogleAppTrusted(Context context) {
		if (checked)
			return googleSigned || !"user".equals(Build.TYPE);
		else {
			try {
				PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo("com.google.android.gms", 64);
				GoogleSignatureVerifier.getInstance(context);
				// googleSigned is true only if package info exists, zzb(false) is false and
				// zzb(true) is true.
				googleSigned = packageInfo != null && !GoogleSignatureVerifier.zzb(packageInfo, false) && GoogleSignatureVerifier.zzb(packageInfo, true);
			} catch (PackageManager.NameNotFoundException ignored) {
			} finally {
				// Because this runs in finally, a missing package is cached too, so later calls
				// skip the lookup and return false on user builds.
				checked = true;
			}
			return googleSigned || !"user".equals(Build.TYPE);
		}
	}

	@SuppressWarnings("all")
	public static Context getGmsContext(Context context) {
		Context anotherContext = null;
		try {
			anotherContext = context.createPackageContext("com.google.android.gms", 3);
		} catch (PackageManager.NameNotFoundException ignored) { }
		return anotherContext;
	}
}

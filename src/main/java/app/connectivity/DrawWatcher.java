/*
 * Contract with a single call, attach, which takes the activity to watch.
 */
package app.connectivity;

import android.app.Activity;

/**
 * Waits for the first frame drawn in an activity's window.
 */
public interface DrawWatcher {
    void attach(Activity activity);
}

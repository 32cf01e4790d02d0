/*
 * Shows the user a short message that a file copy failed, using the activity as the toast's
 * context.
 */
package tasks;

import android.app.Activity;
import android.widget.Toast;

/**
 * UI-thread work for an activity, chosen by kind. Kind 1 tells the user that copying a file to its
 * destination failed (AnalyticsLogger.copyFileToUri).
 */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            default:
                // Every kind, not only 1, shows this same fixed text.
                Toast.makeText(activity, "Could not copy the file", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}

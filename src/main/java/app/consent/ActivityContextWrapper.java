/*
 * Context wrapper that sends system-service lookups and activity launches to an attached Activity
 * when one is set, and otherwise to the wrapped base context.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

public final class ActivityContextWrapper extends ContextWrapper {
    public Activity activity;

    public ActivityContextWrapper(final Context context) {
        super(context);
    }

    @Override
    public final Object getSystemService(final String s) {
        final Activity activity = this.activity;
        if (activity == null) {
            return super.getSystemService(s);
        }
        return activity.getSystemService(s);
    }

    @Override
    public final void startActivity(final Intent intent) {
        final Activity activity = this.activity;
        if (activity != null) {
            activity.startActivity(intent);
            return;
        }
        // With no activity attached, setFlags overwrites the intent's flags with a fixed value
        // before the base context launches it, so any flags the caller set are lost.
        intent.setFlags(268435456);
        super.startActivity(intent);
    }
}

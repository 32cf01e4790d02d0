/*
 * Dialog click listener that starts a stored Intent for result, with request code 2. It starts it
 * from a GoogleApiActivity or a LifecycleFragment, chosen by hostType, and then dismisses the
 * dialog.
 */
package app.connection;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class IntentClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 means status is a GoogleApiActivity. Any other value makes launchIntent cast status to
     * LifecycleFragment.
     */
    public final int hostType;
    public final Intent api;
    public final Object status;

    public IntentClickListener(Intent intent, Object host, int hostType) {
        this.hostType = hostType;
        this.api = intent;
        this.status = host;
    }

    public final void launchIntent() {
        switch(this.hostType) {
            case 0: {
                Intent intent = this.api;
                // With a null intent, a click only dismisses the dialog.
                if(intent != null) {
                    ((GoogleApiActivity)this.status).startActivityForResult(intent, 2);
                }
                return;
            }
            default: {
                Intent intent = this.api;
                if(intent != null) {
                    ((com.google.android.gms.common.api.internal.LifecycleFragment)this.status).startActivityForResult(intent, 2);
                }
                return;
            }
        }
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // A missing target activity is caught. The finally block dismisses the dialog whether the
        // launch succeeds, is skipped or throws.
        try {
            this.launchIntent();
        }
        catch(ActivityNotFoundException e) {
            Build.FINGERPRINT.contains("generic");
        }
        finally {
            dialog.dismiss();
        }
    }
}

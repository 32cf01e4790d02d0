/*
 * When run, shows an alert dialog with the stored message, built from a builder that zzs.catch_
 * creates for the given context.
 */
package app.util2;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;

public final class MessageDialogRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final boolean isError;
    public final boolean singleButton;

    public MessageDialogRunnable(
            Context context, String message, boolean isError, boolean singleButton) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.singleButton = singleButton;
    }

    @Override
    public final void run() {
        zzs screenStateHolder = zzv.private_.new_;
        Context context = this.context;
        AlertDialog.Builder builder = zzs.catch_(context);
        builder.setMessage(this.message);
        // isError only chooses the title: Error when true, Info otherwise.
        if (this.isError) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }
        // singleButton gives one neutral Dismiss button. Otherwise a Learn More button that runs
        // SupportLinkListener sits beside a negative Dismiss button. The Dismiss buttons have no
        // listener, so tapping one just closes the dialog.
        if (this.singleButton) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton("Learn More", new SupportLinkListener(context));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create()
                .show();
    }
}

/*
 * Clears the owning activity's exitDialog field when that dialog is dismissed, so the field reads
 * null once the dialog has closed.
 */
package activity.callbacks;

import android.content.DialogInterface;

import video.collage.maker.mix.merge.activity.DashboardActivity;
import video.collage.maker.mix.merge.activity.PreviewActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final BaseActivity target;

    public DialogDismissListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.target = baseActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Type 0 needs the target to be a DashboardActivity, and any other type casts it to
        // PreviewActivity. A mismatched pair throws ClassCastException on dismiss.
        switch (this.type) {
            case 0:
                ((DashboardActivity) this.target).exitDialog = null;
                return;
            default:
                ((PreviewActivity) this.target).exitDialog = null;
                return;
        }
    }
}

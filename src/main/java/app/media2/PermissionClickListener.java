/*
 * Dialog button handler for a storage permission flow, set up with an action code and a
 * PermissionRequester that holds two activity result launchers. The action code decides whether
 * the click leads to the app's system settings page or to a new runtime permission request.
 */
package app.media2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
    public final PermissionRequester host;
    public final int action;

    public PermissionClickListener(PermissionRequester host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Action 0 opens this app's details page in system settings through settingsLauncher,
        // skipped when that launcher is null, and then dismisses the dialog. Every other action
        // dismisses the dialog first and then requests WRITE_EXTERNAL_STORAGE through
        // permissionLauncher, which must already be set.
        switch (action) {
            case 0:
                PermissionRequester host = this.host;

                Intent intent = new Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + "video.collage.maker.mix.merge")
                );

                ActivityResultLauncher listener = (ActivityResultLauncher) host.settingsLauncher;
                if (listener != null) {
                    listener.launch(intent);
                }

                dialog.dismiss();
                break;

            default:
                PermissionRequester host2 = this.host;

                dialog.dismiss();
                ((ActivityResultLauncher) host2.permissionLauncher).launch("android.permission.WRITE_EXTERNAL_STORAGE");
                break;
        }
    }
}

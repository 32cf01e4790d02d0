/*
 * The result object from the settings screen is ignored; only the permission state on return
 * decides the outcome. Every kind shares one body.
 */
package permission;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import app.media2.PermissionRequester;

/**
 * Result of a PermissionRequester's settings screen; kind 2 checks storage write access on
 * return: granted goes on to the requester's granted callback, else it is told of the refusal.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final PermissionRequester requester;
    public final int kind;

    public PermissionResultCallback(PermissionRequester requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 2:
            default:
                // Without a granted callback, nothing is checked or reported.
                if (requester.grantedCallback == null) {
                    return;
                }
                // 0 is PackageManager.PERMISSION_GRANTED. Any other value, such as denied, goes to
                // onFailure.
                if (ContextCompat.checkSelfPermission(requester.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    requester.grantedCallback.onSuccess();
                } else {
                    requester.grantedCallback.onFailure();
                }
                return;
        }
    }
}

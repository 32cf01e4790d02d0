/*
 * Maps the outcome of a permission request to PreviewActivity: success starts the export, failure
 * shows a short toast from a string resource, and cancel does nothing.
 */
package callback;

import android.widget.Toast;

import app.media2.PermissionCallback;

import video.collage.maker.mix.merge.activity.PreviewActivity;

/**
 * Answer to a storage permission request, chosen by kind. Kind 17 is PreviewActivity's save:
 * granted starts the export, refused says so.
 */
public final class ResultCallback implements PermissionCallback {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess() {
        ((PreviewActivity) this.target).exportVideo();
    }

    @Override
    public final void onFailure() {
        Toast.makeText((PreviewActivity) this.target, 2131951620, Toast.LENGTH_SHORT).show();
    }

    /**
     * A cancelled request shows nothing and starts no export.
     */
    @Override
    public final void onCancel() {
    }
}

/*
 * Wraps an InputConnection so a ContentCommitListener sees committed rich content first. Content
 * it accepts is consumed, and content it refuses passes through to the wrapped connection
 * unchanged.
 */
package app.inputmethod;

import remote.sync.ContentCommitListener;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.content.ContentTask;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final ContentCommitListener callback;

    public ContentInputConnection(InputConnection target, ContentCommitListener callback) {
        // false makes the wrapper immutable, so its target cannot be replaced later through
        // setTarget.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentTask info = null;
        if (inputContentInfo != null) {
            // The wrapper exists only on API 25 and up. Below that, or for null content, the
            // listener receives null.
            if (Build.VERSION.SDK_INT >= 25) {
                info = new ContentTask(new InputContentInfoHolder(inputContentInfo), 3);
            }
        }
        // A true return means the listener handled the content and the wrapped connection never
        // sees it.
        if (this.callback.onCommitContent(info, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}

/*
 * Listener that hands a deferred value to a SessionHolder: when setSupplier is called, the
 * supplier's current value is read once and stored in the holder's delegateRef. The commit-content
 * method always declines the content.
 */
package remote.sync;

import android.os.Bundle;

import app.callback2.SupplierSetter;
import app.callback2.ValueSupplier;
import app.content.ContentTask;
import app.session2.SessionHolder;

/**
 * Merged listener (Object target, int kind). Kind 5: the deferred session component of a
 * SessionHolder became available; the holder forwards to it from then on. It is also the
 * rich-content listener of ContentInputConnection.
 */
public final class ContentCommitListener implements SupplierSetter {
    public final Object target;
    public final int kind;

    public ContentCommitListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The cast assumes target is a SessionHolder whatever kind holds; get is called once, and
     * later supplier values are not seen.
     */
    @Override
    public final void setSupplier(ValueSupplier valueSupplier) {
        ((SessionHolder) this.target).delegateRef.set(valueSupplier.get());
    }

    /** Returns true when the content was handled; this listener leaves it to the editor. */
    public final boolean onCommitContent(ContentTask info, int flags, Bundle opts) {
        return false;
    }
}

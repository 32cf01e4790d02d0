/*
 * Forwards session queries to a delegate held in an atomic reference. While the reference is
 * empty, it answers inactive, not allowed, and EMPTY_SESSION. The constructor registers a
 * ContentCommitListener tagged 5 on the config source; nothing shown here sets the reference.
 */
package app.session2;

import remote.sync.ContentCommitListener;

import app.config.ConfigSource;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionHolder {
    public static final SessionData EMPTY_SESSION = new SessionData();
    public final AtomicReference delegateRef = new AtomicReference(null);
    public final ConfigSource provider;

    public SessionHolder(ConfigSource provider2) {
        provider = provider2;
        provider2.addListener(new ContentCommitListener(this, 5));
    }

    public final boolean isActive() {
        // The reference is read once into a local, so the null check and the forwarded call use
        // the same delegate even if another thread swaps it in between.
        SessionHolder delegate = (SessionHolder) delegateRef.get();
        return delegate != null && delegate.isActive();
    }

    public final SessionData getSession(String sessionId) {
        SessionHolder delegate = (SessionHolder) delegateRef.get();
        return delegate == null ? EMPTY_SESSION : delegate.getSession(sessionId);
    }

    public final boolean isAllowed(String sessionId) {
        SessionHolder delegate = (SessionHolder) delegateRef.get();
        return delegate != null && delegate.isAllowed(sessionId);
    }
}

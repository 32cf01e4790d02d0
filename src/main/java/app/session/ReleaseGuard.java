/*
 * Volatile release flag; checkReleased throws IllegalStateException once it is set.
 */
package app.session;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void checkReleased() {
        if (released) throw new IllegalStateException("Already released");
    }
}

/*
 * Supplies a ReleaseGuard that callers can check before use.
 */
package app.session;

public interface GuardProvider {
    ReleaseGuard getGuard();
}

/*
 * Initialization callback: success must be implemented, and failure is ignored by default.
 */
package app.core2;

public abstract class InitCallback {
    public abstract void onInitialized();

    public void onFailed(Throwable throwable) {
    }
}

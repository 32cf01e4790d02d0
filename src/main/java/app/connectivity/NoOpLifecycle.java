/*
 * A Lifecycle whose start, stop and destroy callbacks all do nothing.
 */
package app.connectivity;

public final class NoOpLifecycle implements Lifecycle {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}

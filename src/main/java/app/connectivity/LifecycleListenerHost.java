/*
 * Lets Lifecycle listeners be added to and removed from a host.
 */
package app.connectivity;

public interface LifecycleListenerHost {
    void addListener(Lifecycle lifecycleListener);

    void removeListener(Lifecycle lifecycleListener);
}

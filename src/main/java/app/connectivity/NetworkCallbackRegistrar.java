/*
 * Registers and unregisters a network callback; register reports whether it took effect.
 */
package app.connectivity;

public interface NetworkCallbackRegistrar {
    boolean register();

    void unregister();
}

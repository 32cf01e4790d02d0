/*
 * Receives a single boolean telling whether a connection is now available.
 */
package app.connectivity;

public interface StateListener {
    void onStateChanged(boolean isConnected);
}

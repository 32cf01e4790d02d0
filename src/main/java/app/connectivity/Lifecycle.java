/*
 * Callbacks a component receives when started, stopped and destroyed.
 */
package app.connectivity;

public interface Lifecycle {
    void onDestroy();

    void onStart();

    void onStop();
}

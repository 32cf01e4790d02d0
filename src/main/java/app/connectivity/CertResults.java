/*
 * Delivers a connectivity result on the main thread in one of two ways, chosen by kind. Kind 0
 * updates the watcher's stored state and notifies its listener only when the value flips. Any
 * other kind notifies the ConnectivityMonitor's listener unconditionally.
 */
package app.connectivity;

import app.storage.MessagingStateHolder;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

/**
 * A connectivity change handed to the main thread (int kind, Object target, boolean connected).
 * Kind 0: from the default-network callback (target = NetworkCallbackAdapter of the API 24
 * watcher MessagingStateHolder: flag = last state, subject = listener); kind 1: from a
 * ConnectivityMonitor (the change is already recorded).
 */
public final class CertResults implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean connected;

    public CertResults(int kind, Object target, boolean connected) {
        this.kind = kind;
        this.target = target;
        this.connected = connected;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                MessagingStateHolder monitor = (MessagingStateHolder) ((NetworkCallbackAdapter) this.target).target;
                boolean wasConnected = monitor.flag;
                monitor.flag = this.connected;
                // For example, flag false with connected true notifies once, and a second true
                // notifies nothing.
                if (wasConnected != this.connected) {
                    ((ConnectivityListener) monitor.subject).onConnectivityChanged(this.connected);
                }
                return;
            }
            // Every kind other than 0 lands here, so target must then be a ConnectivityMonitor.
            default:
                ((ConnectivityMonitor) this.target).listener.onConnectivityChanged(this.connected);
                return;
        }
    }
}

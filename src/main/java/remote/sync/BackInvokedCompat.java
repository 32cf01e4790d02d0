/*
 * Static helpers for back-invocation callbacks and intent extras: one casts an object to
 * OnBackInvokedCallback, two register a callback at overlay (1000000) or default (0) priority, and
 * one reads a typed Messenger extra.
 */
package remote.sync;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedCompat {

    public static OnBackInvokedCallback toBackCallback(Object obj) {
        // Unchecked cast; an object of another type raises ClassCastException here.
        return (OnBackInvokedCallback) obj;
    }

    public static void registerOverlayCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getClientMessenger(Intent intent) {
        // The typed lookup returns null when the extra is absent or is not a Messenger.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerDefaultCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

}

/*
 * Holds one of two states: an application context used to read the Play Billing override-testing
 * flag from the app's manifest metadata, or, when built from a ConfigSource, a ThreadSafeBuffer, a
 * BoundedQueue built with 4 and an empty list. In the second case it also registers itself with
 * the config source through a ConfigListener.
 */
package app.core2;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.play_billing.Com5_2;

import java.util.ArrayList;

import video.collage.maker.mix.merge.App;

import app.config.ConfigSource;
import app.queue.BoundedQueue;
import app.listener.ConfigListener;
import app.buffer.ThreadSafeBuffer;

public final class BillingOverrides {
    public final Object context;
    /**
     * Volatile, so a value written here is visible to other threads that read the field.
     */
    public volatile Object pendingQueue;
    public volatile Object cachedState;

    public BillingOverrides(Object context) {
        this.context = context;
    }

    public boolean isBillingTestingEnabled() {
        // The cast sits outside the try. A context that is not an App, such as the list stored by
        // the ConfigSource constructor, throws ClassCastException instead of returning false.
        Context resources = (App) context;
        try {
            PackageManager packageManager = resources.getPackageManager();
            return packageManager.getApplicationInfo(resources.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            // Any exception, such as an unknown package or a null metaData bundle, passes the
            // BillingClient tag to Com5_2.else_ and reports the flag as off.
            Com5_2.else_("BillingClient");
            return false;
        }
    }

    public BillingOverrides(ConfigSource configSource) {
        ThreadSafeBuffer buffer = new ThreadSafeBuffer();
        BoundedQueue queue = new BoundedQueue(4);
        cachedState = buffer;
        context = new ArrayList<>();
        pendingQueue = queue;
        // The listener is registered last, so it gets this object with every field already
        // assigned.
        configSource.addListener(new ConfigListener(this));
    }
}

/*
 * Keeps the Audience Network initialization result in two flags and hands it to each mediation
 * callback queued in pending, calling success or failure with the SDK message.
 */
package app.ads;

import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

public final class AudienceNetworkInitListener implements AudienceNetworkAds.InitListener {

    public static AudienceNetworkInitListener instance;

    public boolean initialized = false;
    public boolean success = false;
    public final ArrayList<InitCallbackHolder> pending = new ArrayList<>();

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        this.initialized = true;
        this.success = result.isSuccess();

        // Notify all pending callbacks
        for (InitCallbackHolder holder : this.pending) {
            if (result.isSuccess()) {
                holder.callback.onInitializationSucceeded();
            } else {
                holder.callback.onInitializationFailed(result.getMessage());
            }
        }
        // Emptying the queue means each holder is notified only once, even if the SDK calls this
        // listener again.
        this.pending.clear();
    }
}

/*
 * Wraps one mediation initialization callback so it can wait in the pending list until
 * initialization ends.
 */
package app.ads;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class InitCallbackHolder {

    public final InitializationCompleteCallback callback;

    public InitCallbackHolder(InitializationCompleteCallback callback) {
        this.callback = callback;
    }
}

// Stand-in for the consent SDK's main-thread step that tells the listener the consent info was updated (kind 7).
package callbacks;

import com.google.android.ump.ConsentInformation;

public final class ListenerTask implements Runnable {
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener listener;
    public final int kind;

    public ListenerTask(ConsentInformation.OnConsentInfoUpdateSuccessListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onConsentInfoUpdateSuccess();
    }
}

// Stand-in for the consent SDK's form load timeout (kind 5): a form still loading reports "Web view timed out." to its load listener.
package app.tasks;

import app.consent.ConsentFormImpl;
import app.consent.ConsentFormLoadDelegate;
import app.consent.FormException;

public final class VideoSelectRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public VideoSelectRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConsentFormLoadDelegate listener = (ConsentFormLoadDelegate) ((ConsentFormImpl) target).loadListener.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormLoadFailure(new FormException(4, "Web view timed out.").toFormError());
        }
    }
}

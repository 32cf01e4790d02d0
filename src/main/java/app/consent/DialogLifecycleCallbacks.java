/*
 * Activity lifecycle callbacks that keep a consent form's dialog tied to a live activity. When an
 * activity is created while the owning ConsentFormImpl has a dialog and privacyOptionsRequested is
 * set, the dialog, the owner's ActivityContextWrapper and the registered callback move to that
 * activity, and the dialog is shown again. When the tracked activity is destroyed for a
 * configuration change in that mode, the dialog is only dismissed. Any other destruction tears the
 * form down and reports an error to the dismiss listener.
 */
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicReference;

public final class DialogLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public final ConsentFormImpl owner;

    public DialogLifecycleCallbacks(final ConsentFormImpl owner, final Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onActivityCreated(final Activity owner, final Bundle bundle) {
        final ConsentFormImpl owner2 = this.owner;
        if (owner2.dialog == null || !owner2.privacyOptionsRequested) {
            return;
        }
        owner2.dialog.setOwnerActivity(owner);
        final ActivityContextWrapper webViewFactory = owner2.webViewFactory;
        if (webViewFactory != null) {
            webViewFactory.activity = owner;
        }
        final AtomicReference lifecycleCallback = owner2.lifecycleCallback;
        // getAndSet(null) lets only one caller take the registered instance. It is unregistered
        // and replaced by one bound to the new activity, so the destroy check follows the new
        // activity.
        final DialogLifecycleCallbacks dialogLifecycleCallbacks = (DialogLifecycleCallbacks) lifecycleCallback.getAndSet(null);
        if (dialogLifecycleCallbacks != null) {
            dialogLifecycleCallbacks.owner.application.unregisterActivityLifecycleCallbacks(dialogLifecycleCallbacks);
            final DialogLifecycleCallbacks dialogLifecycleCallbacks2 = new DialogLifecycleCallbacks(owner2, owner);
            owner2.application.registerActivityLifecycleCallbacks(dialogLifecycleCallbacks2);
            lifecycleCallback.set(dialogLifecycleCallbacks2);
        }
        final Dialog dialog = owner2.dialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        if (activity != this.activity) {
            return;
        }
        // On a configuration change with privacy options requested, the dialog is dismissed but
        // owner.dialog is left set, so onActivityCreated can reattach and show it. If the dialog
        // is already null, the code falls through to full teardown.
        if (activity.isChangingConfigurations() && this.owner.privacyOptionsRequested) {
            final Dialog dialog = this.owner.dialog;
            if (dialog != null) {
                dialog.dismiss();
                return;
            }
        }
        final FormException ex = new FormException(3, "Activity is destroyed.");
        final ConsentFormImpl owner = this.owner;
        final Dialog dialog2 = owner.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
            owner.dialog = null;
        }
        owner.webViewFactory.activity = null;
        final AtomicReference lifecycleCallback = owner.lifecycleCallback;
        final DialogLifecycleCallbacks dialogLifecycleCallbacks = (DialogLifecycleCallbacks) lifecycleCallback.getAndSet(null);
        if (dialogLifecycleCallbacks != null) {
            dialogLifecycleCallbacks.owner.application.unregisterActivityLifecycleCallbacks(dialogLifecycleCallbacks);
        }
        // The listener is taken with getAndSet(null), so it fires at most once even if teardown
        // runs again.
        final ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener = (ConsentForm.OnConsentFormDismissedListener) owner.dismissListener.getAndSet(null);
        if (onConsentFormDismissedListener != null) {
            onConsentFormDismissedListener.onConsentFormDismissed(ex.toFormError());
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
    }
}

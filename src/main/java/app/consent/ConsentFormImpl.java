/*
 * Presents a consent form from HTML content in a web view. loadForm must run first: it creates the
 * web view, enables JavaScript, loads formContent as HTML against its base URL, stores the load
 * listeners, and posts a delayed task that holds this form. show then works on the main thread and
 * succeeds at most once. It registers activity lifecycle callbacks and hosts the web view in a
 * full-screen transparent dialog. Last, it tells the page through the UMP_messagePresented script
 * call. The listener and callback fields are atomic references that other code reads after these
 * calls.
 */
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.core.view.WindowCompat;

import app.tasks.VideoSelectRunnable;

import com.google.android.gms.internal.measurement.Lpt6_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormImpl implements ConsentForm {
    public final Application application;
    public final ActivityContextWrapper webViewFactory;
    public final LoaderHelper loaderHelper;
    public final StringPair formContent;
    public final Lpt6_2 webViewProvider;
    /**
     * Stays null until loadForm runs, so calling show first fails on this field.
     */
    public ScriptWebView webView;
    /**
     * Flips to true on the first show and is never reset in this code.
     */
    public final AtomicBoolean shown = new AtomicBoolean();
    public final AtomicReference loadListener = new AtomicReference<>();
    public final AtomicReference dismissListener = new AtomicReference<>();
    public final AtomicReference lifecycleCallback = new AtomicReference<>();
    public Dialog dialog;
    /**
     * In this code it only picks which error message a repeated show reports.
     */
    public boolean privacyOptionsRequested = false;

    public ConsentFormImpl(Application application,
                           ActivityContextWrapper activityContextWrapper,
                           LoaderHelper loaderHelper,
                           StringPair stringPair,
                           Lpt6_2 webViewProvider) {
        this.application = application;
        this.webViewFactory = activityContextWrapper;
        this.loaderHelper = loaderHelper;
        this.formContent = stringPair;
        this.webViewProvider = webViewProvider;
    }

    public final void loadForm(UserMessagingPlatform.OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
        ScriptWebView scriptWebView = this.webViewProvider.if__2();
        this.webView = scriptWebView;
        // A color of 0 is fully transparent, so the dialog's transparent window shows through the
        // page.
        scriptWebView.setBackgroundColor(0);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new ScriptWebViewClient(this.webView, 0));
        ConsentFormLoadDelegate consentFormLoadDelegate = new ConsentFormLoadDelegate(onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener);
        // The listener is stored before loading starts, so it is already in place when the page
        // reports a result.
        this.loadListener.set(consentFormLoadDelegate);
        this.webView.loadDataWithBaseURL(this.formContent.key, this.formContent.value, "text/html", "UTF-8", null);
        // The delay is given in milliseconds, so the task runs ten seconds after loading starts.
        ItemClickListener.handler.postDelayed(new VideoSelectRunnable(this, 5), 10000L);
    }

    @Override // com.google.android.ump.ConsentForm
    public final void show(Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        ItemClickListener.assertMainThread();
        // The atomic compare-and-set lets only one caller through. Every later call gets error
        // code 3 through its dismissed listener and shows nothing.
        if (!this.shown.compareAndSet(false, true)) {
            onConsentFormDismissedListener.onConsentFormDismissed(new FormException(3, !this.privacyOptionsRequested ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.").toFormError());
            return;
        }
        JsBridge bridge = this.webView.bridge;
        // Throws NullPointerException at this point if the web view has no bridge yet, before
        // anything is posted or registered.
        Objects.requireNonNull(bridge);
        this.webView.handler.post(new HandlerRunnable(bridge, 0));
        DialogLifecycleCallbacks dialogLifecycleCallbacks = new DialogLifecycleCallbacks(this, activity);
        // The callbacks are registered before the window check below. An early return there leaves
        // them registered and kept in lifecycleCallback.
        this.application.registerActivityLifecycleCallbacks(dialogLifecycleCallbacks);
        this.lifecycleCallback.set(dialogLifecycleCallbacks);
        // Points the shared wrapper at the activity that now shows the form.
        this.webViewFactory.activity = activity;
        Dialog dialog = new Dialog(activity, 16973840);
        dialog.setContentView(this.webView);
        // Back presses and outside taps cannot close the dialog, so it closes only through this
        // code's own paths.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // The failure goes to the dismissed listener as error code 3 instead of being thrown.
        if (window == null) {
            onConsentFormDismissedListener.onConsentFormDismissed(new FormException(3, "Activity with null windows is passed in.").toFormError());
            return;
        }
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        window.setLayout(-1, -1);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFlags(16777216, 16777216);
        // The content is laid out edge to edge, behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // The dismiss listener is stored only after the window checks pass.
        this.dismissListener.set(onConsentFormDismissedListener);
        dialog.show();
        this.dialog = dialog;
        // The page is notified only after the dialog is visible. The argument is empty.
        this.webView.callJavascript("UMP_messagePresented", "");
    }
}

/*
 * Builds a consent-form object on demand from the form data held in consentFormRef, using the
 * component and module obtained from dependencies. Both public methods assemble the same provider
 * chain. A DelegateFactory placeholder is created first so the web view factory can refer to the
 * form before the form provider exists; its delegate is then filled in with a caching form
 * provider. showForm marks the form as privacy-options-requested and posts it to
 * ItemClickListener.handler, while loadForm must run on the main thread and passes the caller's
 * listeners to the built form. When no form data is stored, showForm does nothing and loadForm
 * reports a failure.
 */
package app.consent;

import app.task.DispatchTask;
import component.ComponentFactory;
import delegate.DelegateFactory;
import inject.ContentTask;
import instance.InstanceFactory;

import com.google.android.gms.internal.measurement.Lpt6_2;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds and loads the consent form stored in {@link #consentFormRef}.
 */
public final class ConsentFormLoader {

    public final ContentTask dependencies;
    /**
     * Holds the StringPair form data; null means no form can be built, and both methods check this
     * before building anything.
     */
    public final AtomicReference consentFormRef = new AtomicReference();
    /**
     * pendingFormRef and executor are kept for other users and are not read by these methods.
     */
    public final AtomicReference pendingFormRef = new AtomicReference();
    public final BackgroundExecutor executor;

    public ConsentFormLoader(
            ContentTask dependencies,
            BackgroundExecutor executor) {
        this.dependencies = dependencies;
        this.executor = executor;
    }

    public final void showForm() {
        StringPair form = (StringPair) consentFormRef.get();

        // With no stored form this returns silently, unlike loadForm, which reports an error to
        // its failure listener.
        if (form == null) {
            return;
        }

        // Wires up a fresh form instance for the stored form data.
        ConsentComponent component = (ConsentComponent) dependencies.get();
        ConsentModule module = component.module;
        InstanceFactory applicationFactory = (InstanceFactory) module.applicationFactory;
        LazyProvider contentTaskProvider = LazyProvider.of(new ContentTask(applicationFactory, 8));
        InstanceFactory formFactory = new InstanceFactory(form, 7);
        // The placeholder is passed into webViewFactory before its own delegate exists, which lets
        // the web view and the form refer to each other without a construction cycle.
        DelegateFactory consentFormProvider = new DelegateFactory(8);
        InstanceFactory application = (InstanceFactory) module.applicationFactory;
        LazyProvider executorProvider = (LazyProvider) module.executorProvider;
        ComponentFactory webViewFactory = new ComponentFactory(
                application,
                contentTaskProvider,
                (LazyProvider) module.handlerProvider,
                (ConsentSettings) module.settings,
                consentFormProvider,
                executorProvider,
                3
        );
        Lpt6_2 webViewProvider = new Lpt6_2(contentTaskProvider, 14, webViewFactory);
        // LazyProvider.of caches the first ConsentFormImpl built, so every get through
        // consentFormProvider in this call returns the same form.
        LazyProvider formImplProvider = LazyProvider.of(new ComponentFactory(
                application,
                (LazyProvider) module.consentInfoProvider,
                contentTaskProvider,
                executorProvider,
                formFactory,
                webViewProvider,
                2
        ));

        // The placeholder was created just above, so its delegate is expected to be unset; a
        // delegate may be assigned only once.
        if (consentFormProvider.delegate != null) {
            throw new IllegalStateException();
        }

        consentFormProvider.delegate = formImplProvider;

        ConsentFormImpl consentForm = (ConsentFormImpl) consentFormProvider.get();
        // The flag is set before posting so the dispatched task sees a form already marked for
        // privacy options.
        consentForm.privacyOptionsRequested = true;

        // The form is handled later on the handler's thread, after showForm has returned.
        ItemClickListener.handler.post(new DispatchTask(this, 11, consentForm));
    }

    public final void loadForm(
            UserMessagingPlatform.OnConsentFormLoadSuccessListener loadSuccessListener,
            UserMessagingPlatform.OnConsentFormLoadFailureListener loadFailureListener) {
        // Precondition: callers must be on the main thread.
        ItemClickListener.assertMainThread();

        StringPair form = (StringPair) consentFormRef.get();

        if (form == null) {
            // The failure listener is called synchronously, and no form graph is built.
            FormError error = new FormException(
                    3,
                    "No available form can be built."
            ).toFormError();

            loadFailureListener.onConsentFormLoadFailure(error);

            return;
        }

        // This builds the same graph as showForm, but the form is loaded directly with the
        // listeners instead of being posted.
        ConsentComponent component = (ConsentComponent) dependencies.get();
        ConsentModule module = component.module;
        InstanceFactory applicationFactory = (InstanceFactory) module.applicationFactory;
        LazyProvider contentTaskProvider = LazyProvider.of(new ContentTask(applicationFactory, 8));
        InstanceFactory formFactory = new InstanceFactory(form, 7);
        DelegateFactory consentFormProvider = new DelegateFactory(8);
        InstanceFactory application = (InstanceFactory) module.applicationFactory;
        LazyProvider executorProvider = (LazyProvider) module.executorProvider;
        ComponentFactory webViewFactory = new ComponentFactory(
                application,
                contentTaskProvider,
                (LazyProvider) module.handlerProvider,
                (ConsentSettings) module.settings,
                consentFormProvider,
                executorProvider,
                3
        );
        Lpt6_2 webViewProvider = new Lpt6_2(contentTaskProvider, 14, webViewFactory);
        LazyProvider formImplProvider = LazyProvider.of(new ComponentFactory(
                application,
                (LazyProvider) module.consentInfoProvider,
                contentTaskProvider,
                executorProvider,
                formFactory,
                webViewProvider,
                2
        ));

        if (consentFormProvider.delegate != null) {
            throw new IllegalStateException();
        }

        consentFormProvider.delegate = formImplProvider;

        ((ConsentFormImpl) consentFormProvider.get()).loadForm(loadSuccessListener, loadFailureListener);
    }

}  // final ConsentFormLoader

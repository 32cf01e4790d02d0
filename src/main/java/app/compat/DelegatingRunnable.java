/*
 * Packs one deferred action into a Runnable. The constructor stores a branch number and two
 * untyped operands, and run() switches on that number, casts both operands to the types the branch
 * expects, and performs one step. A few branches carry their own logic: adding a supplier to a
 * provider set, installing a supplier once on a config source, running a callable into a future,
 * setting thread priority and strict-mode policy before a task, or releasing a latch after
 * rescheduling an event. The rest forward both operands to a static helper. Callers must pair each
 * kind with operands of matching types, because a mismatch only throws ClassCastException when
 * run() executes.
 */
package app.compat;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.adview.a;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.b_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import app.callback2.SupplierSetter;
import app.callback2.ValueSupplier;
import app.concurrent.SettableResult;
import app.encoding.Priority;
import app.events.EventHolder;
import app.executor.ExecutorFuture;
import app.executor.PriorityThreadFactory;
import app.futures.FutureHolder;
import app.listeners.ListListener;
import app.provider.ConfigSource;
import app.provider.ProviderSet;
import app.requests.ListRequest;
import app.runtime.EventRuntime;
import app.runtime.TransportEvent;
import app.settings.FlagStore;
import app.upload.EventSender;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

/**
 * Runs one of several deferred actions; {@code kind} selects the action,
 * {@code target} and {@code argument} are the values it works on.
 */
public final class DelegatingRunnable implements Runnable {

    /**
     * Chooses the branch in run(). Values 0 to 28 each have their own case, and any other value,
     * including a negative one, goes to the default branch.
     */
    public final int kind;
    /**
     * The first operand. Its required type depends on kind, and the cast in run() throws if it
     * does not match.
     */
    public final Object target;
    public final Object argument;

    /**
     * Takes target before kind, which differs from the field order, so callers pass the operand
     * first and the branch number second.
     */
    public DelegatingRunnable(Object target, int kind, Object argument) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs for kind 2. Holding the provider set's monitor makes the null check and the list update
     * one step. Another thread that synchronizes on the same set cannot fill in values between the
     * check and the add.
     */
    private void registerWaiter() {
        ProviderSet source = (ProviderSet) target;
        ValueSupplier waiter = (ValueSupplier) argument;
        synchronized (source) {
            // Values not materialized yet: keep the provider for later.
            if (source.values == null) {
                source.pendingProviders.add(waiter);
            } else {
                // Once values exist, the supplier is evaluated at once, so get() runs while the
                // lock is still held.
                source.values.add(waiter.get());
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        // Each case casts target and argument for its own use and then returns, so no case falls
        // through to the next.
        switch (kind) {
            case 0:
                ((FontResultCallback) target).onFontRetrieved((Typeface) argument);
                return;
            case 1: {
                var source = (ConfigSource) target;
                var supplier = (ValueSupplier) argument;
                // Only the first call may replace the empty provider. A second kind-1 run on the
                // same source throws before any state changes.
                if (source.provider != ConfigSource.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                SupplierSetter result;
                // Reading and clearing the handler and storing the supplier happen together under
                // the source's lock.
                synchronized (source) {
                    result = source.handler;
                    source.handler = null;
                    source.provider = supplier;
                }
                // The handler is called after the lock is released, so setSupplier does not run
                // while the source's monitor is held.
                result.setSupplier(supplier);
                return;
            }
            case 2:
                registerWaiter();
                return;
            case 3: {
                PriorityThreadFactory h = (PriorityThreadFactory) target;
                // Priority and strict-mode policy are applied to the current thread before the
                // wrapped task runs, so the task executes under them. A null policy leaves the
                // thread's existing policy in place.
                android.os.Process.setThreadPriority(h.threadPriority);
                StrictMode.ThreadPolicy threadStrictMode = h.threadPolicy;
                if (threadStrictMode != null) {
                    StrictMode.setThreadPolicy(threadStrictMode);
                }
                ((Runnable) argument).run();
                return;
            }
            case 4: {
                var c = (Callable<Object>) target;
                SettableResult o = (ExecutorFuture) ((FutureHolder) argument).future;
                // Any Exception from call(), checked or unchecked, becomes the future's failure
                // instead of propagating. An Error is not caught and leaves the future unset.
                try {
                    o.setResult(c.call());
                } catch (Exception e) {
                    o.setException(e);
                }
                return;
            }
            case 5: {
                FlagStore func = (FlagStore) target;
                Boolean scriptSender = Boolean.FALSE;
                // Stores false under the key passed as argument.
                func.putFlag((String) argument, scriptSender);
                return;
            }
            case 6: {
                ListRequest u = (ListRequest) target;
                ListListener aType = (ListListener) (u).listener;
                // Hands the request's own key, together with the list delivered as argument, to
                // the request's listener.
                aType.onListLoaded((String) u.key, (List) argument);
                return;
            }
            case 7: {
                EventSender u = (EventSender) target;
                u.getClass();
                try {
                    // Rebuilds the held event at Priority.HIGHEST and passes it to the shared
                    // runtime scheduler.
                    var event = ((TransportEvent) u.eventHolder.event).withPriority(Priority.HIGHEST);
                    EventRuntime.getInstance().scheduler.schedule(event, 1);
                } catch (Exception ex) {
                }
                ((CountDownLatch) argument).countDown();
                return;
            }
            case 8: {
                var runnable = (Runnable) argument;
                androidx.appcompat.app.cON_2 queue = (androidx.appcompat.app.cON_2) target;
                queue.getClass();
                try {
                    // The finally block makes if__2 run on the queue even when the runnable
                    // throws, and the exception still propagates afterwards.
                    runnable.run();
                } finally {
                    queue.if__2();
                }
                return;
            }
            case 9: {
                int serviceFlag = JobInfoSchedulerService.extends_;
                JobInfoSchedulerService s = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) argument;
                // Passing false to jobFinished tells the job scheduler not to reschedule the job
                // for these parameters.
                s.jobFinished(params, false);
                return;
            }
            // Cases 10 to 28 pass both operands unchanged to a static helper of the named class,
            // target first and argument second, except where noted.
            case 10: {
                AppLovinFullscreenActivity a = (AppLovinFullscreenActivity) target;
                Long l = (Long) argument;
                AppLovinFullscreenActivity.for_(a, l);
                return;
            }
            case 11: {
                a v = (a) target;
                AppLovinAd ad = (AppLovinAd) argument;
                a.goto_(v, ad);
                return;
            }
            case 12: {
                a v = (a) target;
                MotionEvent event = (MotionEvent) argument;
                a.if__2(v, event);
                return;
            }
            case 13: {
                a v = (a) target;
                WebView webView = (WebView) argument;
                a.const_(v, webView);
                return;
            }
            case 14: {
                b_2 h = (b_2) target;
                AppLovinNativeAdImpl nativeAd = (AppLovinNativeAdImpl) argument;
                b_2.for_(h, nativeAd);
                return;
            }
            case 15: {
                ImageView imageView = (ImageView) target;
                Bitmap bitmap = (Bitmap) argument;
                ImageViewUtils.if__2(imageView, bitmap);
                return;
            }
            case 16: {
                AppLovinAdapterAdViewListener v = (AppLovinAdapterAdViewListener) target;
                AppLovinAd ad = (AppLovinAd) argument;
                AppLovinAdapterAdViewListener.if__2(v, ad);
                return;
            }
            case 17: {
                var t = (AccessTokenManager) target;
                var c = (AccessToken.AccessTokenRefreshCallback) argument;
                AccessTokenManager.for_(t, c);
                return;
            }
            case 18: {
                var g = (Context) target;
                var a = (String) argument;
                FacebookSdk.break_(g, a);
                return;
            }
            case 19: {
                // The target is a raw ArrayList of pending requests and goes to the helper as is,
                // alongside the batch.
                var pendingRequests = (ArrayList) target;
                var e = (GraphRequestBatch) argument;
                GraphRequest.Companion.for_(pendingRequests, e);
                return;
            }

            case 20: {
                var c = (GraphRequestBatch.OnProgressCallback) target;
                var l = (ProgressOutputStream) argument;
                ProgressOutputStream.if__2(c, l);
                return;
            }
            case 21: {
                var p = (AccessTokenAppIdPair) target;
                var a = (AppEvent) argument;
                AppEventQueue.for_(p, a);
                return;
            }
            case 22: {
                var p = (AccessTokenAppIdPair) target;
                var state = (SessionEventsState) argument;
                AppEventQueue.try_(p, state);
                return;
            }
            case 23: {
                var c = (Context) target;
                var l = (AppEventsLoggerImpl) argument;
                com.facebook.appevents.AppEventsLoggerImpl.Companion.if__2(c, l);
                return;
            }
            case 24: {
                var e = (String) target;
                var p1 = (Bundle) argument;
                // Here the order is reversed: the Bundle argument is passed first and the String
                // target second.
                CodelessLoggingEventListener.if__2(p1, e);
                return;
            }
            case 25: {
                var i = (ViewIndexer) target;
                TimerTask t = (ViewIndexer$schedule$indexingTask$1) argument;
                ViewIndexer.for_(i, t);
                return;
            }
            case 26: {
                var a = (ViewIndexer) argument;
                // The roles are swapped relative to case 25: the target is a String and the
                // argument is the ViewIndexer.
                ViewIndexer.if__2((String) target, a);
                return;
            }
            case 27: {
                var w = (InAppPurchaseBillingClientWrapper) target;
                var it = (Runnable) argument;
                com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper.if__2(w, it);
                return;
            }
            case 28: {
                var e = (String) target;
                var a = (AppEvent) argument;
                OnDeviceProcessingManager.if__2(e, a);
                return;
            }

            default: {

                // Any kind not listed above lands here. Target is treated as a ScheduledFuture and
                // argument as a TaskCompletionSource.
                var result = (TaskCompletionSource) argument;
                Task.Companion.else_((ScheduledFuture<?>) target, result);
            }
        }
    }
}

package activity.callbacks;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.L6;
import com.google.android.gms.internal.play_billing.COm2_2;
import com.google.android.gms.internal.play_billing.Com5_2;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import api.ApiClient;
import billing.BillingManager;
import app.billing.PurchaseResultListener;
import app.connection.Preconditions;
import app.connection.RemoteStub;
import app.connection.ServiceInterface;
import app.connection.ServiceProxy;
import drag.DragHelper;
import futures.ResultFuture;
import ipc.ConnectionTask;
import ipc.IpcRequest;
import app.ipc.MessengerIpcClient;
import app.media.AudioPlaylistFragment;
import app.media.DeferredCall;
import app.media.ItemHolder;
import observables.ValueHolder;
import observers.ValueObserver;
import app.preview.LanguageAdapter;
import progress.ProgressListener;
import recreate.RecreateHelper;
import recreate.RecreationCallbacks;
import session.Session;
import session.SessionCallback;
import app.media2.ItemsCallback;
import viewutils.ViewHelper;
import workers.RetryResult;

import video.collage.maker.mix.merge.activity.SaveVideoActivity;
import video.collage.maker.mix.merge.trimVideo.VideoTrimView;

// One runnable for several unrelated tasks; action selects which one runs
public final class TaskRunnable implements Runnable {
    /**
     * The meaning and type of owner and value depend on action. A wrong pairing fails at the cast
     * inside run.
     */
    public final int action;
    public final Object owner;
    public final Object value;

    public TaskRunnable(Object owner, int action, Object value) {
        this.action = action;
        this.owner = owner;
        this.value = value;
    }

    /**
     * Argument order differs from the first constructor: the first argument becomes value and the
     * third becomes owner.
     */
    public TaskRunnable(Object obj, boolean bl2, Object object, int n) {

        this.action = n;
        this.value = obj;
        this.owner = object;
    }

    /**
     * Action 14: the session is the value and its completion callback is the owner. The callback
     * may be null.
     */
    public TaskRunnable(Session session) {

        this.action = 14;
        this.value = session;
        this.owner = session.completeCallback;
    }

    /**
     * Action 12: re-posts itself on each animation frame while the drag helper is still settling.
     */
    public TaskRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean bl2) {

        this.action = 12;
        this.owner = swipeDismissBehavior;
        this.value = view;
    }

    /**
     * Runs under the client's lock. A null binder or a RemoteException fails every pending
     * request. Otherwise state becomes 2 and a ConnectionTask is queued.
     */
    private final void connectService() {
        MessengerIpcClient messengerIpcClient = (MessengerIpcClient) this.value;
        IBinder iBinder = (IBinder) this.owner;
        synchronized (messengerIpcClient) {
            if (iBinder != null) {
                try {
                    messengerIpcClient.connectedPackage = new com.google.android.gms.internal.measurement.nUL_2(iBinder);
                }
                catch (RemoteException remoteException) {
                    messengerIpcClient.failAllWithMessage(0, remoteException.getMessage());
                    return;
                }
                // state is set to 2 only after connectedPackage has been created.
                messengerIpcClient.state = 2;
                ((ScheduledExecutorService) messengerIpcClient.holder.executor).execute(new ConnectionTask(messengerIpcClient, 0));
                return;
            }
            messengerIpcClient.failAllWithMessage(0, "Null service connection");
            return;
        }
    }

    /**
     * Under the strictfp_ lock, the volatile_ check and the hand-off to interface_ happen as one
     * step. When volatile_ is set, a fresh RetryResult is handed off. Otherwise the held
     * ResultFuture is.
     */
    private final void scheduleWork() {
        synchronized (((ConstraintTrackingWorker) this.owner).strictfp_) {
            if (((ConstraintTrackingWorker) this.owner).volatile_) {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.owner;
                RetryResult retryResult = new RetryResult();
                constraintTrackingWorker.interface_.class_(retryResult);
            } else {
                ((ConstraintTrackingWorker) this.owner).interface_.final_((ResultFuture) this.value);
            }
            return;
        }
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                String progress = (String) this.value;
                // value is a percent string, and parseInt throws on anything non-numeric. Values
                // above 100 are dropped. For "42", the text is "42" followed by the resource
                // string.
                if (Integer.parseInt(progress) <= 100) {
                    ProgressListener listener = (ProgressListener) this.owner;
                    SaveVideoActivity saveVideoActivity = (SaveVideoActivity) listener.activity;
                    saveVideoActivity.binding.progressPercentText.setText(progress + saveVideoActivity.getString(2131952041));
                    ((SaveVideoActivity) listener.activity).binding.progressIndicator.setProgress(Integer.parseInt(progress));
                    ((SaveVideoActivity) listener.activity).binding.progressText.setText(progress);
                }
                return;
            }
            case 1:
                for (ValueObserver observer : (ArrayList<ValueObserver>) this.value) {
                    // lastValue is written before the callback, so the observer already holds the
                    // new value while it handles the change.
                    Object current = observer.lastValue = ((ValueHolder) this.owner).currentValue;
                    observer.onValueChanged(observer.tag, current);
                }
                return;
            case 2: {
                com.android.billingclient.api.aux_2 billingClient = (com.android.billingclient.api.aux_2) this.value;
                com.android.billingclient.api.AUx_2 billingResult = com.android.billingclient.api.nuL_2.const_;
                // Cases 2, 4 and 6 pass the shared nuL_2.const_ result through switch_ before
                // handing it to the listener. Only the second argument (9, 7 or 3) differs.
                billingClient.switch_(24, 9, billingResult);
                com.google.android.gms.internal.play_billing.prn_2 billingState = com.google.android.gms.internal.play_billing.PRn_2.finally_;
                COm2_2 responseList = COm2_2.abstract_;
                ((BillingManager) this.owner).onQueryResponse(billingResult, responseList);
                return;
            }
            case 3: {
                Future future = (Future) this.value;
                // Only an unfinished future is cancelled. onTimeout runs only when this call did
                // the cancelling, and a null owner is allowed.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    int logFlag = Com5_2.if__2;
                    Log.isLoggable("BillingClient", 5);
                    Runnable onTimeout = (Runnable) this.owner;
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
                return;
            }
            case 4: {
                com.android.billingclient.api.aux_2 billingClient = (com.android.billingclient.api.aux_2) this.value;
                com.android.billingclient.api.AUx_2 billingResult = com.android.billingclient.api.nuL_2.const_;
                billingClient.switch_(24, 7, billingResult);
                ArrayList list = new ArrayList<>();
                ((BillingManager) this.owner).onListResponse(billingResult, list);
                return;
            }
            case 5: {
                com.android.billingclient.api.aux_2 billingClient = (com.android.billingclient.api.aux_2) this.value;
                com.android.billingclient.api.AUx_2 billingResult = (com.android.billingclient.api.AUx_2) this.owner;
                // With no listener on case_.package_, the update is not delivered anywhere.
                if ((BillingManager) billingClient.case_.package_ != null) {
                    ((BillingManager) billingClient.case_.package_).onPurchasesUpdated(billingResult, null);
                } else {
                    int logFlag = Com5_2.if__2;
                    Log.isLoggable("BillingClient", 5);
                }
                return;
            }
            case 6: {
                com.android.billingclient.api.aux_2 billingClient = (com.android.billingclient.api.aux_2) this.value;
                com.android.billingclient.api.AUx_2 billingResult = com.android.billingclient.api.nuL_2.const_;
                billingClient.switch_(24, 3, billingResult);
                ((PurchaseResultListener) this.owner).onPurchaseResult(billingResult);
                return;
            }
            case 7: {
                com.android.billingclient.api.NuL_2 connectionCallbacks = (com.android.billingclient.api.NuL_2) this.owner;
                com.google.android.gms.common.api.internal.CoN_2 apiConnection = (com.google.android.gms.common.api.internal.CoN_2) ((com.google.android.gms.common.api.internal.AUx_2) connectionCallbacks.continue_).protected_
                        .get((com.google.android.gms.common.api.internal.aux_2) connectionCallbacks.package_);
                if (apiConnection != null) {
                    ConnectionResult connectionResult = (ConnectionResult) this.value;
                    // A zero finally_ continues the connect. Any other result goes to
                    // apiConnection.const_ unchanged.
                    if (connectionResult.finally_ == 0) {
                        // extends_ is set before connecting. Case 8 checks the same flag on its
                        // callbacks object before connecting with a received accessor.
                        connectionCallbacks.extends_ = true;
                        ApiClient apiClient = (ApiClient) connectionCallbacks.finally_;
                        if (apiClient.requiresSignIn()) {
                            if (connectionCallbacks.extends_) {
                                ServiceInterface accessor = (ServiceInterface) connectionCallbacks.private_;
                                if (accessor != null) {
                                    apiClient.connectWithAccount(accessor, (Set) connectionCallbacks.abstract_);
                                }
                            }
                        } else {
                            try {
                                apiClient.connectWithAccount(null, apiClient.defaultScopes());
                            } catch (SecurityException securityException) {
                                apiClient.disconnect("Failed to get service from broker.");
                                apiConnection.const_(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        apiConnection.const_(connectionResult, null);
                    }
                }
                return;
            }
            case 8: {
                zak signInResponse = (zak) this.value;
                ConnectionResult connectionResult = signInResponse.finally_;
                com.google.android.gms.common.api.internal.NuL_2 signInCoordinator = (com.google.android.gms.common.api.internal.NuL_2) this.owner;
                if (connectionResult.finally_ == 0) {
                    zav zav = signInResponse.package_;
                    Preconditions.checkNotNull(zav);
                    ConnectionResult accountResult = zav.package_;
                    // The outer result is zero but the account result is not. This is logged,
                    // reported, and goto_ still runs before the return.
                    if (accountResult.finally_ != 0) {
                        String resultText = String.valueOf(accountResult);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator",
                                "Sign-in succeeded with resolve account failure: ".concat(resultText), exception);
                        signInCoordinator.volatile_.for_(accountResult);
                        signInCoordinator.strictfp_.goto_();
                        return;
                    }
                    com.android.billingclient.api.NuL_2 callbacks = signInCoordinator.volatile_;
                    IBinder iBinder = zav.finally_;
                    ServiceInterface serviceInterface = null;
                    // queryLocalInterface returns the local object only when the binder lives in
                    // this process. Otherwise a proxy wraps the binder.
                    if (iBinder != null) {
                        int stubVersion = RemoteStub.stubVersion;
                        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (iInterface instanceof ServiceInterface) {
                            serviceInterface = (ServiceInterface) iInterface;
                        } else {
                            serviceInterface = new ServiceProxy(iBinder,
                                    "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    Set scopes;
                    // A missing accessor or missing scopes is reported as ConnectionResult(4).
                    if (serviceInterface != null && (scopes = signInCoordinator.abstract_) != null) {
                        callbacks.private_ = serviceInterface;
                        callbacks.abstract_ = scopes;
                        if (callbacks.extends_) {
                            ((ApiClient) callbacks.finally_).connectWithAccount(serviceInterface, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                new Exception());
                        callbacks.for_(new ConnectionResult(4));
                    }
                } else {
                    signInCoordinator.volatile_.for_(connectionResult);
                }
                // goto_ runs on every path through this case.
                signInCoordinator.strictfp_.goto_();
                return;
            }
            case 9:
                ((RecreationCallbacks) this.value).target = this.owner;
                return;
            case 10:
                ((Application) this.value).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.owner);
                return;
            case 11:
                try {
                    // The reflective stop with a reason string is preferred. The two-argument stop
                    // is the fallback.
                    Method stopWithReason = RecreateHelper.stopWithReasonMethod;
                    if (stopWithReason != null) {
                        stopWithReason.invoke(this.value, this.owner, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreateHelper.stopMethod.invoke(this.value, this.owner, Boolean.FALSE);
                    }
                }
                catch (RuntimeException runtimeException) {
                    // The class is compared exactly, so subclasses are swallowed too. Only a plain
                    // RuntimeException whose message starts with "Unable to stop" is rethrown.
                    if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop")) {
                        throw runtimeException;
                    }
                }
                catch (Throwable throwable) {
                    // other failures of the reflective call are ignored
                }
                return;
            case 12: {
                DragHelper dragHelper = ((SwipeDismissBehavior) this.owner).if__2;
                // Re-posting stops once the helper is null or reports that settling is finished.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    WeakHashMap animatorMap = ViewHelper.animatorMap;
                    ((View) this.value).postOnAnimation(this);
                }
                return;
            }
            case 13:
                scheduleWork();
                return;
            case 14: {
                Session session = (Session) this.value;
                // FFmpegKitConfig.for_ always runs first. The completion callback is optional.
                FFmpegKitConfig.for_(session);
                SessionCallback sessionCallback = (SessionCallback) this.owner;
                if (sessionCallback != null) {
                    sessionCallback.onComplete(session);
                }
                return;
            }
            case 15: {
                LanguageAdapter languageAdapter = ((VideoTrimView) this.owner).thumbAdapter;
                // Thumbnails are appended in arrival order, and the whole list is refreshed once
                // per bitmap.
                languageAdapter.items.add((Bitmap) this.value);
                languageAdapter.notifyDataSetChanged();
                return;
            }
            case 16: {
                AudioPlaylistFragment fragment = ((ItemHolder) this.value).fragment;
                // The static item list is replaced before the refresh is posted. requireActivity
                // throws if the fragment is no longer attached.
                AudioPlaylistFragment.items = (ArrayList) this.owner;
                Activity hostActivity = fragment.hostActivity;
                if (hostActivity != null) {
                    hostActivity.runOnUiThread(new DeferredCall(fragment, 0));
                } else {
                    fragment.requireActivity().runOnUiThread(new DeferredCall(fragment, 1));
                }
                return;
            }
            case 17:
                ((ItemsCallback) this.value).onItemsLoaded((ArrayList) this.owner);
                return;
            case 18:
                ((MyCreationCallback) this.value).onItemsLoaded((ArrayList) this.owner);
                return;
            case 19:
                connectService();
                return;
            default: {
                // Request timed out: drop it and fail it
                MessengerIpcClient messengerIpcClient = (MessengerIpcClient) this.value;
                // Timeout handling: the lookup happens under the lock. A request already removed
                // by a response is left alone. Otherwise it is removed before it is failed.
                int requestId = ((IpcRequest) this.owner).requestId;
                synchronized (messengerIpcClient) {
                    IpcRequest request = (IpcRequest) messengerIpcClient.activeRequests.get(requestId);
                    if (request != null) {
                        messengerIpcClient.activeRequests.remove(requestId);
                        request.fail(new L6("Timed out waiting for response", null));
                        messengerIpcClient.unbindIfIdle();
                    }
                }
                return;
            }
        }
    }

}

/*
 * Carries two untyped references, owner and value, whose meaning depends on the action code; each
 * case casts them to the types its caller stored. Callers include the save screen's progress and
 * completion, WorkManager constraint tracking, billing listener replies, Google API connection and
 * sign-in callbacks, activity recreation, swipe-dismiss settling, FFmpeg session completion, trim
 * thumbnails, audio playlists, loaded-item callbacks, and a messenger IPC client's connect and
 * request timeout. Nothing checks the types, so an action paired with the wrong objects fails with
 * ClassCastException when run.
 */
package activity.callbacks;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.workers.ConstraintTrackingAccess;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.L6;
import com.google.android.gms.internal.play_billing.COm2_2;
import com.google.android.gms.internal.play_billing.Com5_2;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import app.billing.BillingEventListener;
import app.billing.PurchaseResultListener;
import com.google.common.util.concurrent.ListenableFuture;
import app.ipc.ClientTask;
import app.ipc.Request;
import app.ipc.MessengerIpcClient;
import app.media.AudioPlaylistFragment;
import app.media.DeferredCall;
import app.media.ItemHolder;
import app.preview.LanguageAdapter;
import stats.SessionCallback;
import androidx.core.app.RecreateHelper;
import app.media2.ItemsCallback;
import androidx.work.ListenableWorker;

import runner.MeasurementTaskRunner;
import video.collage.maker.mix.merge.activity.FinalVideoActivity;
import video.collage.maker.mix.merge.activity.SaveVideoActivity;
import video.collage.maker.mix.merge.trimVideo.VideoTrimView;

// One runnable for several unrelated tasks; action selects which one runs
public final class TaskRunnable implements Runnable {
    public final int action;
    public final Object owner;
    public final Object value;

    public TaskRunnable(Object owner, int action, Object value) {
        this.action = action;
        this.owner = owner;
        this.value = value;
    }

    /**
     * Stores its first argument as value and its third as owner, the reverse of the (owner,
     * action, value) order above, and takes the action last.
     */
    public TaskRunnable(Object obj, boolean bl2, Object object, int n) {

        this.action = n;
        this.value = obj;
        this.owner = object;
    }

    /**
     * Action 14 captures the session's completeCallback now, so a callback set on the session
     * later is not used.
     */
    public TaskRunnable(FFmpegSession session) {

        this.action = 14;
        this.value = session;
        this.owner = session.completeCallback;
    }

    /**
     * Action 12 keeps the behavior as owner and the settling view as value.
     */
    public TaskRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean bl2) {

        this.action = 12;
        this.owner = swipeDismissBehavior;
        this.value = view;
    }

    /**
     * Action 19 runs under the client's monitor so the state change and the queued task cannot
     * interleave with other code synchronized on it. A null binder, or a RemoteException while
     * wrapping it, ends in failAllWithMessage with code 0. Otherwise the state becomes 2 and
     * ClientTask mode 0 goes to the holder's executor.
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
                // State 2 is set only after the wrapper is built, so a failed wrap leaves the
                // previous state.
                messengerIpcClient.state = 2;
                ((ScheduledExecutorService) messengerIpcClient.holder.executor).execute(new ClientTask(messengerIpcClient, 0));
                return;
            }
            messengerIpcClient.failAllWithMessage(0, "Null service connection");
            return;
        }
    }

    /**
     * Under the worker's lock, the constraints-unmet check and the hand-off to its result future
     * happen as one step. When the constraints are unmet, a retry result is set. Otherwise the
     * future follows the held delegate future.
     */
    private final void scheduleWork() {
        synchronized (ConstraintTrackingAccess.lock((ConstraintTrackingWorker) this.owner)) {
            if (ConstraintTrackingAccess.areConstraintsUnmet((ConstraintTrackingWorker) this.owner)) {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.owner;
                ListenableWorker.Result retryResult = ListenableWorker.Result.retry();
                ConstraintTrackingAccess.future(constraintTrackingWorker).set(retryResult);
            } else {
                ConstraintTrackingAccess.future((ConstraintTrackingWorker) this.owner).setFuture((ListenableFuture) this.value);
            }
            return;
        }
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // Action 0: value is a percent string; values above 100 are dropped, and a
                // non-numeric string throws NumberFormatException.
                String progress = (String) this.value;
                if (Integer.parseInt(progress) <= 100) {
                    SessionCallback listener = (SessionCallback) this.owner;
                    SaveVideoActivity saveVideoActivity = (SaveVideoActivity) listener.activity;
                    // The percent text is the number followed by a string resource; the progress
                    // bar and the plain label get the same number, e.g. 45.
                    saveVideoActivity.binding.progressPercentText.setText(progress + saveVideoActivity.getString(2131952041));
                    ((SaveVideoActivity) listener.activity).binding.progressIndicator.setProgress(Integer.parseInt(progress));
                    ((SaveVideoActivity) listener.activity).binding.progressText.setText(progress);
                }
                return;
            }
            case 1:
                // Action 1: value is the tracker's listener list; the state is read again for each
                // listener, so a change during the loop reaches only later listeners.
                for (ConstraintListener observer : (ArrayList<ConstraintListener>) this.value) {
                    // The tracker's state is handed to each listener, which stores it before it
                    // tells its callback.
                    Object current = ((ConstraintTracker) this.owner).getState();
                    observer.onConstraintChanged(current);
                }
                return;
            case 2: {
                // Actions 2, 4 and 6 share one pattern: call switch_ on the value with 24, a case
                // code (9, 7 or 3) and the fixed result nuL_2.const_, then reply to the owner with
                // that result; action 2 also passes COm2_2.abstract_.
                com.android.billingclient.api.aux_2 billingClient = (com.android.billingclient.api.aux_2) this.value;
                com.android.billingclient.api.AUx_2 billingResult = com.android.billingclient.api.nuL_2.const_;
                billingClient.switch_(24, 9, billingResult);
                com.google.android.gms.internal.play_billing.prn_2 billingState = com.google.android.gms.internal.play_billing.PRn_2.finally_;
                COm2_2 responseList = COm2_2.abstract_;
                ((BillingEventListener) this.owner).onQueryResponse(billingResult, responseList);
                return;
            }
            case 3: {
                Future future = (Future) this.value;
                // Action 3: a future that is already done or cancelled is left alone; otherwise it
                // is cancelled with interruption and the owner callback runs if present.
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
                // Action 4 replies with a new empty list, so the listener receives no items.
                ArrayList list = new ArrayList<>();
                ((BillingEventListener) this.owner).onListResponse(billingResult, list);
                return;
            }
            case 5: {
                com.android.billingclient.api.aux_2 billingClient = (com.android.billingclient.api.aux_2) this.value;
                // Action 5: owner is the result to forward; a listener stored on case_.package_
                // receives it with a null purchase list, and without one nothing is delivered.
                com.android.billingclient.api.AUx_2 billingResult = (com.android.billingclient.api.AUx_2) this.owner;
                if ((BillingEventListener) billingClient.case_.package_ != null) {
                    ((BillingEventListener) billingClient.case_.package_).onPurchasesUpdated(billingResult, null);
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
                // The API connection's callbacks keep their client, account accessor and scopes
                // private: onReportServiceBinding continues the connect (with the account when the
                // client requires sign-in) or reports the failed result to the connection.
                ((BaseGmsClient.ConnectionProgressReportCallbacks) this.owner)
                        .onReportServiceBinding((ConnectionResult) this.value);
                return;
            }
            case 8: {
                zak signInResponse = (zak) this.value;
                // The sign-in coordinator keeps its callbacks and client private: zab hands the
                // sign-in response to them (account accessor and scopes on success, the failed
                // result otherwise) and ends the sign-in client.
                ((zact) this.owner).zab(signInResponse);
                return;
            }
            case 9:
                RecreateHelper.setTarget(this.value, this.owner);
                return;
            case 10:
                ((Application) this.value).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.owner);
                return;
            case 11:
                try {
                    // Action 11: value is the object the method is invoked on and owner its first
                    // argument. The overload with a reason string is preferred, and the
                    // two-argument stopMethod is used when RecreateHelper has none.
                    Method stopWithReason = RecreateHelper.stopWithReasonMethod;
                    if (stopWithReason != null) {
                        stopWithReason.invoke(this.value, this.owner, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreateHelper.stopMethod.invoke(this.value, this.owner, Boolean.FALSE);
                    }
                }
                catch (RuntimeException runtimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses such as NullPointerException, and other messages, are
                    // swallowed. Failures inside the invoked method arrive wrapped in
                    // InvocationTargetException and land in the Throwable branch.
                    if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop")) {
                        throw runtimeException;
                    }
                }
                catch (Throwable throwable) {
                    // other failures of the reflective call are ignored
                }
                return;
            case 12: {
                // Each frame moves the behavior's drag helper one settling step on. Re-posting
                // stops once settling is finished.
                if (SwipeDismissAccess.continueSettling((SwipeDismissBehavior) this.owner)) {
                    ((View) this.value).postOnAnimation(this);
                }
                return;
            }
            case 13:
                scheduleWork();
                return;
            case 14: {
                FFmpegSession session = (FFmpegSession) this.value;
                // Action 14: for_ runs before the callback, so the callback captured at
                // construction, if any, gets the session after that step.
                FFmpegKitConfig.for_(session);
                FFmpegSessionCompleteCallback sessionCallback = (FFmpegSessionCompleteCallback) this.owner;
                if (sessionCallback != null) {
                    sessionCallback.onComplete(session);
                }
                return;
            }
            case 15: {
                // Action 15: owner is the trim view and value a new thumbnail; each bitmap is
                // appended and the whole list refreshed, so thumbnails appear in arrival order.
                LanguageAdapter languageAdapter = ((VideoTrimView) this.owner).thumbAdapter;
                languageAdapter.items.add((Bitmap) this.value);
                languageAdapter.notifyDataSetChanged();
                return;
            }
            case 16: {
                AudioPlaylistFragment fragment = ((ItemHolder) this.value).fragment;
                // Action 16: the playlist is stored in the static field before either DeferredCall
                // is posted. With no cached activity, requireActivity is used, which throws
                // IllegalStateException if the fragment is detached; the two paths post modes 0
                // and 1.
                AudioPlaylistFragment.playlist = (ArrayList) this.owner;
                Activity hostActivity = fragment.activity;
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
            case 20: {
                // The save finished: the saved video opens over the save screen, which gets the
                // final screen's 111/222 messages through its progressHandler.
                MeasurementTaskRunner runner = (MeasurementTaskRunner) this.owner;
                SaveVideoActivity saveVideoActivity = (SaveVideoActivity) runner.target;
                Intent intent = new Intent(saveVideoActivity, FinalVideoActivity.class);
                // The last entry of commands is sent as the video path, so commands must not be
                // empty, or get(-1) throws.
                intent.putExtra("video", (String) saveVideoActivity.commands.get(saveVideoActivity.commands.size() - 1));
                intent.putExtra("videoUri", (Uri) runner.payload);
                saveVideoActivity.startActivity(intent);
                return;
            }
            case 21:
                // The save failed: the save screen closes without a result.
                ((SaveVideoActivity) ((MeasurementTaskRunner) this.owner).target).finish();
                return;
            default: {
                // Request timed out: drop it and fail it
                MessengerIpcClient messengerIpcClient = (MessengerIpcClient) this.value;
                // Default: the request is looked up by id under the client's lock, and nothing
                // happens if it is already gone. Otherwise it is removed before it is failed, so
                // later lookups by that id find nothing, and unbindIfIdle runs last.
                int requestId = ((Request) this.owner).requestId;
                synchronized (messengerIpcClient) {
                    Request request = (Request) messengerIpcClient.activeRequests.get(requestId);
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

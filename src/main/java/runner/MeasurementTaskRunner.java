/*
 * Bundles many small, unrelated jobs into one Runnable. A constructor records taskType and fills
 * up to four untyped slots: payload, context, target and spec. run() switches on taskType, casts
 * the slots back to the types that case expects, and performs the job. The jobs cover WorkManager
 * start-up and results, measurement-service calls, queued upload batches and event filtering,
 * consent and billing hand-offs, a video save through FFmpegKit, lifecycle replay and
 * cloud-message acknowledgement. Each instance only reads its own slots, so a caller must put
 * objects of the right types in the right slots, or run() fails with a ClassCastException.
 */
package runner;

import async.BackgroundCall;
import async.ResultCallback;

import billing.QueryCallback;
import billing.ResponseHandler;

import callbacks.ListenerTask;

import androidx.work.WorkerParameters;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;

import constraints.ConstraintTracker;

import app.consent.ConsentManager;
import core.ConsentStatus;
import core.Probe;
import core.ProbeCall;

import crash.CrashReport;

import dispatch.DeliveryTask;

import androidx.work.impl.utils.futures.SettableFuture;

import handlers.SessionOutputHandler;

import com.google.android.gms.common.internal.Preconditions;

import app.ipc.DirectExecutor;
import app.ipc.IpcClientHolder;
import app.ipc.Request;

import lifecycle.LifecycleState;

import logging.LevelLogger;

import app.measurement.AppLogger;
import app.measurement.AppMeasurementService;
import app.measurement.BackoffCalculator;
import app.measurement.ConfigHolder;
import app.measurement.ConnectionManager;
import app.measurement.ConsentType;
import app.measurement.EventRecord;
import app.measurement.EventUtils;
import app.measurement.JobCallback;
import app.measurement.Keys;
import app.measurement.LazyFlag;
import app.measurement.MeasurementStore;
import app.measurement.MetadataStore;
import app.measurement.ParamConstants;
import app.measurement.RemoteConfigStore;
import app.measurement.RemoteService;
import app.measurement.ServiceState;

import activity.callbacks.TaskRunnable;

import androidx.work.impl.model.WorkSpec;

import reports.ReportQueue;

import com.arthenica.ffmpegkit.FFmpegSession;

import stats.SessionCallback;

import store.PurchaseParams;

import support.ServiceContext;

import sync.CountDownOnComplete;

import util.StringJoiner;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.ViewCompatHelper;

import androidx.work.Logger;
import androidx.work.ListenableWorker;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkerWrapperAccess;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.COM2_2;
import com.google.android.gms.internal.measurement.CoM1_2;
import com.google.android.gms.internal.measurement.cOM8_2;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzbl;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.measurement.internal.zzpm;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import video.collage.maker.mix.merge.activity.SaveVideoActivity;

// Runs one of several unrelated tasks; taskType selects which one run() performs.
public final class MeasurementTaskRunner implements Runnable {
    /**
     * Picks the branch of run() and is fixed at construction. Values 0 to 24 select a numbered
     * case; any other value falls to the default branch, which handles a CloudMessage.
     */
    public final int taskType;
    /**
     * Runtime type depends on taskType: for example a WorkDatabase in case 1, the AtomicReference
     * waited on in case 11, the video Uri in case 16 and the View in case 20.
     */
    public Object payload;
    /**
     * Often holds the zzp app info in the measurement cases, the probe text in case 3, the work id
     * in case 17 and the CloudMessage in the default branch.
     */
    public Object context;
    /**
     * Usually the object the work is done on or reported to, such as a ConnectionManager,
     * ConfigHolder, WorkerWrapper, Handler or the CountDownLatch counted down by the default
     * branch.
     */
    public Object target;
    /**
     * Only the type 20 constructor sets this slot; case 20 passes it to the start callbacks as the
     * insets animation.
     */
    public Object spec;

    /**
     * Leaves every slot null. Since the fields are public, a caller using this form must fill the
     * slots its case reads before run(), or that case fails on its first dereference.
     */
    public MeasurementTaskRunner(int type) {
        this.taskType = type;
    }

    /**
     * The argument order differs from the field order: the first argument goes to target, the
     * second to payload and the third to context.
     */
    public MeasurementTaskRunner(Object targetValue, Object payloadValue, Object contextValue, int type) {
        this.taskType = type;
        this.target = targetValue;
        this.payload = payloadValue;
        this.context = contextValue;
    }

    /**
     * Stores in payload, context, target order; the boolean only tells this overload apart from
     * the others and is never stored.
     */
    public MeasurementTaskRunner(int type, Object payloadValue, Object contextValue, Object targetValue, boolean flag) {
        this.taskType = type;
        this.payload = payloadValue;
        this.context = contextValue;
        this.target = targetValue;
    }

    /**
     * Builds a type 3 task: the text goes to context, the JSON string to payload and the probes
     * array to target, which case 3 tries in array order.
     */
    public MeasurementTaskRunner(String text, String json, Probe[] probes) {
        this.taskType = 3;
        this.context = text;
        this.payload = json;
        this.target = probes;
    }

    /**
     * Builds a type 16 task with the activity as target, the file name as context and the Uri as
     * payload.
     */
    public MeasurementTaskRunner(SaveVideoActivity activity, String fileName, Uri uri) {
        this.taskType = 16;
        this.target = activity;
        this.context = fileName;
        this.payload = uri;
    }

    /**
     * Type 20: the view, the animation (spec), its bounds and the animator are kept.
     */
    public MeasurementTaskRunner(View view, WindowInsetsAnimationCompat animationSpec, WindowInsetsAnimationCompat.BoundsCompat listener, ValueAnimator animator) {
        this.taskType = 20;
        // The bounds go to context and the animator to target, matching the casts in case 20.
        this.spec = animationSpec;
        this.payload = view;
        this.context = listener;
        this.target = animator;
    }

    /**
     * Case 11: reads the app instance id from the remote service into the AtomicReference in
     * payload, holding that reference's monitor throughout. The finally block calls notify() on
     * the same object, so one waiting thread is woken on every exit: success, missing service,
     * denied consent or RemoteException. A non-null id is also copied into identity and
     * preferences. With consent denied, the identity, the preference and the reference are all set
     * to null.
     */
    private final void fetchAppInstanceId() {
        synchronized ((AtomicReference) this.payload) {
            try {
                // Without analytics storage consent no remote call is made; control drops to the
                // statements after this if, which clear every cached copy of the id.
                if (((ConnectionManager) this.target).preferences().getConsent().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                    ConnectionManager connection = (ConnectionManager) this.target;
                    RemoteService remoteService = connection.remoteService;
                    // A null service returns at once; the reference keeps its old value, but
                    // finally still notifies the waiter.
                    if (remoteService == null) {
                        connection.getLogger().errorLogger.log("Failed to get app instance id");
                        return;
                    }
                    zzp appInfo = (zzp) this.context;
                    ((AtomicReference) this.payload).set(remoteService.getAppInstanceId(appInfo));
                    String instanceId = (String) ((AtomicReference) this.payload).get();
                    // Only a non-null id overwrites the identity and preference copies; a null
                    // answer leaves their earlier values in place.
                    if (instanceId != null) {
                        ((ConnectionManager) this.target).identity().setAppInstanceId(instanceId);
                        ((ConnectionManager) this.target).preferences().appInstanceId.set(instanceId);
                    }
                    ((ConnectionManager) this.target).markServiceActive();
                    return;
                }
                ((ConnectionManager) this.target).getLogger().infoLogger.log("Analytics storage consent denied; will not get app instance id");
                ((ConnectionManager) this.target).identity().setAppInstanceId(null);
                ((ConnectionManager) this.target).preferences().appInstanceId.set(null);
                ((AtomicReference) this.payload).set(null);
            } catch (RemoteException e) {
                ((ConnectionManager) this.target).getLogger().errorLogger.log("Failed to get app instance id", e);
                return;
            } finally {
                ((AtomicReference) this.payload).notify();
            }
        }
    }

    /**
     * Case 1: loads the WorkSpec whose id is in context. Only if it exists and has constraints is
     * it recorded by id and in the tracked collection, after which the whole collection is handed
     * to the controller. A missing spec, or one without constraints, changes nothing. Taking the
     * tracker's lock makes the map update, the collection update and replace one step for any
     * other code that locks the same object.
     */
    private final void cacheWorkSpec() {
        WorkSpec workEntry = ((WorkDatabase) this.payload).workSpecDao().getWorkSpec((String) this.context);
        // The DAO result is null-checked before hasConstraints() is read, so an unknown id is
        // skipped quietly.
        if (workEntry != null && workEntry.hasConstraints()) {
            synchronized (((ConstraintTracker) this.target).lock) {
                ((ConstraintTracker) this.target).specsById.put((String) this.context, workEntry);
                ((ConstraintTracker) this.target).trackedSpecs.add(workEntry);
                ConstraintTracker cache = (ConstraintTracker) this.target;
                // replace is passed the whole tracked collection, not just the new entry, so the
                // controller receives every spec added so far.
                cache.controller.replace(cache.trackedSpecs);
            }
        }
    }

    /**
     * Case 24: reads four boolean extras from the intent in payload and enables or disables the
     * matching ConstraintProxy receiver, then finishes the broadcast's PendingResult. An absent
     * extra counts as false, so that proxy is disabled.
     */
    private final void applyConstraintProxies() {
        BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
        Context appContext = (Context) this.context;
        Intent intent = (Intent) this.payload;
        try {
            // Each getBooleanExtra defaults to false. An intent carrying only
            // KEY_NETWORK_STATE_PROXY_ENABLED=true therefore enables the network proxy and
            // disables the other three.
            boolean batteryNotLowEnabled = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
            boolean batteryChargingEnabled = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
            boolean storageNotLowEnabled = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
            boolean networkStateEnabled = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
            Logger holder = Logger.get();
            String receiverTag = Logger.tagWithPrefix("ConstrntProxyUpdtRecvr");
            holder.debug(receiverTag, "Updating proxies");
            // The proxy receivers' outer class is not public, so they are named by class name.
            setComponentEnabled(appContext, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy", batteryNotLowEnabled);
            setComponentEnabled(appContext, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy", batteryChargingEnabled);
            setComponentEnabled(appContext, "androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy", storageNotLowEnabled);
            setComponentEnabled(appContext, "androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy", networkStateEnabled);
        } finally {
            // Kept in finally so the broadcast is finished even when a PackageManager call throws;
            // until finish() is called, the system treats the broadcast as still being handled.
            pendingResult.finish();
        }
    }

    /**
     * Enables or disables a component of this app, as PackageManagerHelper.setComponentEnabled
     * does for a class; the app is not killed.
     */
    private static void setComponentEnabled(Context context, String className, boolean enabled) {
        // For false, COMPONENT_ENABLED_STATE_DISABLED is used rather than the default state, so a
        // receiver enabled in the manifest is switched off as well.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, className),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        Logger.get().debug(Logger.tagWithPrefix("PackageManagerHelper"), className + " " + (enabled ? "enabled" : "disabled"));
    }

    /**
     * Every case casts only the slots it needs and returns, so no case falls through into the
     * next. The whole body sits in one try, so any Throwable, checked or not, leaves through
     * rethrow unwrapped while run() keeps the plain Runnable signature.
     */
    @Override
    public final void run() {
        try {
            // The locals before the switch are shared by several cases: cursor by case 5;
            // eesConfig and eesApplied by case 7; instanceId by case 12; bundle by case 23;
            // integer by the default branch; result by cases 2, 5, 7, 12 and the default branch;
            // success by case 17.
            Cursor cursor = null;
            com.google.android.gms.internal.measurement.NuL_2 eesConfig = null;
            String instanceId = null;
            Bundle bundle = null;
            Integer integer = null;
            Object result = null;
            // Starts as true, and case 17 keeps this value when its get() is interrupted or fails.
            boolean success = true;
            boolean eesApplied = false;
            switch (this.taskType) {
                case 0: {
                    // Case 0: asks the WorkManager processor to start the work identified by the
                    // token, passing the runtime extras on unchanged.
                    WorkManagerImpl holder0 = (WorkManagerImpl) this.payload;
                    StartStopToken event = (StartStopToken) this.context;
                    WorkerParameters.RuntimeExtras idMap = (WorkerParameters.RuntimeExtras) this.target;
                    holder0.getProcessor().startWork(event, idMap);
                    return;
                }
                case 1:
                    cacheWorkSpec();
                    return;
                // Case 2: runs the BackgroundCall on the current thread, then posts a DeliveryTask
                // holding the ResultCallback and the result to the Handler. If call() throws, the
                // exception is swallowed and the task is still posted, with result null.
                case 2: {
                    try {
                        result = ((BackgroundCall) this.payload).call();
                    } catch (Exception e) {
                    }
                    ResultCallback callback = (ResultCallback) this.context;
                    DeliveryTask delivery = new DeliveryTask(callback, 5, result);
                    ((Handler) this.target).post(delivery);
                    return;
                }
                // Case 3: lower-cases the text and parses the JSON string, where an empty string
                // gives an empty object. Both are offered to each Probe in array order. The first
                // probe that answers true ends the task. A probe whose call throws, or whose wait
                // is interrupted, counts as false and the next probe is tried. Empty text does
                // nothing, and unparsable JSON ends the task before any probe runs.
                case 3: {
                    String str = (String) this.context;
                    if (!TextUtils.isEmpty(str)) {
                        // toLowerCase() without a Locale argument uses the default locale of the
                        // device.
                        String str2 = str.toLowerCase();
                        String str3 = (String) this.payload;
                        JSONObject jsonObject = null;
                        if (TextUtils.isEmpty(str3))
                            jsonObject = new JSONObject();
                        else
                            try {
                                jsonObject = new JSONObject(str3);
                            } catch (JSONException e) {
                                return;
                            }  jsonObject.toString();
                        int i = 0;
                        while (true) {
                            Probe[] probes = (Probe[]) this.target;
                            // The array is read again on each pass; with an empty array the loop
                            // returns at once.
                            if (i >= probes.length)
                                return;
                            Probe probe = probes[i];
                            ProbeCall probeCall = new ProbeCall(probe, str2, jsonObject, 0);
                            FutureTask futureTask = new FutureTask<>(probeCall);
                            // The get() below blocks until this probe's executor has run the call,
                            // so probes are tried strictly one at a time.
                            probe.executor().execute(futureTask);
                            try {
                                // A null Boolean here would throw NullPointerException, which
                                // neither handler below catches, so it leaves run() through
                                // rethrow.
                                if (((Boolean) futureTask.get()).booleanValue())
                                    return;
                            } catch (ExecutionException executionException) {
                                executionException.getCause();
                            } catch (InterruptedException interruptedException) {
                            }
                            i++;
                        }
                    }
                    return;
                }
                // Case 4: posts a ListenerTask carrying the success listener to the consent
                // manager's main handler. It then starts loading the privacy form unless the
                // status is NOT_REQUIRED. getClass() and requireNonNull make a null manager or
                // listener fail before anything is posted. The post comes first, so the listener
                // is queued whether or not a form load follows.
                case 4: {
                    ConsentManager consentManager = (ConsentManager) this.payload;
                    consentManager.getClass();
                    ConsentInformation.OnConsentInfoUpdateSuccessListener listener = (ConsentInformation.OnConsentInfoUpdateSuccessListener) this.context;
                    Objects.requireNonNull(listener);
                    ListenerTask runnable = new ListenerTask(listener, 7);
                    consentManager.mainHandler.post(runnable);
                    if (((ConsentStatus) this.target).privacyOptionsStatus != ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED)
                        consentManager.formLoader.load();
                    return;
                }
                // Case 5: settles one queued upload batch named by the zzae record in target. It
                // reads the upload_queue row whose rowId equals record.extends_ and builds an
                // EventRecord from it; a missing row or an SQLite error yields null and a warning.
                // When the record exists and finally_ is 1, the row is deleted, the label's
                // backoff is cleared and a linked row may be updated. Any other finally_ value
                // raises the label's backoff and the row's retry count.
                case 5: {
                    ConfigHolder holder1 = (ConfigHolder) this.payload;
                    holder1.state.ensureStarted();
                    String appId = ((zzp) this.context).extends_;
                    // Preconditions.checkNotEmpty throws for a null or empty app id, so this case
                    // stops before touching the database.
                    Preconditions.checkNotEmpty(appId);
                    ServiceState serviceState = holder1.state;
                    MetadataStore metadataStore = serviceState.metadata();
                    LazyFlag flag = Keys.UPLOAD_QUEUE;
                    // When the flag is off here, the case ends without logging. When the store's
                    // own check below finds it off, eventRecord becomes null and the "doesn't
                    // exist" warning is logged.
                    if (metadataStore.isEnabled(null, flag)) {
                        StringJoiner.checkNotNull(serviceState);
                        MeasurementStore database = serviceState.store;
                        ServiceState.requireInitialized(database);
                        zzae record = (zzae) this.target;
                        long rowId = record.extends_;
                        EventRecord eventRecord;
                        // The labelled blocks route every exit. break l1 carries a built or null
                        // eventRecord forward, and break l2 ends with eventRecord null. break l5
                        // logs the SQLite error and then yields null. break l3 or l4 closes any
                        // open cursor and rethrows a non-SQLite error.
                        l1:
                        {
                            l2:
                            {
                                if (((AppMeasurementService) database.runtime).metadata.isEnabled(null, flag)) {
                                    database.checkOnWorkerThread();
                                    database.ensureOpen();
                                    Throwable error;
                                    l3:
                                    {
                                        l4:
                                        {
                                            SQLiteException sqlError;
                                            l5:
                                            {
                                                try {
                                                    // Reads at most one row, with limit "1", by rowId.
                                                    // The column order here fixes the indices used
                                                    // below, so reordering or adding columns means
                                                    // updating every getX index.
                                                    cursor = database.writableDatabase().query("upload_queue", new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id"}, "rowId=?", new String[]{String.valueOf(rowId)}, null, null, null, "1");
                                                } catch (SQLiteException ex) {
                                                    sqlError = ex;
                                                    break l5;
                                                } catch (Throwable ex) {
                                                    error = ex;
                                                    break l3;
                                                }
                                                l6:
                                                {
                                                    try {
                                                        byte[] blob;
                                                        String uploadUri;
                                                        String uploadHeaders;
                                                        int uploadType;
                                                        int retryCount;
                                                        long creationTimestamp;
                                                        String queuedAppId;
                                                        try {
                                                            // An empty result is not an error: the cursor is
                                                            // closed and eventRecord ends up null by way of l2.
                                                            if (!cursor.moveToFirst())
                                                                break l6;
                                                            queuedAppId = cursor.getString(1);
                                                            // An empty stored app_id throws from checkNotEmpty.
                                                            // That is not an SQLiteException, so it reaches the
                                                            // Throwable handler, which closes the cursor and
                                                            // rethrows out of run().
                                                            Preconditions.checkNotEmpty(queuedAppId);
                                                            blob = cursor.getBlob(2);
                                                            uploadUri = cursor.getString(3);
                                                            uploadHeaders = cursor.getString(4);
                                                            uploadType = cursor.getInt(5);
                                                            retryCount = cursor.getInt(6);
                                                            // The value passed on as the timestamp comes from
                                                            // column 7; column 8 is not used here.
                                                            creationTimestamp = cursor.getLong(7);
                                                        } catch (SQLiteException ex) {
                                                            sqlError = ex;
                                                            break l5;
                                                        }
                                                        try {
                                                            // An SQLiteException from building the batch takes
                                                            // the same log-and-null path as a failed query.
                                                            eventRecord = database.createBatch(queuedAppId, rowId, blob, uploadUri, uploadHeaders, uploadType, retryCount, creationTimestamp);
                                                        } catch (SQLiteException ex) {
                                                            sqlError = ex;
                                                            break l5;
                                                        }
                                                    } catch (Throwable ex) {
                                                        error = ex;
                                                        break l4;
                                                    }
                                                    // Closed here only after a successful build; every
                                                    // other exit closes the cursor on its own path.
                                                    cursor.close();
                                                    break l1;
                                                }
                                                cursor.close();
                                                break l2;
                                            }
                                            try {
                                                // After this error log the task carries on as if the
                                                // row did not exist. If logging itself throws, that
                                                // throwable is rethrown through l4.
                                                database.getLogger().errorLogger.log("Error to querying MeasurementBatch from upload_queue. rowId", rowId, sqlError);
                                            } catch (Throwable ex) {
                                                error = ex;
                                                break l4;
                                            }
                                            if (cursor != null)
                                                cursor.close();
                                            eventRecord = null;
                                            break l1;
                                        }
                                        // Putting the cursor in result marks that one exists, so
                                        // the shared exit closes it before rethrowing. From l3,
                                        // result is still null because the query itself failed.
                                        result = cursor;
                                    }
                                    if (result != null)
                                        cursor.close();
                                    throw error;
                                }
                            }
                            eventRecord = null;
                        }
                        long recordId = record.extends_;
                        if (eventRecord == null) {
                            AppLogger logger = serviceState.getLogger();
                            Long rowIdBox = recordId;
                            logger.warnLogger.log("Queued batch doesn't exist. appId, rowId", appId, rowIdBox);
                        } else {
                            HashMap batches = serviceState.backoffByUri;
                            String label = eventRecord.label;
                            // finally_ equal to 1 takes the delete branch; every other value takes
                            // the retry branch.
                            if (record.finally_ == 1) {
                                if (batches.containsKey(label))
                                    batches.remove(label);
                                MeasurementStore database2 = serviceState.store;
                                ServiceState.requireInitialized(database2);
                                database2.deleteQueued(recordId);
                                long googleSignalRowId = record.package_;
                                // package_ holds a second row id, and only a positive value is
                                // acted on; 0 or a negative value skips the update.
                                if (googleSignalRowId > 0L) {
                                    MeasurementStore database3 = serviceState.store;
                                    ServiceState.requireInitialized(database3);
                                    AppMeasurementService appService = (AppMeasurementService) database3.runtime;
                                    if (appService.metadata.isEnabled(null, Keys.UPLOAD_QUEUE)) {
                                        database3.checkOnWorkerThread();
                                        database3.ensureOpen();
                                        ContentValues values = new ContentValues();
                                        // The linked row changes only if its app_id matches and
                                        // its upload_type is currently 4. It then gets upload_type
                                        // 1 and the current time as creation_timestamp.
                                        values.put("upload_type", Integer.valueOf(1));
                                        // clock.getClass() only checks that the clock is not null;
                                        // the time itself comes from System.currentTimeMillis().
                                        appService.clock.getClass();
                                        values.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                                        try {
                                            // update returns the number of rows changed. Anything
                                            // other than exactly one row only logs a warning,
                                            // while an SQLite failure is logged and rethrown out
                                            // of run().
                                            if (database3.writableDatabase().update("upload_queue", values, "rowid=? AND app_id=? AND upload_type=?", new String[]{String.valueOf(googleSignalRowId), appId, String.valueOf(4)}) != 1L) {
                                                database3.getLogger().warnLogger.log("Google Signal pending batch not updated. appId, rowId", appId, googleSignalRowId);
                                            }
                                        } catch (SQLiteException e) {
                                            AppLogger logger = database3.getLogger();
                                            Long rowIdBox2 = googleSignalRowId;
                                            logger.errorLogger.log("Failed to update google Signal pending batch. appid, rowId", appId, rowIdBox2, e);
                                            throw e;
                                        }
                                    }
                                }
                            } else {
                                // The first failure for a label only creates a BackoffCalculator.
                                // Each later failure raises its attempt count and recomputes
                                // nextTime, so the delay grows with the number of failures that
                                // label has seen.
                                BackoffCalculator calc = (BackoffCalculator) batches.get(label);
                                if (calc == null) {
                                    batches.put(label, new BackoffCalculator(serviceState));
                                } else {
                                    calc.attempt++;
                                    calc.nextTime = calc.computeNextTime();
                                }
                                MeasurementStore database2 = serviceState.store;
                                ServiceState.requireInitialized(database2);
                                // The row's retry count rises on every failure, separately from
                                // the per-label backoff map.
                                database2.incrementRetry(recordId);
                            }
                        }
                    }
                    return;
                }
                // Case 6: after ensureStarted(), removes the conditional property for the app in
                // context when the value from event2.package_.if__2() is null, and sets it
                // otherwise.
                case 6: {
                    ConfigHolder holder2 = (ConfigHolder) this.target;
                    holder2.state.ensureStarted();
                    zzag event2 = (zzag) this.payload;
                    Object value = event2.package_.if__2();
                    zzp appInfo2 = (zzp) this.context;
                    if (value == null)
                        holder2.state.removeConditionalProperty(event2, appInfo2);
                    else
                        holder2.state.setConditionalProperty(event2, appInfo2);
                    return;
                }
                // Case 7: passes one event to handleEvent, possibly rewritten first. A _cmp event
                // whose _cis parameter is "referrer broadcast" or "referrer API" becomes _cmpx,
                // keeping its parameters, origin and timestamp. If the app has a config whose
                // super_() is non-zero and an EES runtime is loaded, the event goes through that
                // runtime. An unchanged result is handled as is, an edited one replaces it, and
                // each extra event the runtime created is handled afterwards. Every other path
                // handles the event once, unchanged.
                case 7: {
                    ConfigHolder holder3 = (ConfigHolder) this.target;
                    holder3.getClass();
                    zzbl event3 = (zzbl) this.payload;
                    boolean isCmp = "_cmp".equals(event3.extends_);
                    ServiceState serviceState = holder3.state;
                    if (isCmp) {
                        zzbg params = event3.finally_;
                        if (params != null) {
                            BaseBundle paramBundle = params.extends_;
                            // An empty parameter bundle skips the _cis lookup, so such an event
                            // keeps its _cmp name.
                            if (paramBundle.size() != 0) {
                                String source = paramBundle.getString("_cis");
                                if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                    AppLogger logger = serviceState.getLogger();
                                    String eventText = event3.toString();
                                    logger.debugLogger.log("Event has been filtered ", eventText);
                                    String origin = event3.package_;
                                    long timestamp = event3.private_;
                                    zzbg paramsCopy = event3.finally_;
                                    // A new event object replaces the old one, so eventName below
                                    // is read from it and is already _cmpx.
                                    event3 = new zzbl("_cmpx", paramsCopy, origin, timestamp);
                                }
                            }
                        }
                    }
                    String eventName = event3.extends_;
                    RemoteConfigStore store = serviceState.configStore;
                    EventUtils utils = serviceState.eventUtils;
                    ServiceState.requireInitialized(store);
                    zzp appInfo3 = (zzp) this.context;
                    String appId = appInfo3.extends_;
                    if (!TextUtils.isEmpty(appId)) {
                        cOM8_2 config = (cOM8_2) store.configsByApp.get(appId);
                        // A missing config, or one whose super_() is 0, sends the event straight
                        // to the single handleEvent call at the end.
                        if (config != null && config.super_() != 0) {
                            LevelLogger eventLogger = serviceState.getLogger().verboseLogger;
                            String eesAppId = appInfo3.extends_;
                            eventLogger.log("EES config found for", eesAppId);
                            RemoteConfigStore store2 = serviceState.configStore;
                            ServiceState.requireInitialized(store2);
                            if (!TextUtils.isEmpty(eesAppId)) {
                                eesConfig = (com.google.android.gms.internal.measurement.NuL_2) store2.eesRuntimes.get(eesAppId);
                                result = eesConfig;
                            }
                            // result is non-null only when a runtime was found for the app;
                            // otherwise the event is logged as not loaded and handled unchanged.
                            if (result == null) {
                                serviceState.getLogger().verboseLogger.log("EES not loaded for", eesAppId);
                                holder3.handleEvent(event3, appInfo3);
                                return;
                            }
                            try {
                                ServiceState.requireInitialized(utils);
                                HashMap map = EventUtils.toMap(event3.finally_.native_(), true);
                                // The runtime is given the name returned by ParamConstants.mapName
                                // for the two name tables; a null result keeps the original event
                                // name.
                                String mappedName = ParamConstants.mapName(eventName, ParamConstants.sourceNames, ParamConstants.targetNames);
                                String finalName = mappedName == null ? eventName : mappedName;
                                eesApplied = eesConfig.for_(new com.google.android.gms.internal.measurement.aUx_2(finalName, event3.private_, map));
                            } catch (CoM1_2 mappingError) {
                                AppLogger logger = serviceState.getLogger();
                                String errorAppId = appInfo3.extends_;
                                logger.errorLogger.log("EES error. appId, eventName", errorAppId, eventName);
                            }
                            if (!eesApplied) {
                                serviceState.getLogger().verboseLogger.log("EES was not applied to event", eventName);
                                holder3.handleEvent(event3, appInfo3);
                                return;
                            }
                            androidx.recyclerview.widget.aUx_2 eesInput = eesConfig.new_;
                            // Comparing the two values held in the runtime's new_ decides whether
                            // the edited event replaces the original.
                            boolean unchanged = ((com.google.android.gms.internal.measurement.aUx_2) eesInput.package_).equals((com.google.android.gms.internal.measurement.aUx_2) eesInput.finally_);
                            androidx.recyclerview.widget.aUx_2 eesOutput = eesConfig.new_;
                            if (!unchanged) {
                                serviceState.getLogger().verboseLogger.log("EES edited event", eventName);
                                ServiceState.requireInitialized(utils);
                                holder3.handleEvent(EventUtils.toEvent((com.google.android.gms.internal.measurement.aUx_2) eesOutput.package_), appInfo3);
                            } else {
                                holder3.handleEvent(event3, appInfo3);
                            }
                            // Extra events in private_ are handled after the main event, in list
                            // order, each converted with EventUtils.toEvent.
                            if (!((ArrayList) eesConfig.new_.private_).isEmpty()) {
                                for (com.google.android.gms.internal.measurement.aUx_2 extra : (ArrayList<com.google.android.gms.internal.measurement.aUx_2>) eesOutput.private_) {
                                    AppLogger logger = serviceState.getLogger();
                                    String extraAppId = extra.if__2;
                                    logger.verboseLogger.log("EES logging created event", extraAppId);
                                    ServiceState.requireInitialized(utils);
                                    holder3.handleEvent(EventUtils.toEvent(extra), appInfo3);
                                }
                            }
                            return;
                        }
                    }
                    holder3.handleEvent(event3, appInfo3);
                    return;
                }
                // Case 8: after ensureStarted(), logs the event in payload for the app id string
                // in context.
                case 8: {
                    ConfigHolder holder4 = (ConfigHolder) this.target;
                    holder4.state.ensureStarted();
                    holder4.state.logEventForApp((zzbl) this.payload, (String) this.context);
                    return;
                }
                // Case 9: works like case 6 for user properties. A null value removes the property
                // named by event4.finally_; otherwise the whole event is set.
                case 9: {
                    ConfigHolder holder5 = (ConfigHolder) this.target;
                    holder5.state.ensureStarted();
                    zzpm event4 = (zzpm) this.payload;
                    Object value4 = event4.if__2();
                    zzp appInfo4 = (zzp) this.context;
                    if (value4 == null)
                        holder5.state.removeUserProperty(event4.finally_, appInfo4);
                    else
                        holder5.state.setUserProperty(event4, appInfo4);
                    return;
                }
                // Case 10: passes the app info and the zzae record to the remote service's
                // setConditionalProperty. With no service, the data is dropped and an error is
                // logged. A RemoteException is logged with the row id from record2.extends_ and is
                // not rethrown.
                case 10: {
                    zzp appInfo5 = (zzp) this.context;
                    zzae record2 = (zzae) this.target;
                    ConnectionManager connection = (ConnectionManager) this.payload;
                    RemoteService remoteService = connection.remoteService;
                    if (remoteService == null) {
                        connection.getLogger().errorLogger.log("[sgtm] Discarding data. Failed to update batch upload status.");
                    } else {
                        try {
                            if (false)
                                throw (RemoteException) null;
                            remoteService.setConditionalProperty(appInfo5, record2);
                            connection.markServiceActive();
                        } catch (RemoteException e) {
                            AppLogger logger = connection.getLogger();
                            Long rowId = record2.extends_;
                            logger.errorLogger.log("[sgtm] Failed to update batch upload status, rowId, exception", rowId, e);
                        }
                    }
                    return;
                }
                case 11:
                    // Case 11 needs an AtomicReference in payload, because fetchAppInstanceId
                    // locks it and notifies on it.
                    fetchAppInstanceId();
                    return;
                // Case 12: the same lookup as fetchAppInstanceId, but the outcome goes to the
                // COM2_2 listener through results().deliverString instead of an AtomicReference.
                // Each exit delivers exactly once. On success it delivers the id read, which may
                // be null. When consent is denied, no service exists or getAppInstanceId throws
                // RemoteException, it delivers null. Any other throwable delivers whatever id was
                // read before it, and is then rethrown.
                case 12: {
                    zzp appInfo6 = (zzp) this.payload;
                    COM2_2 listener2 = (COM2_2) this.context;
                    ConnectionManager connection4 = (ConnectionManager) this.target;
                    l7:
                    {
                        l8:
                        {
                            l9:
                            {
                                try {
                                    try {
                                        if (connection4.preferences().getConsent().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                                            RemoteService remoteService = connection4.remoteService;
                                            if (remoteService == null) {
                                                connection4.getLogger().errorLogger.log("Failed to get app instance id");
                                                break l9;
                                            }
                                            instanceId = remoteService.getAppInstanceId(appInfo6);
                                            result = instanceId;
                                            if (result != null) {
                                                connection4.identity().setAppInstanceId(instanceId);
                                                connection4.preferences().appInstanceId.set(instanceId);
                                            }
                                            connection4.markServiceActive();
                                            break l8;
                                        }
                                        connection4.getLogger().infoLogger.log("Analytics storage consent denied; will not get app instance id");
                                        connection4.identity().setAppInstanceId(null);
                                        connection4.preferences().appInstanceId.set(null);
                                    } catch (RemoteException e) {
                                        connection4.getLogger().errorLogger.log("Failed to get app instance id", e);
                                        break l7;
                                    }
                                } catch (Throwable e) {
                                    connection4.results().deliverString(instanceId, listener2);
                                    throw e;
                                }
                                connection4.results().deliverString(null, listener2);
                                return;
                            }
                            connection4.results().deliverString(null, listener2);
                            return;
                        }
                        connection4.results().deliverString(instanceId, listener2);
                        return;
                    }
                    connection4.results().deliverString(instanceId, listener2);
                    return;
                }
                // Case 13: sends the Bundle in context to the remote service for the app in
                // payload. With no service, or on RemoteException, the bundle is dropped and only
                // an error is logged.
                case 13: {
                    zzp appInfo7 = (zzp) this.payload;
                    ConnectionManager connection5 = (ConnectionManager) this.target;
                    RemoteService remoteService = connection5.remoteService;
                    if (remoteService == null) {
                        connection5.getLogger().errorLogger.log("Failed to send default event parameters to service");
                    } else {
                        try {
                            if (false)
                                throw (RemoteException) null;
                            remoteService.sendEvents((Bundle) this.context, appInfo7);
                        } catch (RemoteException e) {
                            connection5.getLogger().errorLogger.log("Failed to send default event parameters to service", e);
                        }
                    }
                    return;
                }
                // Case 14: logs at verbose level, then calls jobFinished with needsReschedule
                // false, so the job is not rescheduled. The owner must be a JobService, or the
                // cast throws.
                case 14:
                    ((AppLogger) this.context).verboseLogger.log("AppMeasurementJobService processed last upload request.");
                    ((JobService) (Service) ((ServiceContext) this.payload).owner).jobFinished((JobParameters) this.target, false);
                    return;
                // Case 15: sends the crash report, resets the tracker counter to 0, then blocks
                // this thread for a backoff delay. The delay is 60000 / ratePerMinute ms times
                // backoffBase raised to backoffExponent(), capped at 3.6E6 ms. For example, a rate
                // of 60, base 2 and exponent 3 give 1000 × 8 = 8000 ms. With a positive base, a
                // rate of 0 makes the product infinite, which the cap turns into 3.6E6 ms.
                case 15: {
                    ReportQueue retryer = (ReportQueue) this.target;
                    CrashReport request = (CrashReport) this.payload;
                    retryer.send(request, (TaskCompletionSource) this.context);
                    ((AtomicInteger) retryer.tracker.counter).set(0);
                    double baseDelay = 60000.0 / retryer.ratePerMinute;
                    double exponent = retryer.backoffExponent();
                    double min = Math.min(3.6E6d, Math.pow(retryer.backoffBase, exponent) * baseDelay);
                    String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0d));
                    String requestTag = request.sessionId;
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    // The cast drops the fraction of a millisecond. An interrupt ends the sleep
                    // early, and the task then returns normally.
                    long delay = (long) min;
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException interruptedException) {
                    }
                    return;
                }
                // Case 16: dismisses the save progress dialog if it is showing, then runs the
                // activity's command list as one FFmpegSession. The session gets a ServiceContext
                // and a SessionCallback, both built with this runner, plus a SessionOutputHandler.
                // It is registered through FFmpegKitConfig.if__2 and then submitted to
                // FFmpegKitConfig.else_ inside a TaskRunnable.
                case 16: {
                    SaveVideoActivity activity = (SaveVideoActivity) this.target;
                    Dialog dialog = activity.saveProgressDialog;
                    if (dialog != null && dialog.isShowing())
                        activity.saveProgressDialog.dismiss();
                    activity.commands.toString();
                    // toArray(new String[0]) returns a new array sized to the list, so later
                    // changes to the list do not alter this session's arguments.
                    String[] commandArray = (String[]) activity.commands.toArray(new String[0]);
                    ServiceContext callback = new ServiceContext(this, 18);
                    SessionOutputHandler resultHandler = new SessionOutputHandler(4);
                    SessionCallback completion = new SessionCallback(this, 14);
                    FFmpegSession commandTask = new FFmpegSession(commandArray, callback, resultHandler, completion);
                    FFmpegKitConfig.if__2(commandTask);
                    TaskRunnable runnable = new TaskRunnable(commandTask);
                    FFmpegKitConfig.else_.submit(runnable);
                    return;
                }
                // Case 17: waits on the SettableFuture in target and reports its Boolean to the
                // ExecutionListener for the work id in context. An interrupted or failed wait
                // leaves success at its initial true.
                case 17:
                    try {
                        if (false)
                            throw (ExecutionException) null;
                        success = (Boolean) ((SettableFuture) this.target).get();
                    } catch (InterruptedException | ExecutionException e) {
                    }
                    ((ExecutionListener) this.payload).onExecuted((WorkGenerationalId) this.context, success);
                    return;
                // Case 18: waits for the future in payload to complete, then starts the worker and
                // links its future into the future in context. Any throwable, including a failed
                // or cancelled wait, completes the context future exceptionally instead, and the
                // worker is not started.
                case 18: {
                    SettableFuture future = (SettableFuture) this.context;
                    WorkerWrapper holder = (WorkerWrapper) this.target;
                    try {
                        ((SettableFuture) this.payload).get();
                        Logger logger = Logger.get();
                        String tag = Logger.tagWithPrefix("WorkerWrapper");
                        String name = holder.getWorkSpec().workerClassName;
                        logger.debug(tag, "Starting work for " + name);
                        // The outer future follows the worker's own future, so cancelling it
                        // cancels the work.
                        future.setFuture(WorkerWrapperAccess.worker(holder).startWork());
                    } catch (Throwable e) {
                        future.setException(e);
                    }
                    return;
                }
                // Case 19: reads the worker's ListenableWorker.Result from the future in payload
                // and passes a non-null one to the WorkerWrapper through setResult. A null result
                // only produces an error log. Cancellation is logged at info level. An
                // interruption or execution failure is logged as an error with taskName.
                // onWorkFinished in finally runs after every one of these exits, including the
                // early returns.
                case 19: {
                    String taskName = (String) this.context;
                    WorkerWrapper holder = (WorkerWrapper) this.target;
                    try {
                        Exception e;
                        try {
                            if (false)
                                throw (ExecutionException) null;
                            ListenableWorker.Result resultValue = (ListenableWorker.Result) ((SettableFuture) this.payload).get();
                            if (resultValue == null) {
                                Logger logger = Logger.get();
                                String tag = Logger.tagWithPrefix("WorkerWrapper");
                                String name = holder.getWorkSpec().workerClassName;
                                logger.error(tag, name + " returned a null result. Treating it as a failure.");
                                return;
                            }
                            Logger logger = Logger.get();
                            String tag = Logger.tagWithPrefix("WorkerWrapper");
                            logger.debug(tag, String.format("%s returned a %s result.", holder.getWorkSpec().workerClassName, resultValue));
                            WorkerWrapperAccess.setResult(holder, resultValue);
                            return;
                        } catch (CancellationException cancelled) {
                            Logger.get().info(Logger.tagWithPrefix("WorkerWrapper"), taskName + " was cancelled", cancelled);
                            return;
                        } catch (InterruptedException interrupted) {
                            e = interrupted;
                        } catch (ExecutionException executionFailed) {
                            e = executionFailed;
                        }
                        Logger logger = Logger.get();
                        String tag = Logger.tagWithPrefix("WorkerWrapper");
                        logger.error(tag, taskName + " failed because it threw an exception/error", e);
                    } finally {
                        WorkerWrapperAccess.onWorkFinished(holder);
                    }
                    return;
                }
                case 20: {
                    // Case 20 reads payload as the View and context as the bounds, both as stored
                    // by the type 20 constructor.
                    View view = (View) this.payload;
                    WindowInsetsAnimationCompat.BoundsCompat listener = (WindowInsetsAnimationCompat.BoundsCompat) this.context;
                    // The callbacks get the start of the animation before the animator starts.
                    ViewCompatHelper.dispatchOnStart(view, (WindowInsetsAnimationCompat) this.spec, listener);
                    ((ValueAnimator) this.target).start();
                    return;
                }
                // Case 21: forwards the ServiceContext and the QueryCallback to the CON_2 client's
                // package_ method on the thread running this task.
                case 21: {
                    ServiceContext serviceContext = (ServiceContext) this.context;
                    QueryCallback callback = (QueryCallback) this.target;
                    ((com.android.billingclient.api.CON_2) this.payload).package_(serviceContext, callback);
                    return;
                }
                // Case 22: forwards the PurchaseParams and the ResponseHandler to the CON_2
                // client's finally_ method on the thread running this task.
                case 22: {
                    PurchaseParams purchaseListener = (PurchaseParams) this.context;
                    ResponseHandler responseHandler = (ResponseHandler) this.target;
                    ((com.android.billingclient.api.CON_2) this.payload).finally_(purchaseListener, responseHandler);
                    return;
                }
                // Case 23: replays lifecycle calls to a LifecycleCallback up to the recorded
                // stage, in the order onCreate, onStart, onResume, onStop, onDestroy. Each
                // threshold is tested on its own: stage 3 gives the first three calls, stage 5
                // gives all five, and stage 0 or below gives none. onCreate receives the Bundle
                // saved under the key in context, or null when there is no saved state or no entry
                // for that key.
                case 23: {
                    LifecycleState state = (LifecycleState) this.target;
                    int stage = state.stage;
                    LifecycleCallback lifecycle = (LifecycleCallback) this.payload;
                    if (stage > 0) {
                        Bundle savedState = (Bundle) state.savedState;
                        if (savedState != null)
                            bundle = savedState.getBundle((String) this.context);
                        lifecycle.onCreate(bundle);
                    }
                    // From here on, state.stage is read from the field again rather than from the
                    // local copy taken before onCreate, so a change made during onCreate affects
                    // the later checks.
                    if (state.stage >= 2)
                        lifecycle.onStart();
                    if (state.stage >= 3)
                        lifecycle.onResume();
                    if (state.stage >= 4)
                        lifecycle.onStop();
                    if (state.stage >= 5)
                        lifecycle.onDestroy();
                    return;
                }
                case 24:
                    applyConstraintProxies();
                    return;
                // Default branch: acknowledges a CloudMessage. The message id comes from
                // google.message_id, falling back to message_id. With neither, an
                // already-completed Task is used and nothing is sent. Otherwise a Bundle with the
                // id, google.product_id when present and supports_message_handled=true is
                // submitted through IpcClientHolder as a Request with a fresh request id. Either
                // way, the CountDownLatch in target is counted down when the task completes.
                default: {
                    CloudMessage message = (CloudMessage) this.context;
                    Intent intent = message.extends_;
                    String stringExtra = intent.getStringExtra("google.message_id");
                    Task task;
                    if (TextUtils.isEmpty(stringExtra == null ? intent.getStringExtra("message_id") : stringExtra)) {
                        task = Tasks.forResult(null);
                    } else {
                        Bundle bundle1 = new Bundle();
                        Intent intent1 = message.extends_;
                        String stringExtra1 = intent1.getStringExtra("google.message_id");
                        bundle1.putString("google.message_id", stringExtra1 == null ? intent1.getStringExtra("message_id") : stringExtra1);
                        Intent intent2 = message.extends_;
                        if (intent2.hasExtra("google.product_id")) {
                            // hasExtra guards the read, so the default 0 never reaches the bundle;
                            // a non-null result records that the extra was present.
                            integer = Integer.valueOf(intent2.getIntExtra("google.product_id", 0));
                            result = integer;
                        }
                        if (result != null)
                            bundle1.putInt("google.product_id", integer);
                        bundle1.putBoolean("supports_message_handled", true);
                        IpcClientHolder holder = IpcClientHolder.getInstance((Context) this.payload);
                        int requestId;
                        // holder.mode is read and incremented under the holder's lock, so
                        // concurrent senders get distinct request ids.
                        synchronized (holder) {
                            requestId = holder.mode++;
                        }
                        task = holder.submit(new Request(requestId, 2, bundle1, 0));
                    }
                    DirectExecutor executor = DirectExecutor.DIRECT;
                    CountDownLatch latch = (CountDownLatch) this.target;
                    // DirectExecutor runs the listener on whichever thread completes the task,
                    // with no hop to another executor.
                    task.addOnCompleteListener(executor, new CountDownOnComplete(latch));
                    return;
                }
            }
        } catch (Throwable throwable) {
            // rethrow always throws on its own, so this throw statement never executes at runtime;
            // it only tells the compiler the branch ends here.
            throw rethrow(throwable);
        }
    }

    /**
     * Throws its argument unchanged. The cast to T is erased at runtime, so a checked Throwable
     * passes out without being declared or wrapped. The RuntimeException return type only lets
     * callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

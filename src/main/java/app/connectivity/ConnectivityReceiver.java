/*
 * onReceive switches on kind and casts target to the type that branch expects. A kind paired with
 * a target of another type fails with ClassCastException when a broadcast arrives. The branches
 * re-check connectivity, act on measurement trigger and batch notices, and forward airplane-mode
 * and network info to a handler. Others classify the active network type, track the screen state
 * and fan broadcasts out to registered receivers. The default branch runs a messaging step and
 * unregisters itself once that step is due. The no-argument constructor gives kind 12, which has
 * no case of its own, and register() subscribes such a receiver.
 */
package app.connectivity;

import app.image.LoggingConfig;
import app.image.NetworkLogger;
import app.measurement.AppLogger;
import app.measurement.AppMeasurementService;
import app.measurement.Keys;
import app.measurement.TaskExecutor;

import tasks.VideoSelectRunnable;
import manager.ManagerInstance;
import service.ConnectionUpdater;
import service.ServiceBridge;

import ads.core.AeadCipher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.ads.internal.util.zzci;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.internal.ads.D8;
import com.google.android.gms.internal.ads.HB;
import com.google.android.gms.internal.ads.It;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Qi;
import com.google.android.gms.internal.ads.Tk;
import com.google.android.gms.internal.ads.Y1_2;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.yj;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// One receiver class whose behaviour is chosen by kind; target holds the object it works on.
public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Not final because the default branch sets it to null after unregistering. A null target
     * makes later default-branch broadcasts return at once.
     */
    public Object target;
    public final int kind;

    public ConnectivityReceiver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 12 falls to the default branch. target stays null here, and register() casts it to Qa,
     * so it must be assigned before register() is called.
     */
    public ConnectivityReceiver() {
        this.kind = 12;
    }

    /**
     * The boolean is not stored. Apart from the argument order, this matches the first
     * constructor.
     */
    public ConnectivityReceiver(int i, Object obj, boolean flag) {
        this.kind = i;
        this.target = obj;
    }

    public void register() {
        if (!Log.isLoggable("FirebaseMessaging", 3) && (Build.VERSION.SDK_INT == 23)) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        Qa messagingController = (Qa) this.target;
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) messagingController.private_;
        Context context = firebaseMessaging.for_;
        // Registers with the context held by the messaging controller, the same context the
        // default branch later unregisters from.
        context.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i;
        switch (this.kind) {
            case 0:
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.target;
                connectivityMonitor.getClass();
                // Mode 2 re-reads connectivity on the monitor's shared executor instead of on the
                // broadcast thread.
                ConnectivityMonitorTask task = new ConnectivityMonitorTask(connectivityMonitor, 2);
                ConnectivityMonitor.taskExecutor.execute(task);
                break;
            case 1:
                // A null intent or a null action is logged as a warning and otherwise ignored.
                AppMeasurementService service = (AppMeasurementService) this.target;
                if (intent == null) {
                    AppLogger logger = service.logger;
                    AppMeasurementService.requireInitializedComponent(logger);
                    logger.warnLogger.log("App receiver called with null intent");
                    break;
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        AppLogger logger = service.logger;
                        AppMeasurementService.requireInitializedComponent(logger);
                        logger.warnLogger.log("App receiver called with null action");
                        break;
                    } else {
                        if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            n0_2.if__2();
                            // When the metadata flag for triggers is off, the broadcast is dropped
                            // without logging.
                            if (!service.metadata.getBoolean(null, Keys.TRIGGERS_KEY)) {
                                return;
                            } else {
                                AppLogger logger = service.logger;
                                AppMeasurementService.requireInitializedComponent(logger);
                                logger.verboseLogger.log("App receiver notified triggers are available");
                                TaskExecutor taskRunner = service.taskRunner;
                                AppMeasurementService.requireInitializedComponent(taskRunner);
                                // The triggers branch runs VideoSelectRunnable 11 with the
                                // service, while the batches branch below runs VideoSelectRunnable
                                // 12.
                                VideoSelectRunnable r4 = new VideoSelectRunnable(11);
                                r4.receiver = service;
                                taskRunner.execute(r4);
                                break;
                            }
                        } else if (!action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                            AppLogger logger = service.logger;
                            AppMeasurementService.requireInitializedComponent(logger);
                            logger.warnLogger.log("App receiver called with unknown action");
                            break;
                        } else if (!service.metadata.getBoolean(null, Keys.BATCHES_KEY)) {
                            return;
                        }
                        AppLogger logger = service.logger;
                        AppMeasurementService.requireInitializedComponent(logger);
                        logger.verboseLogger.log("[sgtm] App Receiver notified batches are available");
                        TaskExecutor taskRunner = service.taskRunner;
                        AppMeasurementService.requireInitializedComponent(taskRunner);
                        VideoSelectRunnable r4 = new VideoSelectRunnable(12);
                        r4.receiver = this;
                        taskRunner.execute(r4);
                        break;
                    }
                }
            case 2:
                if (intent != null) {
                    String action = intent.getAction();
                    if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                        if (intent.hasExtra("state")) {
                            LoggingConfig loggingConfig = (LoggingConfig) this.target;
                            boolean booleanExtra = intent.getBooleanExtra("state", false);
                            Handler handler = loggingConfig.handler;
                            // Message 10 carries arg1 = 1 when airplane mode turns on and 0 when
                            // it turns off. An intent without a "state" extra sends nothing.
                            handler.sendMessage(handler.obtainMessage(10, booleanExtra ? 1 : 0, 0));
                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        StringBuilder builder = NetworkLogger.builder;
                        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
                        NetworkInfo info = cm.getActiveNetworkInfo();
                        LoggingConfig loggingConfig2 = (LoggingConfig) this.target;
                        Handler handler = loggingConfig2.handler;
                        // Message 9 carries the active NetworkInfo, which is null when no network
                        // is active.
                        handler.sendMessage(handler.obtainMessage(9, info));
                        break;
                    } else {
                        break;
                    }
                }
                // Null intents and other actions end here without side effects.
                break;
            case 3:
                ((AeadCipher) this.target).release();
                break;
            case 4:
                // Only non-null intents are handed to the bridge.
                if (intent != null) {
                    ((ServiceBridge) this.target).handle(intent);
                    break;
                } else {
                    return;
                }
            case 5:
                // Only connectivity-change intents refresh the manager and push the updater's
                // freshly read state.
                if (intent != null && intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    ManagerInstance manager = ManagerInstance.getInstance();
                    int stateCode = ConnectionUpdater.stateCode;
                    manager.refresh();
                    ConnectionUpdater updater = (ConnectionUpdater) this.target;
                    updater.update(updater.readState());
                    break;
                } else {
                    return;
                }
            case 6:
                ((x1_2) this.target).new_();
                break;
            case 7:
                ((Y1_2) this.target).new_(3);
                break;
            // Maps the active network to a code. It stays 0 when there is no manager or the read
            // is denied, and becomes 1 when there is no connected network. Wi-Fi (type 1) gives 2,
            // WiMAX (6) gives 5, Ethernet (9) gives 7, and other non-mobile types give 8. Mobile
            // types go through the subtype switch.
            case 8:
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
                i = 0;
                if (cm != null) {
                    NetworkInfo info = null;
                    boolean readable = true;
                    try {
                        info = cm.getActiveNetworkInfo();
                    } catch (SecurityException ignored) {
                        // without permission the network type stays 0
                        readable = false;
                    }
                    if (readable) {
                        if (info == null || !info.isConnected()) {
                            i = 1;
                        } else {
                            int type = info.getType();
                            if (type == 1) {
                                i = 2;
                            } else if (type == 6) {
                                i = 5;
                            } else if (type == 9) {
                                i = 7;
                            } else if (type != 0 && type != 4 && type != 5) {
                                i = 8;
                            } else {
                                // mobile connections are classified by their subtype
                                int sub = info.getSubtype();
                                // Subtypes follow TelephonyManager network types. For example,
                                // EDGE (2) gives 3, LTE (13) gives 5 and IWLAN (18) gives 2. NR
                                // (20) gives 9 only when Tk.if__2 is at least 29 and otherwise
                                // leaves 0. Unlisted subtypes give 6.
                                switch (sub) {
                                    case 1:
                                    case 2:
                                        i = 3;
                                        break;
                                    case 3:
                                    case 15:
                                    case 8:
                                    case 10:
                                    case 9:
                                    case 5:
                                    case 11:
                                    case 6:
                                    case 12:
                                    case 14:
                                    case 4:
                                    case 17:
                                    case 7:
                                        i = 4;
                                        break;
                                    case 13:
                                        i = 5;
                                        break;
                                    case 18:
                                        i = 2;
                                        break;
                                    case 20:
                                        if (Tk.if__2 >= 29) {
                                            i = 9;
                                        }
                                        break;
                                    default:
                                        i = 6;
                                        break;
                                }
                            }
                        }
                    }
                }
                int sdkInt = Tk.if__2;
                Qi monitor = (Qi) this.target;
                // For code 5 with Tk.if__2 at least 31, a telephony callback is registered and
                // unregistered at once, and nothing is reported on this path. Only a
                // RuntimeException falls back to reporting 5 directly.
                if (sdkInt >= 31 && i == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        ki callback = new ki(monitor);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        Qi.this_(monitor, 5);
                    }
                } else {
                    Qi.this_(monitor, i);
                }
                break;
            case 9:
                // The sticky broadcast replayed at registration is skipped, so only new broadcasts
                // reach the dispatcher.
                if (!isInitialStickyBroadcast()) {
                    D8 dispatcher = (D8) this.target;
                    dispatcher.break_(HB.new_(context, intent, (yj) dispatcher.interface_, (It) dispatcher.volatile_));
                    break;
                } else {
                    return;
                }
            case 10:
                zzci receiverRegistry = (zzci) this.target;
                // Matches are collected before any are called. A receiver that changes the
                // registry map during delivery on this thread therefore cannot disturb the
                // iteration. The lock is held throughout, and filters are matched on action alone.
                synchronized (receiverRegistry) {
                    ArrayList matchingReceivers = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) receiverRegistry.for_.entrySet()) {
                        IntentFilter filter = (IntentFilter) entry.getValue();
                        // Unlike the earlier branches, cases 10 and 11 dereference intent without
                        // a null check.
                        if (filter.hasAction(intent.getAction())) {
                            matchingReceivers.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = matchingReceivers.size();
                    for (int idx = 0; idx < size; ++idx) {
                        ((BroadcastReceiver) matchingReceivers.get(idx)).onReceive(context, intent);
                    }
                }
                break;
            case 11:
                // USER_PRESENT sets the flag to true and SCREEN_OFF sets it to false. Any other
                // action leaves it unchanged.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    zzs holder = (zzs) this.target;
                    holder.case_ = true;
                    break;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    zzs holder = (zzs) this.target;
                    holder.case_ = false;
                    break;
                }
                return;
            default:
                // Runs the messaging step only once the controller's if__2() reports true. Until
                // then the receiver stays registered and waits for the next broadcast. After the
                // step it unregisters itself and clears target, so it acts at most once.
                Qa controller = (Qa) this.target;
                if (controller == null) {
                    return;
                } else if (controller.if__2()) {
                    if (!Log.isLoggable("FirebaseMessaging", 3) && (Build.VERSION.SDK_INT == 23)) {
                        Log.isLoggable("FirebaseMessaging", 3);
                    }
                    Qa controller2 = (Qa) this.target;
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) controller2.private_;
                    firebaseMessaging.getClass();
                    FirebaseMessaging.for_(controller2, 0L);
                    Qa controller3 = (Qa) this.target;
                    FirebaseMessaging firebaseMessaging2 = (FirebaseMessaging) controller3.private_;
                    firebaseMessaging2.for_.unregisterReceiver(this);
                    this.target = null;
                }
                break;
        }
    }
}

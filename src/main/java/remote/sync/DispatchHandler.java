/*
 * Serves several unrelated jobs from one Handler class, choosing the job by the kind value fixed
 * at construction and casting target to the matching type. Kind 0 turns session-update messages
 * into coroutine launches. Kind 1 runs an image-request dispatcher over the maps held in a
 * LoggingConfig, and kind 2 updates ImageStats counters. Kind 3 routes dialog clicks and
 * dismissals, and kind 4 drains a broadcast Registry. Any other kind forwards buffer and parameter
 * calls to a codec object. Every branch runs on the looper passed to, or chosen by, the
 * constructor.
 */
package remote.sync;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.LruCache;

import com.google.android.gms.internal.ads.Xp;
import com.google.android.gms.internal.ads.lC;
import com.google.android.gms.internal.ads.mC;
import com.google.android.gms.internal.measurement.Lpt6_2;

import app.coroutine2.CoroutineContext;
import app.image.Action;
import app.image.BitmapHunter;
import app.image.CacheEntry;
import app.image.DispatchTask;
import app.image.Dispatcher;
import app.image.FailureHandler;
import app.image.ImageStats;
import app.image.LoggingConfig;
import app.image.LruMemoryCache;
import app.image.NetworkLogger;
import app.image.NetworkRequestHandler;
import app.image.NetworkService;
import app.image.RequestHandler;
import app.lottie.ResourceHolder;
import broadcast.Receiver;
import broadcast.Registry;
import coroutines.ErrorReporter;
import runtime.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

/**
 * Handler shared by several components; {@link #kind} selects how messages are handled
 * and what {@link #target} holds.
 */
public final class DispatchHandler extends Handler {

    /**
     * Chooses the branch in handleMessage: 0 to 4 have their own cases and every other value falls
     * to the codec branch. It is final, so one handler keeps one role for its lifetime.
     */
    public final int kind;

    /**
     * Context object for the chosen kind; a type that does not match the kind fails with
     * ClassCastException on the first message that reaches the cast.
     */
    public Object target;

    /**
     * Binds to the calling thread's looper with kind 3 and target still null, so target must hold
     * a WeakReference to the dialog before a click message arrives.
     */
    public DispatchHandler() {
        super();
        kind = 3;
    }

    /**
     * Kind 0 always runs on the main looper and keeps the coroutine context as target.
     */
    public DispatchHandler(CoroutineContext context) {
        super(Looper.getMainLooper());
        kind = 0;
        target = context;
    }

    public DispatchHandler(Looper looper, Object obj, int identity) {
        super(looper);
        kind = identity;
        target = obj;
    }

    /**
     * Same as the constructor above, with the looper and target arguments in swapped order.
     */
    public DispatchHandler(Object obj, Looper looper, int identity) {
        super(looper);
        target = obj;
        kind = identity;
    }


    /**
     * Only code 1 is handled here; any other code reaches the default Handler behaviour.
     */
    private final void deliverPending(Message message1) {
        if (message1.what == 1) {
            Registry registry = (Registry) this.target;
            // Loops until a locked check finds the queue empty, so entries queued while receivers
            // run are delivered in a later pass rather than left waiting.
            while (true) {
                int size;
                Lpt6_2[] pool;
                // The queue is copied and cleared under the lock but delivered outside it, so
                // other threads queuing entries are not blocked while receivers run.
                synchronized (registry.lock) {
                    size = registry.pending.size();
                    if (size <= 0) {
                        // Returning here also skips super.handleMessage for code 1.
                        return;
                    }
                    pool = new Lpt6_2[size];
                    registry.pending.toArray(pool);
                    registry.pending.clear();
                }
                for (int i2 = 0; i2 < size; i2++) {
                    Lpt6_2 pair = pool[i2];
                    int size2 = ((ArrayList) pair.package_).size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        Receiver receiver = (Receiver) ((ArrayList) pair.package_).get(i4);
                        // A receiver flagged unregistered after the snapshot was taken is still
                        // skipped at delivery time.
                        if (!receiver.unregistered) {
                            // Each queued pair holds a receiver list in package_ and the Intent in
                            // finally_; each live receiver in that list gets the registry's kind
                            // value and that Intent.
                            receiver.receiver.onReceive(registry.kind, (Intent) pair.finally_);
                        }
                    }
                }
            }

        }
        super.handleMessage(message1);
    }

    @Override
    public final void handleMessage(Message message1) {
        switch (kind) {
            case 0: {
                // Session updates forwarded from the session service
                Intrinsics.checkNotNullParameter(message1, "msg");
                if (message1.what == 3) {
                    BaseBundle data = message1.getData();
                    String update;
                    // A missing bundle or a missing extra both become an empty string, so the task
                    // always receives a non-null update.
                    if (data == null || (update = data.getString("SessionUpdateExtra")) == null) {
                        update = "";
                    }
                    // The work is launched through ErrorReporter with the stored CoroutineContext,
                    // and handleMessage returns without waiting for it.
                    ErrorReporter.launch(ErrorReporter.handlerFor((CoroutineContext) this.target),
                            new SessionUpdateTask(update, null));
                } else {
                    message1.toString();
                    super.handleMessage(message1);
                }
                return;
            }
            case 1: {
                // Image request dispatching
                int what = message1.what;
                LoggingConfig loggingConfig = (LoggingConfig) this.target;
                switch (what) {
                    case 1:
                        // Code 1 submits an action with true; the reconnect path under code 9
                        // calls enqueue with false.
                        loggingConfig.enqueue((Action) message1.obj, true);
                        break;
                    case 2: {
                        // Code 2 cancels one action: it detaches it from its hunter, drops the
                        // hunter from hunterMap only if cancel() reports success, and removes the
                        // action from pendingMap when its tag is paused and from referenceMap in
                        // any case.
                        Action action5 = (Action) message1.obj;
                        loggingConfig.getClass();
                        String key = action5.key;
                        LinkedHashMap linkedHashMap = loggingConfig.hunterMap;
                        BitmapHunter bitmapHunter = (BitmapHunter) linkedHashMap.get(key);
                        Dispatcher picasso = action5.picasso;
                        if (bitmapHunter != null) {
                            bitmapHunter.detach(action5);
                            if (bitmapHunter.cancel()) {
                                linkedHashMap.remove(key);
                                picasso.getClass();
                            }
                        }
                        if (loggingConfig.pausedTags.contains(action5.tag)) {
                            loggingConfig.pendingMap.remove(action5.getTarget());
                            picasso.getClass();
                        }
                        Action failedAction = (Action) loggingConfig.referenceMap.remove(action5.getTarget());
                        if (failedAction != null) {
                            failedAction.picasso.getClass();
                        }
                        break;
                    }
                    case 4: {
                        // Code 4 completes a hunter: it caches the decoded bitmap under the
                        // hunter's key, drops the hunter from hunterMap and passes it to complete.
                        BitmapHunter bitmapHunter2 = (BitmapHunter) message1.obj;
                        loggingConfig.getClass();
                        bitmapHunter2.getClass();
                        Bitmap bitmap = bitmapHunter2.result;
                        ResourceHolder resourceHolder = loggingConfig.resources;
                        resourceHolder.getClass();
                        String str = bitmapHunter2.key;
                        // Both the key and the result bitmap are required; either being null
                        // aborts with NullPointerException before anything is cached.
                        if (str == null || bitmap == null) {
                            throw new NullPointerException("key == null || bitmap == null");
                        }
                        StringBuilder sb = NetworkLogger.builder;
                        int byteCount = bitmap.getAllocationByteCount();
                        if (byteCount < 0) {
                            throw new IllegalStateException("Negative size: " + bitmap);
                        }
                        LruCache lruMemoryCache = (LruMemoryCache) resourceHolder.value;
                        // A bitmap larger than the whole cache is not stored, and any older entry
                        // under the key is removed. With a maxSize of 4,000,000, an 8,000,000-byte
                        // bitmap goes to remove and a 3,000,000-byte one goes to put.
                        if (byteCount > lruMemoryCache.maxSize()) {
                            lruMemoryCache.remove(str);
                        } else {
                            lruMemoryCache.put(str, new CacheEntry(bitmap, byteCount));
                        }
                        loggingConfig.hunterMap.remove(str);
                        loggingConfig.complete(bitmapHunter2);
                        bitmapHunter2.picasso.getClass();
                        break;
                    }
                    case 5: {
                        // Code 5 retries a hunter. A cancelled future is ignored, and a shut-down
                        // service ends it through performRetry with false. Otherwise it is
                        // resubmitted while retries remain and its handler accepts the current
                        // network.
                        BitmapHunter bitmapHunter3 = (BitmapHunter) message1.obj;
                        loggingConfig.getClass();
                        Future future = bitmapHunter3.future;
                        if (future != null && future.isCancelled()) {
                            break;
                        }
                        NetworkService service2 = loggingConfig.service;
                        if (service2.isShutdown()) {
                            loggingConfig.performRetry(bitmapHunter3, false);
                            break;
                        }
                        boolean z2 = loggingConfig.checkNetwork;
                        NetworkInfo networkInfo2 = null;
                        if (z2) {
                            StringBuilder sb2 = NetworkLogger.builder;
                            // Network info is looked up only when checkNetwork is set; otherwise
                            // supportsNetwork receives null.
                            networkInfo2 = ((ConnectivityManager) loggingConfig.context.getSystemService("connectivity")).getActiveNetworkInfo();
                        }
                        int retryCount = bitmapHunter3.retryCount;
                        RequestHandler requestHandler = bitmapHunter3.requestHandler;
                        boolean z3;
                        // Each resubmission spends one retry. With retryCount 2 the hunter goes
                        // out with 1 left. At 0, supportsNetwork is not asked and the hunter falls
                        // through to performRetry.
                        if (retryCount > 0) {
                            bitmapHunter3.retryCount = retryCount - 1;
                            z3 = requestHandler.supportsNetwork(networkInfo2);
                        } else {
                            z3 = false;
                        }
                        if (z3) {
                            bitmapHunter3.picasso.getClass();
                            // After a FailureHandler exception, bit 1 is set in networkPolicy
                            // before the hunter is resubmitted.
                            if (bitmapHunter3.exception instanceof FailureHandler) {
                                bitmapHunter3.networkPolicy |= 1;
                            }
                            bitmapHunter3.future = service2.submit(bitmapHunter3);
                            break;
                        }
                        boolean z4;
                        // Only with checkNetwork on and a NetworkRequestHandler is the flag true.
                        // The flag goes to performRetry and also decides whether the hunter's
                        // actions are parked.
                        if (z2) {
                            requestHandler.getClass();
                            z4 = requestHandler instanceof NetworkRequestHandler;
                        } else {
                            z4 = false;
                        }
                        loggingConfig.performRetry(bitmapHunter3, z4);
                        if (z4) {
                            Action action6 = bitmapHunter3.action;
                            // Parked actions are marked ready and kept in referenceMap by target,
                            // and code 9 re-enqueues them once a connection is reported. Actions
                            // whose target is null are not parked.
                            WeakHashMap referenceMap = loggingConfig.referenceMap;
                            if (action6 != null) {
                                Object actionTarget = action6.getTarget();
                                if (actionTarget != null) {
                                    action6.ready = true;
                                    referenceMap.put(actionTarget, action6);
                                }
                            }
                            ArrayList arrayList = bitmapHunter3.actions;
                            if (arrayList != null) {
                                int size = arrayList.size();
                                for (int i2 = 0; i2 < size; i2++) {
                                    Action action8 = (Action) arrayList.get(i2);
                                    Object target2 = action8.getTarget();
                                    if (target2 != null) {
                                        action8.ready = true;
                                        referenceMap.put(target2, action8);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 6:
                        loggingConfig.performRetry((BitmapHunter) message1.obj, false);
                        break;
                    case 7: {
                        // Code 7 hands the accumulated batch to the main handler as message 8.
                        loggingConfig.getClass();
                        ArrayList batch = loggingConfig.batch;
                        // A copy is sent because batch is cleared right after, so later additions
                        // cannot change the list the main handler receives.
                        ArrayList cancelledHunters2 = new ArrayList<>(batch);
                        batch.clear();
                        Handler handler2 = loggingConfig.mainHandler;
                        handler2.sendMessage(handler2.obtainMessage(8, cancelledHunters2));
                        if (cancelledHunters2.isEmpty()) {
                            break;
                        }
                        ((BitmapHunter) cancelledHunters2.get(0)).picasso.getClass();
                        break;
                    }
                    case 9: {
                        // Code 9 reacts to a connectivity report. It first maps the network to a
                        // service state, then, on a full connection, re-enqueues every parked
                        // action.
                        NetworkInfo networkInfo = (NetworkInfo) message1.obj;
                        NetworkService service = loggingConfig.service;
                        // service is declared as NetworkService, so this test only excludes null.
                        if (service instanceof NetworkService) {
                            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                                int type = networkInfo.getType();
                                // Type 0 is ConnectivityManager.TYPE_MOBILE, graded by subtype: 1
                                // and 2 give state 1; 3 to 6 and 12 give 2; any other subtype, 13
                                // to 15 included, gives 3.
                                if (type == 0) {
                                    switch (networkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            service.setState(1);
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 12:
                                            service.setState(2);
                                            break;
                                        case 13:
                                        case 14:
                                        case 15:
                                            service.setState(3);
                                            break;
                                        default:
                                            service.setState(3);
                                            break;
                                    }
                                } else {
                                    // Types 1, 6 and 9 (Wi-Fi, WiMAX and Ethernet) give state 4.
                                    // Other connected types, and any disconnected or null info,
                                    // give state 3.
                                    if (type == 1 || type == 6 || type == 9) {
                                        service.setState(4);
                                    } else {
                                        service.setState(3);
                                    }
                                }
                            } else {
                                service.setState(3);
                            }
                        }
                        // This uses isConnected, not isConnectedOrConnecting, so a network that is
                        // still connecting updates the state but does not yet re-enqueue parked
                        // actions.
                        if (networkInfo != null && networkInfo.isConnected()) {
                            WeakHashMap referenceMap = loggingConfig.referenceMap;
                            if (!referenceMap.isEmpty()) {
                                Iterator it2 = referenceMap.values().iterator();
                                while (it2.hasNext()) {
                                    Action action4 = (Action) it2.next();
                                    it2.remove();
                                    action4.picasso.getClass();
                                    loggingConfig.enqueue(action4, false);
                                }
                            }
                        }
                        break;
                    }
                    case 10:
                        // Code 10 does nothing beyond a null check of the config.
                        loggingConfig.getClass();
                        break;
                    case 11: {
                        // Code 11 pauses a tag. If the tag is newly added, each matching action is
                        // detached from its hunter and kept in pendingMap by target. Hunters whose
                        // cancel() succeeds then leave hunterMap.
                        Object tag = message1.obj;
                        // A tag that is already paused returns here, so a repeated pause does no
                        // work.
                        if (!loggingConfig.pausedTags.add(tag)) {
                            break;
                        }
                        Iterator iterator = loggingConfig.hunterMap.values().iterator();
                        while (iterator.hasNext()) {
                            BitmapHunter hunter = (BitmapHunter) iterator.next();
                            hunter.picasso.getClass();
                            Action action = hunter.action;
                            ArrayList actions = hunter.actions;
                            boolean z = actions != null && !actions.isEmpty();
                            // Hunters with neither a single action nor a non-empty action list are
                            // left untouched.
                            if (action != null || z) {
                                WeakHashMap pendingMap = loggingConfig.pendingMap;
                                if (action != null && action.tag.equals(tag)) {
                                    hunter.detach(action);
                                    pendingMap.put(action.getTarget(), action);
                                }
                                if (z) {
                                    for (int i = actions.size() - 1; i >= 0; i--) {
                                        Action action2 = (Action) actions.get(i);
                                        if (action2.tag.equals(tag)) {
                                            hunter.detach(action2);
                                            pendingMap.put(action2.getTarget(), action2);
                                        }
                                    }
                                }
                                if (hunter.cancel()) {
                                    iterator.remove();
                                }
                            }
                        }
                        break;
                    }
                    case 12: {
                        // Code 12 resumes a tag: matching actions are taken out of pendingMap and
                        // sent together to the main handler as message 13.
                        Object tag2 = message1.obj;
                        // Resuming a tag that was not paused does nothing.
                        if (!loggingConfig.pausedTags.remove(tag2)) {
                            break;
                        }
                        ArrayList resumed = null;
                        Iterator it = loggingConfig.pendingMap.values().iterator();
                        while (it.hasNext()) {
                            Action action3 = (Action) it.next();
                            if (action3.tag.equals(tag2)) {
                                if (resumed == null) {
                                    resumed = new ArrayList<>();
                                }
                                resumed.add(action3);
                                it.remove();
                            }
                        }
                        // No message is sent when no pending action matched the tag.
                        if (resumed != null) {
                            Handler handler = loggingConfig.mainHandler;
                            handler.sendMessage(handler.obtainMessage(13, resumed));
                        }
                        break;
                    }
                    default:
                        // Codes without a case here, such as 3 and 8, are posted to
                        // Dispatcher.mainHandler inside a DispatchTask built with 0.
                        Dispatcher.mainHandler.post(new DispatchTask(message1, 0));
                        break;
                }
                return;
            }
            case 2: {
                // Image statistics counters
                int what = message1.what;
                ImageStats stats = (ImageStats) this.target;
                if (what == 0) {
                    // Codes 0 and 1 each add one to the hit or miss counter.
                    stats.cacheHits += 1L;
                } else if (what == 1) {
                    stats.cacheMisses += 1L;
                } else if (what == 2) {
                    // arg1 carries the size as an int, widened to long before it joins the running
                    // total.
                    long size = message1.arg1;
                    int count = ++stats.downloadCount;
                    // The average is total divided by count in integer division: downloads of 100
                    // and 51 give a total of 151, a count of 2 and an average of 75.
                    stats.averageDownloadSize = (stats.totalDownloadSize += size) / count;
                } else if (what == 3) {
                    long size = message1.arg1;
                    stats.decodedCount++;
                    // Decoded sizes use the same running-average scheme as downloads.
                    stats.averageDecodedSize = (stats.totalDecodedSize += size) / stats.decodedCount;
                } else if (what == 4) {
                    // Unlike codes 2 and 3, the size arrives as a boxed Long in obj and is unboxed
                    // when added.
                    Long size = (Long) message1.obj;
                    stats.transformedCount++;
                    long total = stats.totalTransformedSize;
                    stats.averageTransformedSize = (stats.totalTransformedSize = size + total) / stats.transformedCount;
                } else {
                    // Unknown codes are posted to Dispatcher.mainHandler inside a DispatchTask
                    // built with 1.
                    Dispatcher.mainHandler.post(new DispatchTask(message1, 1));
                }
                return;
            }
            case 3: {
                // Dialog button clicks and dismissal
                int what = message1.what;
                // Codes -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
                // BUTTON_NEUTRAL. For these, obj is the click listener, and it receives the dialog
                // from the WeakReference in target, which is null once the dialog is collected.
                // Code 1 carries the dialog itself and dismisses it; any other code is ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message1.obj).dismiss();
                    }
                } else {
                    ((DialogInterface.OnClickListener) message1.obj)
                            .onClick((DialogInterface) ((WeakReference) this.target).get(), message1.what);
                }
                return;
            }
            case 4:
                // Kind 4 goes through deliverPending, which casts target to a broadcast Registry.
                deliverPending(message1);
                return;
            default: {
                // Media codec input buffer queueing
                mC codecHandler = (mC) this.target;
                int what = message1.what;
                lC params = null;
                if (what == 1) {
                    params = (lC) message1.obj;
                    // Code 1 queues a plain input buffer at offset 0, using the index, size, time
                    // and flags read from params.
                    int index = params.if__2;
                    int size = params.for_;
                    long presentationTime = params.try_;
                    int flags = params.case_;
                    try {
                        // A RuntimeException from the codec call is caught and handed to Xp.throw_
                        // with codecHandler.private_; codes 2 and 4 do the same.
                        codecHandler.extends_.queueInputBuffer(index, 0, size, presentationTime, flags);
                    } catch (RuntimeException e) {
                        Xp.throw_(codecHandler.private_, e);
                    }
                } else if (what == 2) {
                    params = (lC) message1.obj;
                    int index = params.if__2;
                    MediaCodec.CryptoInfo cryptoInfo = params.new_;
                    long presentationTime = params.try_;
                    int flags = params.case_;
                    try {
                        // Secure queueing holds the static lock mC.volatile_, so it never overlaps
                        // with other code synchronizing on that same object.
                        synchronized (mC.volatile_) {
                            codecHandler.extends_.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTime, flags);
                        }
                    } catch (RuntimeException e) {
                        Xp.throw_(codecHandler.private_, e);
                    }
                } else if (what == 3) {
                    codecHandler.abstract_.try_();
                } else if (what == 4) {
                    // Code 4 passes the Bundle in obj to setParameters.
                    Bundle parameters = (Bundle) message1.obj;
                    try {
                        codecHandler.extends_.setParameters(parameters);
                    } catch (RuntimeException e) {
                        Xp.throw_(codecHandler.private_, e);
                    }
                } else {
                    // Any other code is reported as an IllegalStateException whose message is the
                    // code itself.
                    Xp.throw_(codecHandler.private_, new IllegalStateException(String.valueOf(message1.what)));
                }
                // Only codes 1 and 2 set params, so only their argument objects go back to the
                // static pool mC.strictfp_. The pool is locked because ArrayDeque does no
                // synchronization of its own.
                if (params != null) {
                    ArrayDeque pool = mC.strictfp_;
                    synchronized (pool) {
                        pool.add(params);
                    }
                }
                return;
            }
        }
    }

}

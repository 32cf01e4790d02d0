/*
 * One holder class that plays several unrelated roles, chosen by its constructor and tagged in
 * variant. The roles are a disk-cache or file-cache editor, a connectivity callback registrar, a
 * spatializer wrapper, a preference-backed token store, a messaging auto-init reader, an event
 * logger and a track-entry builder. The four generic fields target, subject, state and flag mean
 * different things per role, and each method casts them to the types its own constructor stored.
 * Calling a method on an instance built for another role therefore fails with a ClassCastException
 * or a NullPointerException. The only state shared across instances is the static sessionSequence
 * stamped into logged events.
 */
package app.storage;

import util.AppComponents;

import app.cache.DiskCache;
import app.cache.DiskCacheEntry;
import app.cache.GuardedSink;
import app.cache.SinkErrorHandler;

import app.events.EventDispatcher;

import app.connectivity.NetworkCallbackAdapter;
import app.connectivity.NetworkCallbackRegistrar;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

import okio.Okio;
import okio.Sink;

import app.measurement.PreferenceStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.CoN_2;
import com.google.android.gms.internal.ads.CD;
import com.google.android.gms.internal.ads.Cr;
import com.google.android.gms.internal.ads.DD;
import com.google.android.gms.internal.ads.D_2;
import com.google.android.gms.internal.ads.G_2;
import com.google.android.gms.internal.ads.HD;
import com.google.android.gms.internal.ads.ID;
import com.google.android.gms.internal.ads.Ir;
import com.google.android.gms.internal.ads.KD;
import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.ND;
import com.google.android.gms.internal.ads.Q_2;
import com.google.android.gms.internal.ads.Qj;
import com.google.android.gms.internal.ads.Tk;
import com.google.android.gms.internal.ads.Yr;
import com.google.android.gms.internal.ads.Zi;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.ads.sq;
import com.google.android.gms.internal.ads.yj;
import com.google.android.gms.internal.ads.zf;
import com.google.android.gms.internal.measurement.lpt7;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import app.metadata.AttributeStore;

import app.marker.MarkerGroup;

import app.connection.Preconditions;

import app.media.MediaContext;

import app.diskcache.FileCache;
import app.diskcache.FileCacheEntry;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingStateHolder implements NetworkCallbackRegistrar, KD {
    /**
     * Shared by all instances and volatile so every thread sees the latest value. logEvent copies
     * it into each event, and nothing in this class changes it from 1.
     */
    public static volatile int sessionSequence = 1;
    /**
     * Role tag set by each constructor. flushAndRelease reads it, sending 1 to the DiskCache path
     * and every other value to the FileCache path.
     */
    public final int variant;
    public Object target;
    public Object subject;
    public Object state;
    public boolean flag;

    /**
     * Track role (7): subject and state hold the objects each DD is built from, and target holds
     * one int per index that for_ reads.
     */
    public MessagingStateHolder(ND nd, HD hd, boolean enabled, int[] values) {
        this.variant = 7;
        this.subject = nd;
        this.state = hd;
        this.flag = enabled;
        this.target = values;
    }

    /**
     * Role 3: state starts as an empty AtomicReference. subject holds an AttributeStore sized 8192
     * when large is true and 1024 otherwise, wrapped with its mark initially false.
     */
    public MessagingStateHolder(MediaContext mediaContext, boolean large) {
        this.variant = 3;
        this.target = mediaContext;
        this.state = new AtomicReference<>(null);
        this.flag = large;
        AttributeStore attributeStore = new AttributeStore(large ? 8192 : 1024);
        this.subject = new AtomicMarkableReference<>(attributeStore, false);
    }

    /**
     * DiskCache editor (role 1): a written-flag array exists only for an entry that is not yet
     * readable. It has two slots, so newSink with an index above 1 would throw on such an entry.
     */
    public MessagingStateHolder(DiskCache cache, DiskCacheEntry entry) {
        this.variant = 1;
        this.target = cache;
        this.subject = entry;
        boolean[] written;
        if (entry.readable) {
            written = null;
        } else {
            written = new boolean[2];
        }
        this.state = written;
    }

    /**
     * FileCache editor (role 10): like the DiskCache form, but the flag array is sized to
     * cache.valueCount instead of a fixed 2.
     */
    public MessagingStateHolder(FileCache cache, FileCacheEntry entry) {
        this.variant = 10;
        this.target = cache;
        this.subject = entry;
        this.state = entry.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Role 9 stores the Uri and both strings. The last boolean is accepted but not stored.
     */
    public MessagingStateHolder(Uri uri, String str, String str2, boolean enabled, boolean unusedFlag) {
        this.variant = 9;
        this.subject = uri;
        this.state = str;
        this.target = str2;
        this.flag = enabled;
    }

    /**
     * Token-store role (4): state holds the preference key, and subject later caches the value
     * read through getSavedToken.
     */
    public MessagingStateHolder(PreferenceStore preferenceStore, String key) {
        this.variant = 4;
        this.target = preferenceStore;
        Preconditions.requireNotEmpty(key);
        this.state = key;
    }

    /**
     * Spatializer role (8): flag records whether the immersive audio level was non-zero at
     * construction and is not refreshed later.
     */
    public MessagingStateHolder(Spatializer spatializer) {
        this.variant = 8;
        this.subject = spatializer;
        this.flag = spatializer.getImmersiveAudioLevel() != 0;
    }

    /**
     * Both this and the next constructor use variant 5: one fills subject and state, the other
     * only target.
     */
    public MessagingStateHolder(Object obj, D_2 d_2) {
        this.variant = 5;
        this.flag = false;
        this.subject = obj;
        this.state = d_2;
        this.target = null;
    }

    public MessagingStateHolder(Q_2 q_2) {
        this.variant = 5;
        this.flag = false;
        this.subject = null;
        this.state = null;
        this.target = q_2;
    }

    /**
     * Connectivity role (2): the adapter is handed this holder. state supplies the
     * ConnectivityManager on each get, and flag later tracks whether a network was active at
     * registration.
     */
    public MessagingStateHolder(GlideSupplier packageSignatureVerifier, ConnectivityListener networkCallbackConfig) {
        this.variant = 2;
        this.target = new NetworkCallbackAdapter(this, 0);
        this.state = packageSignatureVerifier;
        this.subject = networkCallbackConfig;
    }

    /**
     * Generic constructor taking the variant as an argument, so the caller decides which role the
     * fields serve. create uses it with 6.
     */
    public MessagingStateHolder(Context context, Object obj, Object obj2, boolean enabled, int kind) {
        this.variant = kind;
        this.subject = context;
        this.state = obj;
        this.target = obj2;
        this.flag = enabled;
    }

    /**
     * Auto-init role (11): state stays null and flag false until ensureInitialized runs.
     */
    public MessagingStateHolder(FirebaseMessaging firebaseMessaging, MarkerGroup markerGroup) {
        this.variant = 11;
        this.target = firebaseMessaging;
        this.subject = markerGroup;
    }

    /**
     * The task runs on the executor before the holder is built, and logEvent later chains its work
     * onto the task's result. Enabled runs a Qj job, disabled runs a Zi job, and the same boolean
     * becomes flag, which selects the logEvent path.
     */
    public static MessagingStateHolder create(Context context, ExecutorService executorService, boolean enabled) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        if (enabled) {
            executorService.execute(new Qj(context, 11, taskCompletionSource));
        } else {
            executorService.execute(new Zi(taskCompletionSource, 14));
        }
        return new MessagingStateHolder(context, executorService, taskCompletionSource.getTask(), enabled, 6);
    }

    /**
     * Works out a channel count from the format, turns it into a channel mask and asks the
     * spatializer about a 16-bit PCM format with those attributes. For example, "audio/eac3-joc"
     * with 16 channels is treated as 12 channels. "audio/iamf" with an unknown count of -1 is
     * treated as 6, and any other format keeps its own count.
     */
    public boolean canSpatialize(com.google.android.gms.internal.ads.cON_2 format, yj attributes) {
        int channelCount;
        if (Objects.equals(format.final_, "audio/eac3-joc") && format.private_ == 16) {
            channelCount = 12;
        } else {
            channelCount = format.private_;
            if (Objects.equals(format.final_, "audio/iamf") && channelCount == -1) {
                channelCount = 6;
            }
        }
        int mask = Tk.final_(channelCount);
        // A mask of 0 means no mask exists for that count, so false is returned without asking the
        // spatializer.
        if (mask == 0) {
            return false;
        }
        AudioFormat.Builder channelMask = new AudioFormat.Builder().setEncoding(2).setChannelMask(mask);
        int sampleRate = format.abstract_;
        // -1 marks an unknown rate, so the builder's default is kept rather than setting an
        // invalid value.
        if (sampleRate != -1) {
            channelMask.setSampleRate(sampleRate);
        }
        return ((Spatializer) this.subject).canBeSpatialized((AudioAttributes) attributes.if__2().finally_, channelMask.build());
    }

    /**
     * An explicit setting read during initialization wins. When none exists (state is null), the
     * app-level setting from the messaging instance is used instead.
     */
    public synchronized boolean isAutoInitEnabled() {
        ensureInitialized();
        Boolean enabled = (Boolean) this.state;
        if (enabled != null) {
            return enabled.booleanValue();
        }
        return ((FirebaseMessaging) this.target).if__2.getAutoInitSetting();
    }

    /**
     * Runs its body once per instance, with flag marking completion. When no explicit setting
     * exists, it subscribes a handler on the dispatcher's default executor before marking itself
     * done.
     */
    public synchronized void ensureInitialized() {
        if (this.flag) {
            return;
        }
        this.state = readAutoInitMetadata();
        if (((Boolean) this.state) == null) {
            com.facebook.appevents.Aux_2 handler = new com.facebook.appevents.Aux_2(19);
            EventDispatcher dispatcher = (EventDispatcher) ((MarkerGroup) this.subject);
            dispatcher.subscribe(dispatcher.defaultExecutor, handler);
        }
        this.flag = true;
    }

    /**
     * Commits the edit. A second call after finish or abort fails the check. If this holder is no
     * longer the entry's current editor, the commit is skipped but the holder is still marked
     * done.
     */
    public void finish() {
        DiskCache cache = (DiskCache) this.target;
        synchronized (cache) {
            if (this.flag) {
                throw new IllegalStateException("Check failed.");
            }
            if (Intrinsics.areEqual(((DiskCacheEntry) this.subject).currentEditor, this)) {
                cache.completeEdit(this, true);
            }
            this.flag = true;
        }
    }

    /**
     * Returns a sink that writes into the entry's dirty file at the given index, truncating it.
     * For an entry that is not yet readable, the slot is first marked as written so that
     * completing the edit knows the value was supplied.
     */
    public Sink newSink(int index) {
        DiskCache cache = (DiskCache) this.target;
        Sink blackholeSink;
        synchronized (cache) {
            if (this.flag) {
                throw new IllegalStateException("Check failed.");
            }
            if (Intrinsics.areEqual(((DiskCacheEntry) this.subject).currentEditor, this)) {
                if (!((DiskCacheEntry) this.subject).readable) {
                    boolean[] written = (boolean[]) this.state;
                    Intrinsics.checkNotNull(written);
                    written[index] = true;
                }
                File file = (File) ((DiskCacheEntry) this.subject).dirtyFiles.get(index);
                Sink sink;
                try {
                    Intrinsics.checkNotNullParameter(file, "file");
                    try {
                        Logger logger = Logger.getLogger(Okio.class.getName());
                        FileOutputStream stream = new FileOutputStream(file, false);
                        sink = Okio.sink(stream);
                    } catch (FileNotFoundException e) {
                        // create the missing parent folders and try once more
                        file.getParentFile().mkdirs();
                        Logger logger = Logger.getLogger(Okio.class.getName());
                        FileOutputStream stream = new FileOutputStream(file, false);
                        sink = Okio.sink(stream);
                    }
                } catch (FileNotFoundException e) {
                    return Okio.blackhole();
                }
                // The guarded wrapper routes write errors to a handler holding the cache and this
                // editor, instead of letting them escape to the caller.
                return new GuardedSink(sink, new SinkErrorHandler(cache, 0, this));
            }
            // When this holder is no longer the current editor, writes are silently discarded
            // rather than touching another editor's files.
            blackholeSink = Okio.blackhole();
        }
        return blackholeSink;
    }

    @Override
    public Yr for_(int index, L7 group, int[] supports) {
        ND nd = (ND) this.subject;
        CD cd = new CD(nd);
        int adaptiveSupport = ((int[]) this.target)[index];
        sq.while_(4, "initialCapacity");
        Object[] items = new Object[4];
        int count = 0;
        for (int trackIndex = 0; trackIndex < group.if__2; trackIndex++) {
            int support = supports[trackIndex];
            HD hd = (HD) this.state;
            boolean enabled = this.flag;
            DD dd = new DD(index, group, trackIndex, hd, support, enabled, cd);
            int length = items.length;
            int next = count + 1;
            int capacity = Cr.else_(length, next);
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity);
            }
            items[count] = dd;
            count = next;
        }
        return Ir.import_(count, items);
    }

    /**
     * Lookup order: the stored "auto_init" preference first, then the manifest meta-data flag. It
     * returns null when neither is present or the package lookup fails, which callers read as no
     * explicit setting.
     */
    public Boolean readAutoInitMetadata() {
        ApplicationInfo applicationInfo;
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        AppComponents appContextHolder = firebaseMessaging.if__2;
        appContextHolder.checkNotDeleted();
        Context context = appContextHolder.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // 128 is PackageManager.GET_META_DATA, needed for applicationInfo.metaData to be
            // filled in.
            if (packageManager != null && (applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128)) != null) {
                BaseBundle metaData = applicationInfo.metaData;
                if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                    return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /**
     * Acts only while this holder is the entry's current editor. If the cache is closed, the edit
     * is aborted now. Otherwise the entry is marked zombie and left for the cache to handle.
     */
    public void release() {
        DiskCacheEntry entry = (DiskCacheEntry) this.subject;
        if (Intrinsics.areEqual(entry.currentEditor, this)) {
            DiskCache cache = (DiskCache) this.target;
            if (cache.closed) {
                cache.completeEdit(this, false);
            } else {
                entry.zombie = true;
            }
        }
    }

    /**
     * Each flag factory passes a kind code to lpt7: 0 for boolean, 1 for long and 2 for string
     * values, with this holder as the owner.
     */
    public lpt7 createLongFlag(long value, String name) {
        Long boxed = value;
        Object unusedField = lpt7.goto_;
        return new lpt7(this, name, boxed, 1);
    }

    /**
     * Requires this holder to be the entry's current editor and throws IllegalStateException
     * otherwise. For an entry that is not yet readable it marks slot 0 as written. It creates the
     * cache directory before returning dirty file 0, so the caller can write to it straight away.
     */
    public File getCacheFile() {
        File file;
        FileCache cache = (FileCache) this.target;
        synchronized (cache) {
            FileCacheEntry entry = (FileCacheEntry) this.subject;
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) this.state)[0] = true;
            }
            file = entry.dirtyFiles[0];
            cache.directory.mkdirs();
        }
        return file;
    }

    /**
     * Reads the preference once and caches it, including a null result. Later calls skip the read
     * until saveToken replaces the cached value.
     */
    public String getSavedToken() {
        if (!this.flag) {
            this.flag = true;
            this.subject = ((PreferenceStore) this.target).getPreferences().getString((String) this.state, null);
        }
        return (String) this.subject;
    }

    public lpt7 createBooleanFlag(String name, boolean value) {
        Boolean boxed = value;
        Object unusedField = lpt7.goto_;
        return new lpt7(this, name, boxed, 0);
    }

    /**
     * Records whether a network is active before registering, so the first state is known even if
     * no callback arrives. If registration throws a RuntimeException, it returns false instead of
     * propagating.
     */
    @Override
    public boolean register() {
        GlideSupplier packageSignatureVerifier = (GlideSupplier) this.state;
        this.flag = ((ConnectivityManager) packageSignatureVerifier.get()).getActiveNetwork() != null;
        try {
            ((ConnectivityManager) packageSignatureVerifier.get()).registerDefaultNetworkCallback((NetworkCallbackAdapter) this.target);
            return true;
        } catch (RuntimeException ignored) {
            Log.isLoggable("ConnectivityMonitor", 5);
            return false;
        }
    }

    /**
     * Aborts the edit. Variant 1 repeats finish's guard but completes with false. Every other
     * variant goes through the FileCache static abort.
     */
    public void flushAndRelease() throws IOException {
        switch (this.variant) {
            case 1: {
                DiskCache cache = (DiskCache) this.target;
                synchronized (cache) {
                    if (this.flag) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (Intrinsics.areEqual(((DiskCacheEntry) this.subject).currentEditor, this)) {
                        cache.completeEdit(this, false);
                    }
                    this.flag = true;
                }
                return;
            }
            default:
                FileCache.completeEdit((FileCache) this.target, this, false);
                return;
        }
    }

    /**
     * Logs a failure with the exception, which logEvent turns into a stack trace and class name.
     */
    public void logFailure(int i, long j, Exception exc) {
        logEvent(i, j, exc, null, null);
    }

    public void logSuccess(int i, long j) {
        logEvent(i, j, null, null, null);
    }

    /**
     * Installs the state listener at most once: only when neither listener nor handler exists yet.
     * Its callbacks are delivered through a handler on the given looper.
     */
    public void registerSpatializerListener(ND nd, Looper looper) {
        if (this.target == null && ((Handler) this.state) == null) {
            this.target = new ID(nd);
            Handler handler = new Handler(looper);
            this.state = handler;
            ((Spatializer) this.subject).addOnSpatializerStateChangedListener(new G_2(2, handler), (ID) this.target);
        }
    }

    /**
     * apply writes asynchronously, and the in-memory token is updated at once so getSavedToken
     * returns the new value.
     */
    public void saveToken(String token) {
        ((PreferenceStore) this.target).getPreferences().edit().putString((String) this.state, token).apply();
        this.subject = token;
    }

    /**
     * Unregisters the same adapter instance that register added.
     */
    @Override
    public void unregister() {
        ((ConnectivityManager) ((GlideSupplier) this.state).get()).unregisterNetworkCallback((NetworkCallbackAdapter) this.target);
    }

    /**
     * When flag is false, no event is built, and the pending task is continued with a fixed zf
     * continuation. Otherwise it fills a builder with the package name, the long argument and
     * sessionSequence. It adds the stack trace and exception class name when an exception is
     * given, and each optional string only when non-null. The builder and the int are then passed
     * to a continuation on the same executor once the task from create completes.
     */
    public Task logEvent(int i, long j, Exception exc, String str, String str2) {
        if (!this.flag) {
            return ((Task) this.target).continueWith((ExecutorService) this.state, new zf(29, (byte) 0));
        }
        Context context = (Context) this.subject;
        ry builder = p0_2.extends_();
        String packageName = context.getPackageName();
        builder.try_();
        p0_2.finally_((p0_2) builder.finally_, packageName);
        builder.try_();
        p0_2.continue_((p0_2) builder.finally_, j);
        int sequence = sessionSequence;
        builder.try_();
        p0_2.volatile_((p0_2) builder.finally_, sequence);
        if (exc != null) {
            // The full stack trace is captured as text by printing it into a StringWriter.
            StringWriter stringWriter = new StringWriter();
            exc.printStackTrace(new PrintWriter(stringWriter));
            String stackTrace = stringWriter.toString();
            builder.try_();
            p0_2.strictfp_((p0_2) builder.finally_, stackTrace);
            String name = exc.getClass().getName();
            builder.try_();
            p0_2.abstract_((p0_2) builder.finally_, name);
        }
        if (str2 != null) {
            builder.try_();
            p0_2.package_((p0_2) builder.finally_, str2);
        }
        if (str != null) {
            builder.try_();
            p0_2.private_((p0_2) builder.finally_, str);
        }
        return ((Task) this.target).continueWith((ExecutorService) this.state, new CoN_2(builder, i));
    }

    public lpt7 createStringFlag(String name, String value) {
        Object unusedField = lpt7.goto_;
        return new lpt7(this, name, value, 2);
    }
}

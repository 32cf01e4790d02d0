/*
 * Bundles many small single-purpose adapters into one class: each instance is built for one role,
 * chosen by the constructor and recorded in kind, and it keeps the object that role needs in
 * value. Roles include the Lottie network cache file naming and lookup, a Glide frame cache key
 * updater and transcoder, a Gson instance constructor, consent-source bookkeeping and its string
 * encoding, ViewModel lookup, and callbacks for HTTP, deep-link, menu-hover, activity-result and
 * ad events. Each interface method casts value to the type its role needs, so only the methods
 * matching the constructor used will work. State is never shared between instances; a role's
 * methods share only the object in value.
 */
package app.lottie;

import remote.sync.SwitchCallback;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import app.core2.UiTask;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.consent.ConsentManager;

import app.task.TaskAction;
import app.task.TaskRunner;

import app.measurement.AppMeasurementService;
import app.measurement.UploadCallback;
import app.measurement.TriggerUriManager;
import app.measurement.BundleUtils;
import app.measurement.RuntimeHelper;
import app.measurement.UploadResultHandler;
import app.measurement.AppLogger;
import app.measurement.PreferenceStore;
import app.measurement.ConsentType;
import analytics.ConsentSource;
import app.measurement.AppFactory;

import net.CancelableFuture;
import net.ResultAdapter;
import rest.ApiCall;
import app.ipc.DownloadResult;
import app.ipc.ResponseCallback;

import common.CacheUtils;
import com.squareup.picasso.LruCache;

import android.app.ActivityManager;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.util.Pair;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.internal.ads.Tp;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.Option;

import inject.InstanceProvider;
import inject.ContextHolder;

import transport.ContextComponent;

import provider.ProviderClient;

import fbads.FacebookNativeAd;

import hover.MenuHoverTask;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;


import platform.PlatformContext;

import runnables.VideoSelectRunnable;

import listeners.VideoItemListener;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.json.JSONException;
import org.json.JSONObject;

import puzzle.view.AddMediaItemTask;
import puzzle.view.VideoPlayer;

import app.model3.VideoInfo;
import app.billing.BillingManager;
import app.ui.binding.LottieTextBaseBinding;
import app.config.TimingInfo;
import app.api.ApiFactory;
import app.task.DispatchTask;
import ads.AdManager;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.PreviewActivity;
import video.collage.maker.mix.merge.activity.VideoListActivity;

public class ResourceHolder implements Option.CacheKeyUpdater, ObjectConstructor, ModelLoaderFactory, InstanceProvider, ResourceTranscoder, UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, SuccessContinuation, UploadResultHandler, UploadCallback, ResultAdapter, ResponseCallback, MenuItemHoverListener, ActivityResultCallback, VideoItemListener, Tp, ProviderClient, MediaViewListener {
    // Selects which role this instance plays; value is interpreted accordingly.
    public final int kind;
    /**
     * Role-specific payload; every method casts it to its own expected type, so calling a method
     * meant for another role fails with ClassCastException.
     */
    public Object value;
    /**
     * Leaves value null; the boolean is ignored and only the role number is kept.
     */
    public ResourceHolder(int i, boolean z) {
        this.kind = i;
    }
    public ResourceHolder(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }
    /**
     * Role 10 consent map filled from a given map; entries are copied into a fresh EnumMap, so
     * later puts here do not change the caller's map.
     */
    public ResourceHolder(EnumMap<ConsentType, ConsentSource> enumMap) {
        this.kind = 10;
        EnumMap<ConsentType, ConsentSource> enumMap2 = new EnumMap<>(ConsentType.class);
        this.value = enumMap2;
        enumMap2.putAll(enumMap);
    }
    /**
     * Kind 28 wraps the context in a PlatformContext; every other kind builds a Picasso memory
     * cache sized from the process heap limit.
     */
    public ResourceHolder(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 28:
                this.value = new PlatformContext(context);
                return;
            default:
                StringBuilder logBuilder = CacheUtils.keyBuilder;
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                // A seventh of the app's heap (large heap when the manifest flag 0x100000 is set)
                int cacheSize = (int) (((context.getApplicationInfo().flags & 0x100000) != 0
                        ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L);
                this.value = new LruCache(cacheSize);
                return;
        }
    }
    /**
     * Builds a ViewModelProvider over the given store with empty creation extras; viewModelFor
     * reads from it, so a given key always yields the instance already held in the store.
     */
    public ResourceHolder(ViewModelStore store, ViewModelProvider.Factory factory) {
        this.kind = 17;
        Intrinsics.checkNotNullParameter(store, "store");
        CreationExtras.Empty extras = CreationExtras.Empty.INSTANCE;
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        this.value = provider;
    }
    /**
     * Kind 5 gets the 8-byte scratch buffer that update relies on, and kind 10 an empty consent
     * map for setConsentStatus, putConsent and toString.
     */
    public ResourceHolder(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.value = ByteBuffer.allocate(8);
                return;
            case 10:
                this.value = new EnumMap<>(ConsentType.class);
                return;
            default:
                // The file loader factory with its stream opener.
                this.value = new FileLoader.StreamFactory();
                return;
        }
    }
    /**
     * Role 9 keeps only the task action for then; the string argument is not stored.
     */
    public ResourceHolder(TaskAction taskAction, String s) {
        this.kind = 9;
        this.value = taskAction;
    }
    /**
     * The unstable client may be null when no provider answers the URI; query and close both check
     * for null.
     */
    public ResourceHolder(Context context, Uri uri) {
        this.kind = 1;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
    /**
     * Copies the stream into the cache directory under the temporary name (the true flag), 1 KB at
     * a time, and returns that file; the input stream is closed in every case, including when the
     * output cannot be opened.
     */
    public File writeCacheFile(String cacheKey, InputStream stream, CacheFileType cacheFileType) throws IOException {
        String str = cacheKey;
        CacheFileType cacheFileType2 = cacheFileType;
        File file2 = new File(getNetworkCacheDir(), buildCacheFileName(str, cacheFileType2, true));
        try {
            FileOutputStream file3 = new FileOutputStream(file2);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = stream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    file3.write(bArr, 0, read);
                }
                file3.flush();
                file3.close();
                return file2;
            } catch (Throwable th) {
                // Closing the output before rethrowing keeps a failed copy from leaking the file
                // handle; the partly written temporary file stays on disk.
                file3.close();
                throw th;
            }
        } finally {
            stream.close();
        }
    }
    public static String buildCacheFileName(String str, CacheFileType cacheFileType, boolean z) {
        String str2 = cacheFileType.extension;
        if (z) {
            str2 = ".temp".concat(str2);
        }
        // Removes every run of non-word characters, so URL punctuation never reaches the file
        // name.
        String replaceAll = str.replaceAll("\\W+", "");
        // The key part may use at most 242 minus the suffix length characters, which keeps the
        // full name within common file-name limits.
        int length = 242 - str2.length();
        if (replaceAll.length() > length) {
            try {
                // An over-long key is replaced by its MD5 digest as 32 lowercase hex characters,
                // so equal keys still map to the same file.
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] digest = instance.digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    sb.append(String.format("%02x", new Object[]{Byte.valueOf(digest[i])}));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5 support the key is just cut to the allowed length, so two long keys
                // with the same prefix would share a file.
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return "lottie_cache_" + replaceAll + str2;
    }
    /**
     * Looks up a finished (non-temporary) cache file for the key, trying JSON, then ZIP, then
     * GZIP; files still under the temporary name never match, and null means no cached copy.
     */
    public File findCachedFile(String str) {
        String str2 = str;
        File file = new File(getNetworkCacheDir(), buildCacheFileName(str2, CacheFileType.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), buildCacheFileName(str2, CacheFileType.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), buildCacheFileName(str2, CacheFileType.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }
    /**
     * Returns the provider's cache directory, first deleting a plain file in its place and
     * creating the directory tree if needed; mkdirs failure is not reported.
     */
    public File getNetworkCacheDir() {
        File file = ((LottieNetworkCacheProvider) this.value).getCacheDir();
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public Type getType() {
        return (Type) this.value;
    }

    @Override
    public void update(byte[] keyBytes, Object obj, MessageDigest messageDigest) {
        Long frame = (Long) obj;
        messageDigest.update(keyBytes);
        // The 8-byte buffer is shared by all calls on this instance, so the write and the array
        // read are done under its lock.
        synchronized ((ByteBuffer) this.value) {
            ((Buffer) (ByteBuffer) this.value).position(0);
            // Position is reset first because putLong advances it; a second call without the reset
            // would overflow the 8-byte buffer.
            messageDigest.update(((ByteBuffer) this.value).putLong(frame.longValue()).array());
        }
    }

    @Override
    public Object construct() {
        // Gson's UnsafeAllocator creates the instance without running any constructor, so fields
        // keep default values until Gson fills them; any failure becomes a RuntimeException naming
        // the class.
        Class cls = (Class) this.value;
        try {
            return UnsafeAllocator.INSTANCE.newInstance(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) this.value).onConsentFormDismissed(formError);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Clears the manager's loading flag under its lock, so threads that read the flag under
        // the same lock see the update finish.
        ConsentManager consentGate = (ConsentManager) this.value;
        synchronized (consentGate.lock) {
            consentGate.loading = false;
        }
    }

    @Override
    public Task then(Object obj) {
        Task task;
        // A null timing result yields a task already finished with null; otherwise the task
        // completes only after both the runner start and the config submission finish.
        if ((TimingInfo) obj == null) {
            task = Tasks.forResult(null);
        } else {
            TaskAction taskAction = (TaskAction) this.value;
            task = Tasks.whenAll((Task<?>[])new Task[]{TaskRunner.start(taskAction.runner), taskAction.runner.client.submit(taskAction.runner.config.id, null)});
        }
        return task;
    }

    /**
     * Runs a fixed selection "query = ?" with the caller's arguments; a null client or a
     * RemoteException both give null, so callers must treat null as no result.
     */
    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException unused) {
            return null;
        }
    }

    @Override
    public void close() {
        // Releases the provider client; it is safe to call when acquisition returned null.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // A result code of -1 is RESULT_OK; the audio path and URI come from extras set by the
        // picker.
        ActivityResult result = (ActivityResult) obj;
        int i = result.getResultCode();
        int i2 = 0;
        PreviewActivity previewActivity2 = (PreviewActivity) this.value;
        if (i == -1) {
            Intent intent = result.getData();
            String stringExtra = intent.getStringExtra("audioPath");
            Uri uri = (Uri) intent.getParcelableExtra("audioUri");
            previewActivity2.backgroundMusicPath = stringExtra;
            // Nothing happens on success when no media views exist yet.
            if (AddMediaItemTask.mediaViews.size() > 0) {
                if (Build.VERSION.SDK_INT > 23) {
                    int i3 = 0;
                    // Loops over the view count but reads selectedMedia by the same index, so
                    // selectedMedia must have at least as many entries as there are views.
                    while (i2 < AddMediaItemTask.mediaViews.size()) {
                        if (previewActivity2.selectedMedia.get(i2) instanceof VideoInfo) {
                            i3++;
                            ((VideoInfo) previewActivity2.selectedMedia.get(i2)).rating = 0.0f;
                            // Only the first video found gets the chosen audio; every later video
                            // gets an empty path, and each video's rating is reset to 0.
                            if (i3 == 1) {
                                ((VideoPlayer) AddMediaItemTask.mediaViews.get(i2)).setAudio(stringExtra);
                            } else {
                                ((VideoPlayer) AddMediaItemTask.mediaViews.get(i2)).setAudio("");
                            }
                        }
                        i2++;
                    }
                    // When no video is shown, the URI plays as looping background music at 0.9
                    // volume on a new MediaPlayer.
                    if (i3 <= 0 && uri != null) {
                        previewActivity2.bgmPlayer = new MediaPlayer();
                        try {
                            previewActivity2.bgmPlayer.setDataSource(previewActivity2, uri);
                            previewActivity2.bgmPlayer.prepare();
                            previewActivity2.bgmPlayer.setLooping(true);
                            previewActivity2.bgmPlayer.setVolume(0.9f, 0.9f);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        previewActivity2.bgmPlayer.start();
                    }
                } else {
                    // On API 23 and below the players are stopped, the preview is torn down and
                    // shown as loading, and a rebuild with the URI is posted one second later on
                    // the main thread.
                    while (i2 < previewActivity2.selectedMedia.size()) {
                        if (previewActivity2.selectedMedia.get(i2) instanceof VideoInfo) {
                            if (i2 < AddMediaItemTask.mediaViews.size()) {
                                ((VideoPlayer) AddMediaItemTask.mediaViews.get(i2)).setPlaying(false);
                            }
                        }
                        i2++;
                    }
                    AddMediaItemTask.mediaViews.clear();
                    previewActivity2.previewContainer.removeAllViewsInLayout();
                    previewActivity2.selectedItems.clear();
                    previewActivity2.trackedItems.clear();
                    previewActivity2.binding.shimmerView.startShimmer();
                    previewActivity2.binding.loadingOverlay.setVisibility(View.GONE);
                    previewActivity2.binding.placeholderView.setVisibility(View.INVISIBLE);
                    previewActivity2.binding.contentView.setVisibility(View.VISIBLE);
                    previewActivity2.binding.overlayView.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(this, false, uri, 28), 1000L);
                }
            }
        } else if (Build.VERSION.SDK_INT == 23) {
            // A cancelled or failed pick on API 23 runs the same teardown but posts a different
            // rebuild task without a URI.
            while (i2 < previewActivity2.selectedMedia.size()) {
                if (previewActivity2.selectedMedia.get(i2) instanceof VideoInfo) {
                    if (i2 < AddMediaItemTask.mediaViews.size()) {
                        ((VideoPlayer) AddMediaItemTask.mediaViews.get(i2)).setPlaying(false);
                    }
                }
                i2++;
            }
            AddMediaItemTask.mediaViews.clear();
            previewActivity2.previewContainer.removeAllViewsInLayout();
            previewActivity2.selectedItems.clear();
            previewActivity2.trackedItems.clear();
            previewActivity2.binding.shimmerView.startShimmer();
            previewActivity2.binding.loadingOverlay.setVisibility(View.GONE);
            previewActivity2.binding.placeholderView.setVisibility(View.INVISIBLE);
            previewActivity2.binding.contentView.setVisibility(View.VISIBLE);
            previewActivity2.binding.overlayView.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new VideoSelectRunnable(this, 25), 1000L);
        }
    }

    /**
     * Builds the same key Kotlin's ViewModelProvider uses for a class,
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus its qualified name, and fetches or
     * creates the ViewModel under that key.
     */
    public ViewModel viewModelFor(Class cls) {
        KClass kClass = JvmClassMappingKt.getKotlinClass(cls);
        Class cls2 = ((ClassBasedDeclarationContainer) kClass).getJClass();
        Intrinsics.checkNotNullParameter(cls2,"jClass");
        String qualifiedName = null;
        if (!(cls2.isAnonymousClass() || cls2.isLocalClass())) {
            // Primitive arrays map to the Kotlin name plus "Array" (for example int[] to
            // "kotlin.IntArray"); all other arrays share "kotlin.Array".
            if (cls2.isArray()) {
                Class componentType = cls2.getComponentType();
                if (componentType.isPrimitive()) {
                    String str = ClassReference.Companion.getClassQualifiedName(componentType);
                    if (str != null) {
                        qualifiedName = str.concat("Array");
                    } else {
                        qualifiedName = null;
                    }
                }
                if (qualifiedName == null) {
                    qualifiedName = "kotlin.Array";
                }
            } else {
                String str = ClassReference.Companion.getClassQualifiedName(cls2);
                if (str != null) {
                    qualifiedName = str;
                } else {
                    // Classes with no Kotlin mapping fall back to the Java canonical name.
                    qualifiedName = cls2.getCanonicalName();
                }
            }
        }
        if (qualifiedName != null) {
            return ((ViewModelProvider) this.value).get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), cls2);
        }
        // Only anonymous or local classes reach here, since they have no stable name to use as a
        // key.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void for_(int i, long j) {
        ((zzk) this.value).volatile_.return_(i, System.currentTimeMillis() - j);
    }

    @Override
    public void const_(String str, int i, long j) {
        ((zzk) this.value).volatile_.switch_(i, System.currentTimeMillis() - j, null, null, str);
    }

    @Override
    public Object get() {
        // Creates a new component from the held context on every call; nothing is cached.
        return new ContextComponent((Context) ((ContextHolder) this.value).context, new RuntimeHelper(23), new AppFactory(23));
    }

    /**
     * Hands every upload result unchanged to the trigger URI manager.
     */
    @Override
    public void onUploadComplete(String str, int i, IOException exc, byte[] bArr, Map map) {
        ((TriggerUriManager) this.value).handleResult(str, i, exc, bArr, map);
    }

    @Override
    public void onFailure(ApiCall currentUploadRequest, Throwable th) {
        // Kind 14 resumes the suspended caller with a Kotlin failure, so the awaiting code sees th
        // thrown; other kinds only read the call and message and keep nothing.
        switch (this.kind) {
            case 14:
                Intrinsics.checkNotNullParameter(currentUploadRequest,"call");
                Object failure = ResultKt.createFailure(th);
                ((Continuation) this.value).resumeWith(failure);
                return;
            default:
                Objects.toString(currentUploadRequest);
                th.getMessage();
                return;
        }
    }

    @Override
    public void onUploadResult(int i, IOException exc, byte[] bArr) {
        boolean z;
        String deeplink;
        String optString;
        String optString2;
        String adSource;
        double timestamp;
        AppMeasurementService service = (AppMeasurementService) this.value;
        if ((i != 200 && i != 204 && i != 304) || exc != null) {
            AppLogger logger = service.logger;
            AppMeasurementService.requireInitializedComponent(logger);
            logger.warnLogger.log("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(i), exc);
            return;
        }
        PreferenceStore preferences = service.preferenceStore;
        BundleUtils bundleUtils = service.networkHelper;
        AppMeasurementService.requireInitializedComponent(preferences);
        // The retrieved flag is set before the body is checked, so an empty or invalid reply still
        // counts as fetched.
        preferences.deepLinkRetrieved.setValue(true);
        AppLogger logger2 = service.logger;
        if (bArr == null || bArr.length == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            AppMeasurementService.requireInitializedComponent(logger2);
            logger2.infoLogger.log("Deferred Deep Link response empty.");
            return;
        }
        String str = new String(bArr);
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A missing or empty "deeplink" ends processing after an info log; the other fields
            // default to empty strings and the timestamp to 0.0.
            deeplink = jSONObject.optString("deeplink", "");
            if (TextUtils.isEmpty(deeplink)) {
                AppMeasurementService.requireInitializedComponent(logger2);
                logger2.infoLogger.log("Deferred Deep Link is empty.");
                return;
            }
            optString2 = jSONObject.optString("gclid", "");
            optString = jSONObject.optString("gbraid", "");
            adSource = jSONObject.optString("gad_source", "");
            timestamp = jSONObject.optDouble("timestamp", 0.0d);
            Bundle bundle = new Bundle();
            AppMeasurementService.requireInitializedComponent(bundleUtils);
            AppMeasurementService appMeasurementService = (AppMeasurementService) bundleUtils.host;
            if (!TextUtils.isEmpty(deeplink)) {
                // The link is accepted only if some installed activity can handle a VIEW intent
                // for it; otherwise a validation warning is logged.
                List<ResolveInfo> list = appMeasurementService.appContext.getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deeplink)), 0);
                if (list != null && !list.isEmpty()) {
                    if (!TextUtils.isEmpty(optString)) {
                        bundle.putString("gbraid", optString);
                    }
                    if (!TextUtils.isEmpty(adSource)) {
                        bundle.putString("gad_source", adSource);
                    }
                    // gclid is always put, even when empty, while gbraid and gad_source are put
                    // only when present; the bundle is logged as a campaign event.
                    bundle.putString("gclid", optString2);
                    bundle.putString("_cis", "ddp");
                    service.activityTracker.logEvent(bundle, "auto", "_cmp");
                    // The broadcast goes out only when the link is recorded with its timestamp; a
                    // link that is not recorded ends without a broadcast.
                    if (!TextUtils.isEmpty(deeplink) && bundleUtils.recordDeepLink(deeplink, timestamp)) {
                        Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                        appMeasurementService.appContext.sendBroadcast(intent);
                        return;
                    }
                    return;
                }
            }
            AppMeasurementService.requireInitializedComponent(logger2);
            logger2.warnLogger.log("Deferred Deep Link validation failed. gclid, gbraid, deep link", optString2, optString, deeplink);
        } catch (JSONException e) {
            AppMeasurementService.requireInitializedComponent(logger2);
            logger2.errorLogger.log("Failed to parse the Deferred Deep Link response. exception", e);
        }
    }

    @Override
    public void onResponse(ApiCall call, DownloadResult downloadResult) {
        // Kind 14 resumes the suspended caller with the result itself as the success value; no
        // status check is made.
        switch (this.kind) {
            case 14:
                Intrinsics.checkNotNullParameter(call,"call");
                ((Continuation) this.value).resumeWith(downloadResult);
                break;
            default:
                JsonObject body = (JsonObject) downloadResult.body;
                Objects.toString(body);
                // Other kinds act only on a successful HTTP response: the body's "data" string is
                // passed through ApiFactory.decrypt, parsed as JSON and handed to the held
                // holder's purchase; any failure, including a missing field, is printed and
                // ignored.
                if (downloadResult.raw.isSuccessful()) {
                    try {
                        JSONObject jSONObject = new JSONObject(ApiFactory.decrypt(body.get("data").getAsString()));
                        ((ResourceHolder) this.value).purchase(jSONObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
    /**
     * Changes the dialog only when the object has a "name" equal to the fixed expected value; any
     * other input does nothing, and a non-string name throws JSONException.
     */
    public void purchase(JSONObject jSONObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jSONObject,"jsonObject");
        jSONObject.toString();
        if (jSONObject.has("name") && jSONObject.getString("name").equals("Jjhsh57KhhGsd")) {
            // value here is the billing screen, so this method is only called on an instance built
            // with that screen.
            BillingManager mainActivity = (BillingManager) this.value;
            LottieTextBaseBinding dialogBoxBinding;
            dialogBoxBinding = mainActivity.binding;
            Intrinsics.checkNotNull(dialogBoxBinding);
            dialogBoxBinding.caption.setText("Success !!");
            LottieTextBaseBinding lottieTextBaseBinding = mainActivity.binding;
            Intrinsics.checkNotNull(lottieTextBaseBinding);
            lottieTextBaseBinding.subtitle.setText("Premium Purchase Successful ! \nRestart the app to unlock All Premium content");
            LottieTextBaseBinding lottieTextBaseBinding2 = mainActivity.binding;
            Intrinsics.checkNotNull(lottieTextBaseBinding2);
            lottieTextBaseBinding2.title.setVisibility(View.VISIBLE);
            LottieTextBaseBinding lottieTextBaseBinding3 = mainActivity.binding;
            Intrinsics.checkNotNull(lottieTextBaseBinding3);
            // Repeat count 0 makes the finishing check animation play once after it is swapped in.
            lottieTextBaseBinding3.animation.setRepeatCount(0);
            LottieTextBaseBinding lottieTextBaseBinding4 = mainActivity.binding;
            Intrinsics.checkNotNull(lottieTextBaseBinding4);
            lottieTextBaseBinding4.animation.setAnimation("done_check.json");
            LottieTextBaseBinding lottieTextBaseBinding5 = mainActivity.binding;
            Intrinsics.checkNotNull(lottieTextBaseBinding5);
            lottieTextBaseBinding5.animation.animate();
            LottieTextBaseBinding lottieTextBaseBinding6 = mainActivity.binding;
            Intrinsics.checkNotNull(lottieTextBaseBinding6);
            lottieTextBaseBinding6.animation.playAnimation();

        }
    }
    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float f) {
    }

    @Override
    public void onComplete(MediaView mediaView) {
        // The callback may not be set yet, so video completion is forwarded only when it exists.
        MediationNativeAdCallback mediationNativeAdCallback = ((FacebookNativeAd) this.value).adCallback;
        if (mediationNativeAdCallback != null) {
            mediationNativeAdCallback.onVideoComplete();
        }
    }
    @Override
    public void onItemHoverExit(MenuBuilder menuBuilder, MenuItem menuItem) {
        // The value pairs the cascading popup's submenu hover handler with its showing menus.
        ((Pair<Handler, List>) this.value).first.removeCallbacksAndMessages(menuBuilder);
    }
    @Override
    public void onItemHoverEnter(MenuBuilder menuBuilder, MenuItem menuItem) {
        MenuBuilder nextInfo;
        Pair<Handler, List> popup = (Pair<Handler, List>) this.value;
        // A null token removes every pending callback, so only the newest hover can open a
        // submenu.
        popup.first.removeCallbacksAndMessages(null);
        List arrayList = popup.second;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            // Finds the menu by reference in the showing list; a menu not in the list gets no
            // hover task.
            if (i >= size) {
                i = -1;
                break;
            } else if (menuBuilder == arrayList.get(i)) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            // The next menu in the list, or null for the last one, is passed on so the task knows
            // which menu follows.
            int i2 = i + 1;
            if (i2 < arrayList.size()) {
                nextInfo = (MenuBuilder) arrayList.get(i2);
            } else {
                nextInfo = null;
            }
            MenuHoverTask hoverTask = new MenuHoverTask(this, nextInfo, menuItem, menuBuilder, 9);
            // Posting with the menu as token after 200 ms lets onItemHoverExit cancel it if the
            // pointer leaves first.
            popup.first.postAtTime(hoverTask, menuBuilder, SystemClock.uptimeMillis() + 200);
        }
    }
    @Override
    public Resource transcode(Resource resource, Options options) {
        // A null resource gives null; otherwise the bitmap is wrapped in a lazily created drawable
        // using the held resources.
        if (resource == null) {
            return null;
        }
        return LazyBitmapDrawableResource.obtain((Resources) this.value, resource);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory typeRegistry) {
        // Delegates loader building to the held factory, so this instance serves as that factory.
        return ((ModelLoaderFactory) this.value).build(typeRegistry);
    }

    @Override
    public void teardown() {
    }

    /**
     * Maps a numeric code to its consent source: -30 is TCF, -20 and 0 are API, -10 is MANIFEST,
     * 30 is INITIALIZATION, and any other code is UNSET; for example -20 stores API.
     */
    public void setConsentStatus(ConsentType consentType, int i) {
        ConsentSource source;
        if (i == -30) {
            source = ConsentSource.TCF;
        } else if (i != -20) {
            if (i == -10) {
                source = ConsentSource.MANIFEST;
            } else if (i == 0) {
                source = ConsentSource.API;
            } else if (i != 30) {
                source = ConsentSource.UNSET;
            } else {
                source = ConsentSource.INITIALIZATION;
            }
        } else {
            source = ConsentSource.API;
        }
        ((EnumMap) this.value).put(consentType, source);
    }
    @Override
    public Object createTask(ApiCall call) {
        // Returns the future at once; the call runs asynchronously and the callback completes the
        // future later.
        CancelableFuture future = new CancelableFuture(call);
        call.enqueue(new SwitchCallback(future, 12));
        return future;
    }
    public void putConsent(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.value).put(consentType, source);
    }
    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                // Kind 10 encodes consent as "1" followed by one source code per consent type in
                // enum order, with missing entries written as UNSET; with two types, TCF for the
                // first and none for the second gives "1" + TCF.code + UNSET.code.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.value).get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onVideoClick(VideoInfo videoInfo) {
        // Whether a thumbnail can be made from the path decides the outcome: success returns the
        // video to the caller with RESULT_OK and finishes, and failure runs a UI task on the main
        // thread instead.
        Bitmap createVideoThumbnail = ThumbnailUtils.createVideoThumbnail(videoInfo.path, 3);
        VideoListActivity videoListActivity = (VideoListActivity) this.value;
        if (createVideoThumbnail != null) {
            int unused = VideoListActivity.defaultValue;
            Intent intent = new Intent();
            intent.putExtra("videoUri", Uri.parse(videoInfo.description));
            intent.putExtra("videoPath", videoInfo.path);
            intent.putExtra("replaceVideo", videoInfo);
            videoListActivity.setResult(-1, intent);
            videoListActivity.finish();
            SharedPreferences sharedPreferences = App.preferences;
            // The interstitial is shown only when this check returns false, after the activity has
            // already been told to finish.
            if (!android.support.v4.media.session.aux_2.super_()) {
                AdManager.showInterstitialAd(videoListActivity, new AppFactory(16));
            }
            return;
        }
        videoListActivity.runOnUiThread(new UiTask(this, 7));
    }
}

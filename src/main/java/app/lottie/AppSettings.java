package app.lottie;

import splash.SplashCallback;

import logging.LogTask;

import support.AwaitSupport;
import support.NodeInfo;
import support.NodeProviderApi26;
import support.NodeProviderLegacy;

import refresh.RefreshTask;

import provider.ProviderClient;

import app.consent.BackgroundExecutor;
import app.consent.ConsentExecutors;
import app.consent.ConsentFormLoader;
import app.consent.ConsentManager;
import app.consent.JavascriptSupport;
import app.consent.ServiceProvider;

import app.measurement.AppLogger;
import app.measurement.AppMeasurementService;
import app.measurement.ConsentSettings;
import app.measurement.ConsentState;
import app.measurement.EventListener;
import app.measurement.TriggerUriManager;

import app.ipc.BodyConverter;
import app.ipc.DownloadListener;
import app.ipc.DownloadResult;
import app.ipc.PendingCall;
import app.ipc.ResponseCallback;

import app.model3.VideoInfo;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.support.v4.media.session.aux_2;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.PrN_2;
import androidx.appcompat.widget.ViewUtils;

import ui.UiTask;

import viewcompat.ContentBuilder;
import viewcompat.ContentListener;
import viewcompat.ContentPayload;
import viewcompat.InsetsListener;
import viewcompat.RootInsets;
import viewcompat.ViewInsets;
import viewcompat.WindowInsetsData;

import common.Holder;

import com.airbnb.lottie.PRn_2;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.measurement.Lpt6_2;
import com.google.android.gms.internal.play_billing.Com5_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.gson.CON_2;
import com.google.gson.nUl_2;
import com.google.gson.nul_2;

import media.MediaCallback;

import cache.CacheConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

import player.PlayerRegistry;
import puzzle.view.VideoPlayer;

import gallery.GalleryCallback;

import results.ResultListener;

import trim.TrimActions;
import trim.TrimCallback;

import content.ContentInfoHelper;

import compat.ColorCompat;
import compat.PermissionCompat;

import picker.MediaPicker;
import picker.PickerDialog;

import dialogs.DialogHolder;

import net.ResponseBody;

import logs.LottieLog;

import reflect.ReflectionHelper;

import crypto.StringCipher;

import checks.Preconditions;

import session.SessionData;

import sessions.SessionInitializer;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;
import video.collage.maker.mix.merge.activity.PreviewActivity;
import video.collage.maker.mix.merge.activity.SplashActivity;
import video.collage.maker.mix.merge.activity.VideoTrimActivity;

/**
 * One adapter class whose behaviour depends on kind and on the runtime type of target. Each
 * interface method casts target to the type it expects, so calling a method meant for another kind
 * throws ClassCastException. Kinds set here: 0 ResourceHolder, 1 metadata Bundle, 2 node provider,
 * 3 ContentProviderClient, 12 ConsentState, 22 ContentInfo.Builder.
 */
public class AppSettings implements GalleryCallback, ProviderClient, ServiceProvider, ConsentInformation.OnConsentInfoUpdateFailureListener,
        SuccessContinuation, EventListener, ResponseCallback, BodyConverter, InsetsListener, ContentListener,
        ResultListener, TrimActions, ContentBuilder, com.google.android.material.button.aux_2, MediaCallback, TrimCallback {

    public Object target;
    public final int kind;

    /**
     * Only a string of exactly one character is mapped through ConsentSettings.fromCode. Null,
     * empty or longer input gives UNINITIALIZED, so "ab" and "" both give UNINITIALIZED.
     */
    public static AppSettings fromSymbol(String symbol) {
        ConsentState consentState = TextUtils.isEmpty(symbol) || symbol.length() > 1
                ? ConsentState.UNINITIALIZED : ConsentSettings.fromCode(symbol.charAt(0));
        return new AppSettings(consentState, 12);
    }

    public AppSettings(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The provider is chosen by API level, and either one receives this instance.
     */
    public AppSettings() {
        this.kind = 2;
        if (Build.VERSION.SDK_INT >= 26) {
            this.target = new NodeProviderApi26(this);
        } else {
            this.target = new NodeProviderLegacy(this);
        }
    }

    @Override
    public void setFlag(int flag) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) target, flag);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new Holder(((ContentInfo.Builder) target).build()));
    }

    /**
     * Adjusts the margins of j and the q view to the insets. When q exists and v is false, it
     * zeroes the top inset passed on to children.
     */
    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        // The original top is kept so the insets are only rebuilt at the end when the top value
        // actually changed.
        int topInset = insets.top();
        PrN_2 delegate = (PrN_2) target;
        delegate.getClass();
        int newTopInset = insets.top();
        View anchorView = delegate.j;
        boolean statusBarVisible = false;
        boolean layoutChanged = false;
        if (anchorView != null && anchorView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) delegate.j.getLayoutParams();
            if (delegate.j.isShown()) {
                // Q and R are allocated together once and reused on later passes. Only Q is
                // null-checked, so both must always be set together.
                if (delegate.Q == null) {
                    delegate.Q = new Rect();
                    delegate.R = new Rect();
                }
                Rect frame = delegate.Q;
                Rect normalized = delegate.R;
                frame.set(insets.left(), insets.top(), insets.right(), insets.bottom());
                // computeFitSystemWindows adjusts frame in place, so the margins below are read
                // after this call.
                ViewUtils.computeFitSystemWindows(delegate.o, frame, normalized);
                int margin = frame.top;
                int left = frame.left;
                int right = frame.right;
                ViewGroup viewGroup = delegate.o;
                WeakHashMap listeners = ViewInsets.listeners;
                WindowInsetsData rootInsets = RootInsets.of(viewGroup);
                int leftInset = rootInsets == null ? 0 : rootInsets.left();
                int rightInset = rootInsets == null ? 0 : rootInsets.right();
                // Margins are only written when one differs. layoutChanged then gates
                // setLayoutParams, so an unchanged pass requests no layout.
                if (mlp.topMargin != margin || mlp.leftMargin != left || mlp.rightMargin != right) {
                    layoutChanged = true;
                    mlp.topMargin = margin;
                    mlp.leftMargin = left;
                    mlp.rightMargin = right;
                }
                Context context = delegate.transient_;
                // q is created once, when a positive top margin first appears. It starts GONE and
                // its visibility is settled after this block. The layout params are -1
                // (MATCH_PARENT) wide, as tall as the top margin, with gravity 51 = TOP (48) |
                // LEFT (3). Index -1 appends it as the last child of o.
                if (margin > 0 && delegate.q == null) {
                    delegate.q = new View(context);
                    delegate.q.setVisibility(View.GONE);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, mlp.topMargin, 51);
                    lp.leftMargin = leftInset;
                    lp.rightMargin = rightInset;
                    delegate.o.addView(delegate.q, -1, lp);
                } else {
                    View statusBarView = delegate.q;
                    if (statusBarView != null) {
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) statusBarView.getLayoutParams();
                        // An existing q is only re-laid out when its height or side margins differ
                        // from the current values.
                        if (lp.height != mlp.topMargin || lp.leftMargin != leftInset || lp.rightMargin != rightInset) {
                            lp.height = mlp.topMargin;
                            lp.leftMargin = leftInset;
                            lp.rightMargin = rightInset;
                            delegate.q.setLayoutParams(lp);
                        }
                    }
                }
                View currentStatusBar = delegate.q;
                boolean shouldShowStatusBar = currentStatusBar != null;
                // The background is only set while q is not yet visible. 8192 is
                // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and it picks between the two colour
                // resources.
                if (shouldShowStatusBar && currentStatusBar.getVisibility() != View.VISIBLE) {
                    View statusBarView = delegate.q;
                    boolean isLightMode = (statusBarView.getWindowSystemUiVisibility() & 8192) != 0;
                    statusBarView.setBackgroundColor(isLightMode
                            ? ColorCompat.getColor(context, 2131099654)
                            : ColorCompat.getColor(context, 2131099653));
                }
                if (!delegate.v && shouldShowStatusBar) {
                    newTopInset = 0;
                }
                statusBarVisible = shouldShowStatusBar;
            } else if (mlp.topMargin != 0) {
                mlp.topMargin = 0;
                layoutChanged = true;
            }
            if (layoutChanged) {
                delegate.j.setLayoutParams(mlp);
            }
        }

        // This runs even when j is missing or has no margin params. In that case q is hidden,
        // because statusBarVisible is still false.
        View statusBar = delegate.q;
        if (statusBar != null) {
            statusBar.setVisibility(statusBarVisible ? View.VISIBLE : View.GONE);
        }

        if (topInset != newTopInset) {
            insets = insets.replace(insets.left(), newTopInset, insets.right(), insets.bottom());
        }
        return ViewInsets.dispatch(view, insets);
    }

    /**
     * MediaPicker.items is replaced before any handler is notified, so handlers see the new list.
     * Messages are dropped while the activity handler is null. A null list throws
     * NullPointerException.
     */
    @Override
    public void onItemsLoaded(ArrayList items) {
        MediaPicker.items = items;
        MediaPicker picker = (MediaPicker) target;
        if (items.size() > 0) {
            Handler handler = ImageVideoSelectionActivity.handler;
            if (handler != null) {
                handler.sendEmptyMessage(1000);
            }
        } else {
            Handler handler1 = ImageVideoSelectionActivity.handler;
            if (handler1 != null) {
                handler1.sendEmptyMessage(2000);
            }
            picker.binding.emptyView.setVisibility(View.VISIBLE);
        }
        Activity activity = picker.activity;
        if (activity != null) {
            activity.runOnUiThread(new UiTask(this, 17));
        }
    }

    /**
     * Returns null both when no client was acquired and on RemoteException, so callers must accept
     * a null cursor. The selection has one placeholder, so selectionArgs should hold one value.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) return null;
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            return null;
        }
    }

    /**
     * No-op when the client could not be acquired.
     */
    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public void onDismiss() {
        ((PickerDialog) ((DialogHolder) target).owner).activity.finish();
    }

    /**
     * Kind 20 handles the trim result for PreviewActivity. Every other kind is treated as a
     * billing proxy result.
     */
    @Override
    public void onResult(Object o) {
        switch (kind) {
            case 20 :
                ActivityResult result = (ActivityResult) o;
                // Only RESULT_OK is processed, and its data intent is then read without a null
                // check.
                if (result.extends_ == Activity.RESULT_OK) {
                    Intent data = result.finally_;
                    String trimmedVideoPath = data.getStringExtra("trimmed_video");
                    Uri trimmedVideoUri = (Uri) data.getParcelableExtra("trimmed_video_path");

                    PreviewActivity previewActivity = (PreviewActivity) target;
                    previewActivity.trimmedUri = trimmedVideoUri;

                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    if (trimmedVideoPath != null) {
                        if (Uri.parse(trimmedVideoPath) != null) {
                            retriever.setDataSource(previewActivity, Uri.parse(trimmedVideoPath));
                            // requireNonNull throws if the retriever yields no duration, width or
                            // height. The parse calls throw NumberFormatException on non-numeric
                            // metadata.
                            long duration = Long.parseLong(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                            int width = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                            int height = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                            // With a single item, the replacement always targets index 0.
                            if (previewActivity.items.size() == 1) PreviewActivity.currentIndex = 0;

                            // stop the players of the video items
                            for (int i = 0; i < previewActivity.items.size(); i++) {
                                // The bounds check is needed because players can hold fewer
                                // entries than items.
                                if (previewActivity.items.get(i) instanceof VideoInfo && i < PlayerRegistry.players.size()) {
                                    ((VideoPlayer) PlayerRegistry.players.get(i)).setPlaying(false);
                                }
                            }

                            // describe the trimmed video
                            VideoInfo info = new VideoInfo(0);
                            info.volume = 0.9F;
                            info.category = "trim";
                            info.label = "trim";
                            info.duration = String.valueOf(duration);   // duration in ms (string)
                            info.path = trimmedVideoPath;
                            info.displayPath = trimmedVideoPath;
                            info.isImage = false;
                            info.uri = trimmedVideoUri.toString();
                            info.volume = 0.9F;
                            info.width = String.valueOf(width);
                            info.height = String.valueOf(height);

                            // replace in static arrays and UI
                            PreviewActivity.paths.set(PreviewActivity.currentIndex, trimmedVideoPath);
                            // The thumbnail is taken from the path stored just above. Kind 2 is
                            // MediaStore FULL_SCREEN_KIND.
                            Bitmap thumb = ThumbnailUtils.createVideoThumbnail((String) PreviewActivity.paths.get(PreviewActivity.currentIndex), 2);
                            previewActivity.thumbnails.set(PreviewActivity.currentIndex, thumb);
                            previewActivity.items.set(PreviewActivity.currentIndex, info);

                            // Players, clip views and frames are all cleared so they can be
                            // rebuilt from the updated items.
                            PlayerRegistry.players.clear();
                            previewActivity.clipContainer.removeAllViewsInLayout();
                            previewActivity.clipViews.clear();
                            previewActivity.clipFrames.clear();

                            previewActivity.binding.playerView.reset();
                            previewActivity.binding.trimPanel.setVisibility(View.GONE);
                            previewActivity.binding.loadingView.setVisibility(View.INVISIBLE);
                            previewActivity.binding.timelineView.setVisibility(View.VISIBLE);
                            previewActivity.binding.controlsView.setVisibility(View.VISIBLE);
                        }

                        // The refresh is posted on the main looper one second later. It is posted
                        // whenever a trimmed path was returned.
                        new Handler(Looper.getMainLooper()).postDelayed(new RefreshTask(this, 6), 1000L);
                    }
                }
                break;

            default :
                ActivityResult result2 = (ActivityResult) o;
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
                activity.getClass();
                Intent intent = result2.finally_;

                // The response code is derived from the result intent and forwarded with its
                // extras before the activity finishes.
                int responseCode = Com5_2.new_(intent, "ProxyBillingActivityV2").if__2;

                ResultReceiver rr = activity.package_;
                if (rr != null) {
                    rr.send(responseCode, intent == null ? null : intent.getExtras());
                }

                if (result2.extends_ != Activity.RESULT_OK || responseCode != 0) {
                    Log.isLoggable("ProxyBillingActivityV2", 5);
                }
                // The proxy activity always finishes, whatever the result code.
                activity.finish();
                break;
        }
    }

    /**
     * Always returns null, whatever the argument.
     */
    public NodeInfo emptyResult(int v) {
        return null;
    }

    /**
     * A null conversion result becomes Optional.empty rather than null.
     */
    @Override
    public Object convert(Object body) {
        return Optional.ofNullable(((BodyConverter) target).convert((ResponseBody) body));
    }

    /**
     * Saving waits for WRITE_EXTERNAL_STORAGE. If it is not granted, the launcher's grant
     * callback, onPermissionGranted, performs the save instead.
     */
    @Override
    public void onSave() {
        VideoTrimActivity activity = (VideoTrimActivity) target;
        if (PermissionCompat.check(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            activity.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            int requestCode = VideoTrimActivity.requestCode;
            activity.saveVideo();
        }
    }

    @Override
    public Object get() {
        BackgroundExecutor executor = ConsentExecutors.main;
        // The executor is checked before the loader is built with it.
        JavascriptSupport.check(executor);
        return new ConsentFormLoader((Holder) target, executor);
    }

    /**
     * Kind 15 resumes a pending call. Otherwise this is the splash request, and the next screen
     * opens whether parsing succeeds or not.
     */
    @Override
    public void onResponse(DownloadListener listener, DownloadResult result) {
        switch (kind) {
            case 15 :
                AwaitSupport.resume((PendingCall) target, result);
                break;

            default :
                try {
                    nUl_2 body = (nUl_2) result.body;
                    Objects.toString(body);
                    // The stored value is only replaced when the response succeeded, the body
                    // exists and the decrypted JSON has "name". A missing "data" entry or a
                    // decryption or JSON error lands in the catch block.
                    if (result.raw.isSuccessful() && body != null) {
                        CON_2 dataResult = (CON_2) body.extends_.get("data");
                        String decryptedData = StringCipher.decrypt(dataResult.for_());
                        JSONObject jsonObject = new JSONObject(decryptedData);

                        if (jsonObject.has("name")) {
                            jsonObject.toString();
                            SharedPreferences sharedPreferences = App.prefs;
                            String name = jsonObject.getString("name");
                            String str = StringCipher.encrypt(name);
                            aux_2.package_(str);
                        }
                    }
                } catch (Exception e) {
                    // Any failure stores the encrypted fallback value before navigation continues.
                    SharedPreferences sharedPreferences2 = App.prefs;
                    aux_2.package_(StringCipher.encrypt("tt"));
                }

                SplashCallback splashCallback = (SplashCallback) target;
                splashCallback.getClass();
                Handler handler = SplashActivity.handler;
                ((SplashActivity) splashCallback.activity).openNextScreen();
                break;
        }
    }

    /**
     * A null or empty name is logged as an error and the event dropped. If service is null, the
     * event is dropped silently. Otherwise logging is posted to the scheduler rather than run
     * inline.
     */
    @Override
    public void logEvent(Bundle extras, String name, String origin) {
        if (TextUtils.isEmpty(name)) {
            AppMeasurementService service = ((TriggerUriManager) target).service;
            if (service != null) {
                AppLogger logger = service.logger;
                AppMeasurementService.checkInitialized(logger);
                logger.errorLog.log(origin, "AppId not known when logging event");
            }
            return;
        }

        TriggerUriManager triggerUriManager = (TriggerUriManager) target;
        triggerUriManager.scheduler().post(new LogTask(this, name, origin, extras, 8));
    }

    /**
     * Kind 4 always throws nul_2 with target as its message. Other kinds invoke the stored
     * no-argument constructor.
     */
    @Override
    public Object construct() {
        switch (kind) {
            case 4:
                throw new nul_2((String) target);
            default:
                Constructor constructor = (Constructor) target;
                try {
                    return constructor.newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + ReflectionHelper.describe(constructor)
                                    + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The cause is unwrapped so the constructor's own exception is reported, not
                    // the reflection wrapper.
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + ReflectionHelper.describe(constructor)
                                    + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    aux_2 accessor = ReflectionHelper.accessor;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) target, bundle);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentManager consentManager = (ConsentManager) target;
        // The flag is written under consentManager.lock, the same lock used for this write
        // elsewhere.
        synchronized (consentManager.lock) {
            consentManager.loading = false;
        }
    }

    /**
     * Parses a composition and picks zip, gzip or plain JSON. A null content type counts as JSON.
     * When url is non-null, the stream is first written to a cache file and parsed from that file.
     * When url is null, nothing is cached and a null cache key is passed.
     */
    public PRn_2 fetchComposition(Context context, String cacheKey, InputStream inputStream, String contentType, String url) throws IOException {
        if (contentType == null) {
            contentType = "application/json";
        }

        // The query string is cut before the extension check, so "anim.lottie?v=2" still counts as
        // a zip.
        boolean isZip = contentType.contains("application/zip")
                || contentType.contains("application/x-zip")
                || contentType.contains("application/x-zip-compressed")
                || cacheKey.split("\\?")[0].endsWith(".lottie");

        // Zip takes precedence, so gzip is only considered when the input is not a zip.
        boolean isGzip = !isZip && (contentType.contains("application/gzip")
                || contentType.contains("application/x-gzip")
                || cacheKey.split("\\?")[0].endsWith(".tgs"));

        CacheFileType fileType;
        PRn_2 result;

        ResourceHolder holder = (ResourceHolder) target;

        if (isZip) {
            LottieLog.trace();
            fileType = CacheFileType.ZIP;
            if (url != null) {
                File cachedFile = holder.writeCacheFile(cacheKey, inputStream, fileType);
                result = com.airbnb.lottie.CoN_2.else_(
                        context,
                        new ZipInputStream(new FileInputStream(cachedFile)),
                        cacheKey
                );
            } else {
                result = com.airbnb.lottie.CoN_2.else_(
                        context,
                        new ZipInputStream(inputStream),
                        null
                );
            }
        } else if (isGzip) {
            LottieLog.trace();
            fileType = CacheFileType.GZIP;
            if (url != null) {
                File cachedFile = holder.writeCacheFile(cacheKey, inputStream, fileType);
                result = com.airbnb.lottie.CoN_2.new_(
                        cacheKey,
                        new GZIPInputStream(new FileInputStream(cachedFile))
                );
            } else {
                result = com.airbnb.lottie.CoN_2.new_(
                        null,
                        new GZIPInputStream(inputStream)
                );
            }
        } else {
            LottieLog.trace();
            fileType = CacheFileType.JSON;
            if (url != null) {
                File cachedFile = holder.writeCacheFile(cacheKey, inputStream, fileType);
                result = com.airbnb.lottie.CoN_2.new_(
                        cacheKey,
                        new FileInputStream(cachedFile.getAbsolutePath())
                );
            } else {
                result = com.airbnb.lottie.CoN_2.new_(null, inputStream);
            }
        }

        // The cache file is only promoted from its temp name when if__2 is set on the result.
        // Every ".temp" in the path is removed, so "/cache/a.zip.temp" becomes "/cache/a.zip". A
        // failed rename is only logged, and the parsed result is still returned.
        if (url != null && result.if__2 != null) {
            String tempCacheFileName = ResourceHolder.buildCacheFileName(cacheKey, fileType, true);
            File tempFile = new File(holder.getNetworkCacheDir(), tempCacheFileName);
            String finalCacheFileName = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalCacheFileName);
            boolean renameSuccessful = tempFile.renameTo(finalFile);
            finalFile.toString();
            LottieLog.trace();
            if (!renameSuccessful) {
                String errorMessage = "Unable to rename cache file " + tempFile.getAbsolutePath()
                        + " to " + finalFile.getAbsolutePath() + ".";
                LottieLog.warn(errorMessage);
            }
        }

        return result;
    }

    /**
     * Returns null when the key is absent, so callers can tell "unset" apart from false.
     */
    public Boolean isSessionsEnabled() {
        Bundle data = (Bundle) target;
        if (data.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(data.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    /**
     * Always returns false.
     */
    public boolean handleResult(int v, int v1, Bundle bundle) {
        return false;
    }

    /**
     * This is the grant path of the permission request launched by onSave.
     */
    @Override
    public void onPermissionGranted() {
        int requestCode = VideoTrimActivity.requestCode;
        ((VideoTrimActivity) target).saveVideo();
    }

    /**
     * A null SessionData completes at once with no side effects. trySetResult does not throw if
     * ready was already completed.
     */
    @Override
    public Task then(Object result) {
        if ((SessionData) result == null) {
            return Tasks.forResult(null);
        }
        Lpt6_2 task = (Lpt6_2) target;
        SessionInitializer.ensureStarted((SessionInitializer) task.package_);
        SessionInitializer initializer = (SessionInitializer) task.package_;
        initializer.store.save(initializer.settings.key, null);
        initializer.ready.trySetResult(null);
        return Tasks.forResult(null);
    }

    @Override
    public void onPermissionDenied() {
        Toast.makeText((VideoTrimActivity) target, 2131951620, Toast.LENGTH_SHORT).show();
    }

    /**
     * Kind 15 fails the pending call. Otherwise the same fallback as the parsing failure is
     * stored, and the next screen opens anyway.
     */
    @Override
    public void onFailure(DownloadListener listener, Throwable throwable) {
        switch (kind) {
            case 15 :
                AwaitSupport.resumeWithError((PendingCall) target, throwable);
                break;

            default :
                SharedPreferences sharedPreferences = App.prefs;
                aux_2.package_(StringCipher.encrypt("tt"));
                SplashCallback splashCallback = (SplashCallback) target;
                splashCallback.getClass();
                Handler handler = SplashActivity.handler;
                ((SplashActivity) splashCallback.activity).openNextScreen();
                break;
        }
    }

    /**
     * True only when appId is empty and the logger accepts level 3. An empty appId alone returns
     * false.
     */
    public boolean isAppIdMissing() {
        AppMeasurementService service = (AppMeasurementService) target;
        if (TextUtils.isEmpty(service.appId)) {
            AppLogger logger = service.logger;
            AppMeasurementService.checkInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) target, linkUri);
    }

    public NodeInfo emptyCallback(int i) {
        return null;
    }

    /**
     * target stays null, so only methods that do not read target can be used.
     */
    public AppSettings(int kind) {
        this.kind = kind;
    }

    /**
     * The client may be null when no provider matches the uri. query and close both handle that
     * case.
     */
    public AppSettings(Context context, Uri uri) {
        this.kind = 3;
        this.target = context.getContentResolver()
                .acquireUnstableContentProviderClient(uri);
    }

    public AppSettings(ClipData data, int identity) {
        this.kind = 22;
        this.target = ContentInfoHelper.createBuilder(data, identity);
    }

    /**
     * The CacheConfig argument is ignored. Only the holder is kept, for fetchComposition.
     */
    public AppSettings(ResourceHolder target, CacheConfig unused) {
        this.kind = 0;
        this.target = target;
    }

    public AppSettings(Context context) {
        super();
        this.kind = 1;
        try {
            Preconditions.checkNotNull(context, "context");
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Missing metadata becomes Bundle.EMPTY, so isSessionsEnabled returns null instead of
            // failing.
            Bundle md = ai.metaData;
            if (md == null) {
                md = Bundle.EMPTY;
            }
            this.target = md;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException escapes unchecked, even though the constructor declares no
            // exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The return type lets callers write "throw sneakyThrow(e)" so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}

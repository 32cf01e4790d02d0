/*
 * Acts as a single adapter for many unrelated callback, builder and factory interfaces. Each
 * instance holds an untyped target and an int kind, and each interface method casts target to the
 * type that method expects, so an instance may only receive the calls that match the object it was
 * built with. The methods onActivityResult, onResponse, onFailure(ApiCall, Throwable) and
 * construct switch on kind to choose between two behaviours, while the other methods ignore it.
 * The statusGuard view and the two inset rects are state kept between onApplyWindowInsets passes.
 * fetchComposition parses Lottie network responses, using CacheFileType and the ResourceHolder
 * target to write and then promote cache files.
 */
package app.lottie;

import logging.LogTask;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import activity.callbacks.PreviewTask;

import provider.ProviderClient;

import app.consent.BackgroundExecutor;
import app.consent.ItemClickListener;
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
import rest.ApiCall;
import app.ipc.DownloadResult;
import app.ipc.ResponseCallback;

import app.model3.VideoInfo;
import app.media.AudioPlaylistFragment;
import support.ServiceContext;

import ads.ActionCallback;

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
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.ViewUtils;

import activity.callbacks.TaskRunner;

import viewcompat.ContentBuilder;
import viewcompat.ContentListener;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import inject.ContentTask;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.LottieNetworkFetcher;
import com.airbnb.lottie.utils.Logger;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.measurement.Lpt6_2;
import com.google.android.gms.internal.play_billing.Com5_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionHelper;

import media.MediaCallback;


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

import puzzle.view.AddMediaItemTask;
import puzzle.view.VideoPlayer;

import app.media2.AnalyticsLogger;
import app.media2.ItemsCallback;

import androidx.activity.result.ActivityResultCallback;

import app.media2.PermissionCallback;


import androidx.core.content.ContextCompat;

import app.media.VideoListFragment2;
import picker.PickerDialog;

import dialogs.DialogHolder;

import okhttp3.ResponseBody;



import app.api.ApiFactory;

import com.google.android.gms.common.internal.Preconditions;

import session.SessionData;

import sessions.SessionInitializer;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;
import video.collage.maker.mix.merge.activity.PreviewActivity;
import video.collage.maker.mix.merge.activity.SplashActivity;
import video.collage.maker.mix.merge.activity.VideoTrimActivity;

/**
 * A call that does not match the target's runtime type fails with ClassCastException at the cast
 * inside the method, not at construction.
 */
public class AppSettings implements ItemsCallback, ProviderClient, ServiceProvider, ConsentInformation.OnConsentInfoUpdateFailureListener,
        SuccessContinuation, EventListener, ResponseCallback, BodyConverter, OnApplyWindowInsetsListener, ContentListener,
        ActivityResultCallback, PermissionCallback, ContentBuilder, ObjectConstructor, MediaCallback, ActionCallback {

    /**
     * Set by every constructor except AppSettings(int), which leaves it null, so only methods that
     * tolerate a null target (query, close) work on such an instance.
     */
    public Object target;
    /**
     * Fixed at construction: fromSymbol uses 12, the no-arg constructor 2, the Uri constructor 3,
     * the ClipData constructor 22, the Lottie constructor 0 and the Context constructor 1; the
     * switches test 20, 15 and 4.
     */
    public final int kind;
    // The status guard view and the rects of onApplyWindowInsets.
    public View statusGuard;
    public Rect insetsFrame;
    public Rect insetsNormalized;

    /**
     * Only a string of exactly one character is mapped through ConsentSettings.fromSymbol. Null,
     * empty or longer input gives UNINITIALIZED, so "ab" and "" both give UNINITIALIZED.
     */
    public static AppSettings fromSymbol(String symbol) {
        ConsentState consentState = TextUtils.isEmpty(symbol) || symbol.length() > 1
                ? ConsentState.UNINITIALIZED : ConsentSettings.fromSymbol(symbol.charAt(0));
        // The resulting ConsentState becomes the target, tagged with kind 12.
        return new AppSettings(consentState, 12);
    }

    public AppSettings(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Produces a kind-2 instance whose target is the provider object of a new
     * AccessibilityNodeProviderCompat, the same on any SDK level.
     */
    public AppSettings() {
        this.kind = 2;
        if (Build.VERSION.SDK_INT >= 26) {
            this.target = new AccessibilityNodeProviderCompat().getProvider();
        } else {
            this.target = new AccessibilityNodeProviderCompat().getProvider();
        }
    }

    /**
     * Valid only on the ClipData-built instance (kind 22), whose target is a platform
     * ContentInfo.Builder.
     */
    @Override
    public void setFlag(int flag) {
        ((ContentInfo.Builder) target).setFlags(flag);
    }

    @Override
    public ContentInfoCompat build() {
        // Builds the platform ContentInfo from the accumulated flags, extras and link Uri and
        // wraps it in the compat type.
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) target).build());
    }

    /**
     * Adjusts the margins of the action mode bar and the status guard view to the insets. When the
     * guard exists and the action mode does not overlay, it zeroes the top inset passed on to
     * children.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kept so that the end of the method can tell whether the top inset was changed; the
        // insets are only rebuilt when it was.
        int topInset = insets.getSystemWindowInsetTop();
        // The delegate keeps its action mode view, status guard and sub-decor private: the listener
        // is set on the sub-decor (view), the action mode bar is found by its id and the status
        // guard and rects are kept here.
        AppCompatDelegate delegate = (AppCompatDelegate) target;
        // Throws NullPointerException here when target is null, before any view is touched.
        delegate.getClass();
        int newTopInset = insets.getSystemWindowInsetTop();
        // May be null when no action mode bar is in the hierarchy, in which case all margin work
        // is skipped.
        View anchorView = delegate.findViewById(androidx.appcompat.R.id.action_mode_bar);
        boolean statusBarVisible = false;
        boolean layoutChanged = false;
        // Both conditions are needed because the margin fields are written directly through the
        // MarginLayoutParams cast.
        if (anchorView != null && anchorView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) anchorView.getLayoutParams();
            if (anchorView.isShown()) {
                // The two rects are allocated together once and reused on later passes. Only the
                // first is null-checked, so both must always be set together.
                if (this.insetsFrame == null) {
                    this.insetsFrame = new Rect();
                    this.insetsNormalized = new Rect();
                }
                Rect frame = this.insetsFrame;
                Rect normalized = this.insetsNormalized;
                // The frame is filled from the raw system window insets, and
                // computeFitSystemWindows receives the sub-decor together with both rects.
                frame.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                ViewUtils.computeFitSystemWindows(((ViewGroup) view), frame, normalized);
                // The bar's margins are taken from the frame, so, for example, a top inset of 63
                // with no side insets gives topMargin 63 and side margins 0.
                int margin = frame.top;
                int left = frame.left;
                int right = frame.right;
                ViewGroup viewGroup = ((ViewGroup) view);
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(viewGroup);
                // Side insets for the guard come from the root insets and fall back to 0 while the
                // view has none, for example before it is attached.
                int leftInset = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                int rightInset = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                // The change flag is only raised when a margin actually differs, so
                // setLayoutParams at the end is not called on an unchanged pass.
                if (mlp.topMargin != margin || mlp.leftMargin != left || mlp.rightMargin != right) {
                    layoutChanged = true;
                    mlp.topMargin = margin;
                    mlp.leftMargin = left;
                    mlp.rightMargin = right;
                }
                Context context = view.getContext();
                // The status guard is created once, when a positive top margin first appears. It
                // starts GONE and its visibility is settled after this block. The layout params are
                // -1 (MATCH_PARENT) wide, as tall as the top margin, with gravity 51 = TOP (48) |
                // LEFT (3). Index -1 appends it as the last child of the sub-decor.
                if (margin > 0 && this.statusGuard == null) {
                    this.statusGuard = new View(context);
                    this.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, mlp.topMargin, 51);
                    lp.leftMargin = leftInset;
                    lp.rightMargin = rightInset;
                    ((ViewGroup) view).addView(this.statusGuard, -1, lp);
                } else {
                    // This branch also runs when the margin is 0 and a guard already exists, in
                    // which case the guard's height is set to 0.
                    View statusBarView = this.statusGuard;
                    if (statusBarView != null) {
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) statusBarView.getLayoutParams();
                        // An existing guard is only re-laid out when its height or side margins differ
                        // from the current values.
                        if (lp.height != mlp.topMargin || lp.leftMargin != leftInset || lp.rightMargin != rightInset) {
                            lp.height = mlp.topMargin;
                            lp.leftMargin = leftInset;
                            lp.rightMargin = rightInset;
                            this.statusGuard.setLayoutParams(lp);
                        }
                    }
                }
                View currentStatusBar = this.statusGuard;
                // From here on, the guard is shown exactly when it exists, not when the current
                // margin is positive.
                boolean shouldShowStatusBar = currentStatusBar != null;
                // The background is only set while the guard is not yet visible. 8192 is
                // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and it picks between the two colour
                // resources.
                if (shouldShowStatusBar && currentStatusBar.getVisibility() != View.VISIBLE) {
                    View statusBarView = this.statusGuard;
                    boolean isLightMode = (statusBarView.getWindowSystemUiVisibility() & 8192) != 0;
                    statusBarView.setBackgroundColor(isLightMode
                            ? ContextCompat.getColor(context, 2131099654)
                            : ContextCompat.getColor(context, 2131099653));
                }
                if (!delegate.hasWindowFeature(AppCompatDelegate.FEATURE_ACTION_MODE_OVERLAY) && shouldShowStatusBar) {
                    // For example, a top inset of 63 becomes 0 here, so the check at the end sees
                    // 63 != 0 and rebuilds the insets with top 0.
                    newTopInset = 0;
                }
                statusBarVisible = shouldShowStatusBar;
            } else if (mlp.topMargin != 0) {
                mlp.topMargin = 0;
                layoutChanged = true;
            }
            // Applying the params requests a new layout of the bar, which is why it only happens
            // when a margin changed.
            if (layoutChanged) {
                anchorView.setLayoutParams(mlp);
            }
        }

        // This runs even when the action mode bar is missing or has no margin params. In that
        // case the guard is hidden, because statusBarVisible is still false.
        View statusBar = this.statusGuard;
        if (statusBar != null) {
            statusBar.setVisibility(statusBarVisible ? View.VISIBLE : View.GONE);
        }

        // When the top inset is unchanged, the original insets object is passed on as it is.
        if (topInset != newTopInset) {
            insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTopInset, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        // Continues with the view's default inset handling, using the possibly adjusted insets.
        return ViewCompat.onApplyWindowInsets(view, insets);
    }

    @Override
    public void onItemsLoaded(ArrayList items) {
        // The static cache is replaced before the size check, so an empty list also overwrites
        // earlier results.
        VideoListFragment2.cachedVideos = items;
        VideoListFragment2 picker = (VideoListFragment2) target;
        // A non-empty list sends message 1000 to the selection handler, an empty one sends 2000
        // and shows the empty label; with no handler, no message is sent.
        if (items.size() > 0) {
            Handler handler = ImageVideoSelectionActivity.selectionHandler;
            if (handler != null) {
                handler.sendEmptyMessage(1000);
            }
        } else {
            Handler handler1 = ImageVideoSelectionActivity.selectionHandler;
            if (handler1 != null) {
                handler1.sendEmptyMessage(2000);
            }
            picker.binding.label.setVisibility(View.VISIBLE);
        }
        // The follow-up TaskRunner (kind 17, wrapping this instance) only runs when the fragment
        // still has a host activity, and it runs on that activity's UI thread.
        Activity activity = picker.hostActivity;
        if (activity != null) {
            activity.runOnUiThread(new TaskRunner(this, 17));
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        // A null client, for instance when no provider matched the Uri at construction, gives a
        // null cursor instead of an exception.
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) return null;
        try {
            // The selection is always "query = ?", so selectionArgs must supply exactly one value;
            // a RemoteException also yields null, so callers must handle a null cursor.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public void close() {
        // Releases the unstable client acquired in the Uri constructor, if one was acquired.
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public void onDismiss() {
        ((PickerDialog) ((DialogHolder) target).owner).activity.finish();
    }

    @Override
    public void onActivityResult(Object o) {
        // Kind 20 handles the result of the trim screen for PreviewActivity, and every other kind
        // forwards a billing result for ProxyBillingActivityV2.
        switch (kind) {
            case 20 :
                ActivityResult result = (ActivityResult) o;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // The trimmed file is read from the "trimmed_video" string extra, while the
                    // Uri stored on the activity comes from the "trimmed_video_path" parcelable
                    // extra.
                    String trimmedVideoPath = data.getStringExtra("trimmed_video");
                    Uri trimmedVideoUri = (Uri) data.getParcelableExtra("trimmed_video_path");

                    PreviewActivity previewActivity = (PreviewActivity) target;
                    previewActivity.videoUri = trimmedVideoUri;

                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    // With no trimmed path nothing is replaced and no delayed task is posted.
                    if (trimmedVideoPath != null) {
                        if (Uri.parse(trimmedVideoPath) != null) {
                            retriever.setDataSource(previewActivity, Uri.parse(trimmedVideoPath));
                            // A missing metadata value throws NullPointerException through
                            // requireNonNull, and a non-numeric value throws
                            // NumberFormatException.
                            long duration = Long.parseLong(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                            int width = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                            int height = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                            // With a single selected item the replacement always targets index 0,
                            // whatever position was stored before.
                            if (previewActivity.selectedMedia.size() == 1) PreviewActivity.selectedPosition = 0;

                            // stop the players of the video items
                            for (int i = 0; i < previewActivity.selectedMedia.size(); i++) {
                                // Only video items that have a matching entry in mediaViews are
                                // paused; the index check guards against mediaViews being shorter
                                // than selectedMedia.
                                if (previewActivity.selectedMedia.get(i) instanceof VideoInfo && i < AddMediaItemTask.mediaViews.size()) {
                                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setPlaying(false);
                                }
                            }

                            // describe the trimmed video
                            VideoInfo info = new VideoInfo(0);
                            info.rating = 0.9F;
                            info.title = "trim";
                            info.sizeLabel = "trim";
                            // For example, a duration string of "5000" is passed to
                            // formatTimeString, and the formatted text is stored in category.
                            info.category = AnalyticsLogger.formatTimeString(String.valueOf(duration));   // as the video list gives it
                            info.path = trimmedVideoPath;
                            info.location = trimmedVideoPath;
                            info.subtitle = false;
                            info.description = trimmedVideoUri.toString();
                            info.rating = 0.9F;
                            // The dimensions are stored as strings in thumbnailUri and author, so
                            // a 1080x1920 clip gives "1080" and "1920".
                            info.thumbnailUri = String.valueOf(width);
                            info.author = String.valueOf(height);

                            // replace in static arrays and UI
                            PreviewActivity.videoPaths.set(PreviewActivity.selectedPosition, trimmedVideoPath);
                            Bitmap thumb = ThumbnailUtils.createVideoThumbnail((String) PreviewActivity.videoPaths.get(PreviewActivity.selectedPosition), 2);
                            previewActivity.bitmaps.set(PreviewActivity.selectedPosition, thumb);
                            previewActivity.selectedMedia.set(PreviewActivity.selectedPosition, info);

                            // The media views, the container and both item lists are emptied so
                            // that the preview can be rebuilt from the updated lists.
                            AddMediaItemTask.mediaViews.clear();
                            previewActivity.previewContainer.removeAllViewsInLayout();
                            previewActivity.selectedItems.clear();
                            previewActivity.trackedItems.clear();

                            previewActivity.binding.shimmerView.startShimmer();
                            previewActivity.binding.loadingOverlay.setVisibility(View.GONE);
                            previewActivity.binding.placeholderView.setVisibility(View.INVISIBLE);
                            previewActivity.binding.contentView.setVisibility(View.VISIBLE);
                            previewActivity.binding.overlayView.setVisibility(View.VISIBLE);
                        }

                        // After one second a PreviewTask (kind 3) runs on the main looper for the
                        // same activity; it is posted whenever the trimmed path is non-null.
                        new Handler(Looper.getMainLooper()).postDelayed(new PreviewTask((PreviewActivity) target, 3), 1000L);
                    }
                }
                break;

            default :
                ActivityResult result2 = (ActivityResult) o;
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
                activity.getClass();
                Intent intent = result2.getData();

                // The response code is the if__2 field of the object that Com5_2.new_ builds from
                // the result intent.
                int responseCode = Com5_2.new_(intent, "ProxyBillingActivityV2").if__2;

                // The code and the intent extras, or null when there is no intent, go to the
                // receiver only if one is set.
                ResultReceiver rr = activity.package_;
                if (rr != null) {
                    rr.send(responseCode, intent == null ? null : intent.getExtras());
                }

                if (result2.getResultCode() != Activity.RESULT_OK || responseCode != 0) {
                    Log.isLoggable("ProxyBillingActivityV2", 5);
                }
                // The proxy activity finishes in every case, including on failure or a non-zero
                // code.
                activity.finish();
                break;
        }
    }

    /**
     * Returns null for any input.
     */
    public AccessibilityNodeInfoCompat emptyResult(int v) {
        return null;
    }

    @Override
    public Object convert(Object body) {
        // A null result from the wrapped converter becomes Optional.empty() rather than null.
        return Optional.ofNullable(((BodyConverter) target).convert((ResponseBody) body));
    }

    @Override
    public void onCancel() {
        VideoTrimActivity activity = (VideoTrimActivity) target;
        // Without the write permission, the launcher asks for it and trimming does not start; with
        // the permission, trimming starts at once.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            activity.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            int requestCode = VideoTrimActivity.requestCode;
            activity.startTrimming();
        }
    }

    @Override
    public Object get() {
        // The shared executor is checked by JavascriptSupport.check before use, and each call
        // builds a new loader around the target task and that executor.
        BackgroundExecutor executor = ItemClickListener.executor;
        JavascriptSupport.check(executor);
        return new ConsentFormLoader((ContentTask) target, executor);
    }

    @Override
    public void onResponse(ApiCall listener, DownloadResult result) {
        // Kind 15 resumes the suspended coroutine with the whole DownloadResult as its value, and
        // the default kind handles the splash screen's config request.
        switch (kind) {
            case 15 :
                ((CancellableContinuation) target).resumeWith(result);
                break;

            default :
                try {
                    JsonObject body = (JsonObject) result.body;
                    Objects.toString(body);
                    // An unsuccessful response or a null body skips all parsing, and nothing is
                    // passed to aux_2.package_ in that case.
                    if (result.raw.isSuccessful() && body != null) {
                        JsonElement dataResult = body.get("data");
                        // The "data" field holds a string that ApiFactory.decrypt turns into JSON
                        // text; a missing field or bad text throws and lands in the catch.
                        String decryptedData = ApiFactory.decrypt(dataResult.getAsString());
                        JSONObject jsonObject = new JSONObject(decryptedData);

                        // Only when the decrypted object has "name" is that value encrypted and
                        // passed to aux_2.package_.
                        if (jsonObject.has("name")) {
                            jsonObject.toString();
                            SharedPreferences sharedPreferences = App.preferences;
                            String name = jsonObject.getString("name");
                            String str = ApiFactory.encrypt(name);
                            aux_2.package_(str);
                        }
                    }
                } catch (Exception e) {
                    SharedPreferences sharedPreferences2 = App.preferences;
                    // Any failure while parsing passes the encrypted "tt" to aux_2.package_
                    // instead.
                    aux_2.package_(ApiFactory.encrypt("tt"));
                }

                // Whatever happened above, the splash screen goes on to load ads and navigate, so
                // a bad response never blocks startup.
                callbacks.ResponseCallback splashCallback = (callbacks.ResponseCallback) target;
                splashCallback.getClass();
                Handler handler = SplashActivity.handler;
                ((SplashActivity) splashCallback.activity).loadAdsAndNavigate();
                break;
        }
    }

    @Override
    public void onEvent(Bundle extras, String name, String origin) {
        // An event with an empty name is not scheduled: an error is logged when the service
        // exists, and the method returns.
        if (TextUtils.isEmpty(name)) {
            AppMeasurementService service = ((TriggerUriManager) target).service;
            if (service != null) {
                AppLogger logger = service.logger;
                AppMeasurementService.requireInitializedComponent(logger);
                logger.errorLogger.log("AppId not known when logging event", origin);
            }
            return;
        }

        TriggerUriManager triggerUriManager = (TriggerUriManager) target;
        // The event is posted to the manager's scheduler as a LogTask (kind 8) that carries this
        // instance, the name, the origin and the extras.
        triggerUriManager.scheduler().post(new LogTask(this, name, origin, extras, 8));
    }

    @Override
    public Object construct() {
        // Kind 4 always throws, with target as the message; every other kind calls the target's
        // no-argument constructor reflectively.
        switch (kind) {
            case 4:
                throw new JsonIOException((String) target);
            default:
                Constructor constructor = (Constructor) target;
                try {
                    return constructor.newInstance();
                } catch (InstantiationException e) {
                    // Instantiation failure wraps the exception itself, naming the constructor.
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor)
                                    + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // For an exception thrown inside the constructor, the cause is unwrapped so
                    // that the constructor's own exception becomes the cause.
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor)
                                    + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) target).setExtras(bundle);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentManager consentManager = (ConsentManager) target;
        // The flag is cleared under the manager's lock so that code synchronized on the same lock
        // sees the failed load as finished.
        synchronized (consentManager.lock) {
            consentManager.loading = false;
        }
    }

    public LottieResult fetchComposition(Context context, String cacheKey, InputStream inputStream, String contentType, String url) throws IOException {
        // A missing content type falls through to plain JSON handling, unless the cache key ends
        // in ".lottie" or ".tgs".
        if (contentType == null) {
            contentType = "application/json";
        }

        // Only the part of the cache key before the first '?' is tested, so "anim.lottie?v=2" is
        // treated as a zip.
        boolean isZip = contentType.contains("application/zip")
                || contentType.contains("application/x-zip")
                || contentType.contains("application/x-zip-compressed")
                || cacheKey.split("\\?")[0].endsWith(".lottie");

        // Gzip is only considered when the response is not a zip, so a key such as "a.tgs" with a
        // zip content type is read as a zip.
        boolean isGzip = !isZip && (contentType.contains("application/gzip")
                || contentType.contains("application/x-gzip")
                || cacheKey.split("\\?")[0].endsWith(".tgs"));

        CacheFileType fileType;
        LottieResult result;

        // The holder comes from the Lottie constructor (kind 0) and owns the network cache
        // directory.
        ResourceHolder holder = (ResourceHolder) target;

        if (isZip) {
            Logger.debug("Handling " + contentType + " response.");
            fileType = CacheFileType.ZIP;
            // With a url, the stream is first written to a cache file and parsed from that file
            // under cacheKey; without one, it is parsed directly with a null cache key.
            if (url != null) {
                File cachedFile = holder.writeCacheFile(cacheKey, inputStream, fileType);
                result = LottieCompositionFactory.fromZipStreamSync(
                        context,
                        new ZipInputStream(new FileInputStream(cachedFile)),
                        cacheKey
                );
            } else {
                result = LottieCompositionFactory.fromZipStreamSync(
                        context,
                        new ZipInputStream(inputStream),
                        null
                );
            }
        } else if (isGzip) {
            Logger.debug("Handling " + contentType + " response.");
            fileType = CacheFileType.GZIP;
            if (url != null) {
                File cachedFile = holder.writeCacheFile(cacheKey, inputStream, fileType);
                result = LottieCompositionFactory.fromJsonInputStreamSync(
                        new GZIPInputStream(new FileInputStream(cachedFile)),
                        cacheKey
                );
            } else {
                result = LottieCompositionFactory.fromJsonInputStreamSync(
                        new GZIPInputStream(inputStream),
                        null
                );
            }
        } else {
            // Any other content type is read as plain JSON.
            Logger.debug("Handling " + contentType + " response.");
            fileType = CacheFileType.JSON;
            if (url != null) {
                File cachedFile = holder.writeCacheFile(cacheKey, inputStream, fileType);
                result = LottieCompositionFactory.fromJsonInputStreamSync(
                        new FileInputStream(cachedFile.getAbsolutePath()),
                        cacheKey
                );
            } else {
                result = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
            }
        }

        // The cache file is only promoted from its temp name when the result has a value.
        // Every ".temp" in the path is removed, so "/cache/a.zip.temp" becomes "/cache/a.zip". A
        // failed rename is only logged, and the parsed result is still returned.
        if (url != null && result.getValue() != null) {
            // The temp file name is rebuilt from cacheKey and fileType with the temp flag set, so
            // it must match the name that writeCacheFile used.
            String tempCacheFileName = ResourceHolder.buildCacheFileName(cacheKey, fileType, true);
            File tempFile = new File(holder.getNetworkCacheDir(), tempCacheFileName);
            String finalCacheFileName = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalCacheFileName);
            boolean renameSuccessful = tempFile.renameTo(finalFile);
            finalFile.toString();
            Logger.debug("Handling " + contentType + " response.");
            if (!renameSuccessful) {
                String errorMessage = "Unable to rename cache file " + tempFile.getAbsolutePath()
                        + " to " + finalFile.getAbsolutePath() + ".";
                Logger.warning(errorMessage);
            }
        }

        // A failed parse is still returned as a result, with its value null and the cache file
        // left under its temp name.
        return result;
    }

    /**
     * Returns null when the key is absent, so an unset flag can be told apart from an explicit
     * false.
     */
    public Boolean isSessionsEnabled() {
        Bundle data = (Bundle) target;
        if (data.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(data.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    /**
     * Returns false for any input.
     */
    public boolean handleResult(int v, int v1, Bundle bundle) {
        return false;
    }

    @Override
    public void onSuccess() {
        // Unlike onCancel, this starts trimming without checking the write permission.
        int requestCode = VideoTrimActivity.requestCode;
        ((VideoTrimActivity) target).startTrimming();
    }

    @Override
    public Task then(Object result) {
        // A null session completes at once with a null result and leaves the initializer
        // untouched.
        if ((SessionData) result == null) {
            return Tasks.forResult(null);
        }
        Lpt6_2 task = (Lpt6_2) target;
        SessionInitializer.ensureStarted((SessionInitializer) task.package_);
        SessionInitializer initializer = (SessionInitializer) task.package_;
        // The initializer is made started, null is saved under its settings key, and ready is
        // completed; trySetResult does not throw if ready was already completed.
        initializer.store.save(initializer.settings.key, null);
        initializer.ready.trySetResult(null);
        return Tasks.forResult(null);
    }

    /**
     * Kind 27: the music picker closes once its interstitial has been handled; target is the
     * picker list's host holder (ItemClickListener).
     */
    @Override
    public void invoke() {
        ((AudioPlaylistFragment) ((ServiceContext) target).owner).activity.finish();
    }

    @Override
    public void onFailure() {
        // Shows a short toast with a fixed string resource on the trim activity.
        Toast.makeText((VideoTrimActivity) target, 2131951620, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(ApiCall listener, Throwable throwable) {
        // Kind 15 resumes the coroutine with the throwable as a failure, and the default kind uses
        // the same fallback as a failed parse in onResponse before the splash screen continues.
        switch (kind) {
            case 15 :
                ((CancellableContinuation) target).resumeWith(ResultKt.createFailure(throwable));
                break;

            default :
                SharedPreferences sharedPreferences = App.preferences;
                aux_2.package_(ApiFactory.encrypt("tt"));
                callbacks.ResponseCallback splashCallback = (callbacks.ResponseCallback) target;
                splashCallback.getClass();
                Handler handler = SplashActivity.handler;
                ((SplashActivity) splashCallback.activity).loadAdsAndNavigate();
                break;
        }
    }

    /**
     * Returns true only when appId is empty and the logger accepts level 3; a set appId, or a
     * logger that rejects level 3, gives false.
     */
    public boolean isAppIdMissing() {
        AppMeasurementService service = (AppMeasurementService) target;
        if (TextUtils.isEmpty(service.appId)) {
            AppLogger logger = service.logger;
            AppMeasurementService.requireInitializedComponent(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder) target).setLinkUri(linkUri);
    }

    public AccessibilityNodeInfoCompat emptyCallback(int i) {
        return null;
    }

    /**
     * Leaves target null, so only methods that do not use target, or that handle a null one, may
     * be called.
     */
    public AppSettings(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 3: acquireUnstableContentProviderClient returns null when no provider matches the Uri,
     * which query and close handle.
     */
    public AppSettings(Context context, Uri uri) {
        this.kind = 3;
        this.target = context.getContentResolver()
                .acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 22: wraps a platform ContentInfo.Builder, a class that exists only from API 31, for the
     * ContentBuilder methods.
     */
    public AppSettings(ClipData data, int identity) {
        this.kind = 22;
        this.target = new ContentInfo.Builder(data, identity);
    }

    /**
     * Kind 0: only the ResourceHolder is kept; the fetcher argument is not stored.
     */
    public AppSettings(ResourceHolder target, LottieNetworkFetcher unused) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Kind 1: reads the application's manifest meta-data; missing meta-data becomes Bundle.EMPTY,
     * so isSessionsEnabled then returns null instead of failing.
     */
    public AppSettings(Context context) {
        super();
        this.kind = 1;
        try {
            Preconditions.checkNotNull(context, "context");
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle md = ai.metaData;
            if (md == null) {
                md = Bundle.EMPTY;
            }
            this.target = md;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked NameNotFoundException escapes unwrapped even though the constructor
            // declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e), and the
        // method never returns.
        throw (T) thrown;
    }
}

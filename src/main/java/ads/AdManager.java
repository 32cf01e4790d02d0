/*
 * Static helper that loads and shows Google Mobile Ads banners, native ads and one interstitial,
 * keeping all state in static fields shared by every activity that calls it. Interstitial and
 * native unit ids come from getAdUnitConfig, whose per-key entry must hold "enable" set to true
 * and an "id". Banners and splash preloads use only the id passed in. The interstitial path runs
 * from loadInterstitialAd, which requests once, to InterstitialCallback, which stores the result
 * in interstitialAd, to showInterstitialAd, which shows it behind a LoadingDialog or, when none is
 * held, runs the caller's action at once. Native ads come either from four static caches or from
 * requestNativeAd, and both routes end in populateNativeAdView, which binds the ad into an
 * inflated layout.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import activity.callbacks.FullScreenAdListener;
import activity.callbacks.TaskRunner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.e8;

import java.util.Random;

import org.json.JSONObject;

import remoteconfig.RemoteConfig;

import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.activity.PreviewActivity;
import video.collage.maker.mix.merge.activity.SplashActivity;

/**
 * This Ad manager reads ad unit ids from the "ad_unit" config; when none is found or reading fails,
 * it uses the defaultAd specified by param.
 */
public abstract class AdManager {
    public static boolean splashLoaded;
    /**
     * Four single-slot caches. showNativeAd reads them in the order B, A, C, D, uses the first
     * non-null one and sets that field back to null.
     */
    public static e8 nativeAdCacheA;
    public static e8 nativeAdCacheB;
    public static e8 nativeAdCacheC;
    public static e8 nativeAdCacheD;

    /**
     * Holds the action most recently passed to showInterstitialAd. maybeShowInterstitial passes it
     * again later, so it may belong to an earlier caller or be null.
     */
    public static ActionCallback interstitialCallback;

    /**
     * Adds an AdView for defaultAd to bannerContainer, gives it a width of the full screen in dp
     * and a height clamped between 50 dp and maxHeight, then loads it. The suppression covers the
     * deprecated getDefaultDisplay and getMetrics calls.
     */
    @SuppressWarnings("deprecation")
    public static void loadBannerAd(final PreviewActivity activity, final String defaultAd,
                                    final ViewGroup bannerContainer,
                                    final ViewGroup bannerContainer2) {
        AdView mAdView = new AdView(activity);
        mAdView.setAdUnitId(defaultAd);
        bannerContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Width in dp is truncated, not rounded. For example, 1080 px at density 2.75 gives 392.7,
        // which becomes 392.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = null;
        // Falls back to the activity itself when the application context is null.
        Context context = activity.getApplicationContext() != null ? activity.getApplicationContext() : activity;
        Resources systemResources = context.getResources();
        // Without resources, display metrics or a configuration, the size is AdSize.INVALID rather
        // than a computed size.
        if (systemResources == null) {
            adSize = AdSize.INVALID;
        } else {
            DisplayMetrics displayMetrics = systemResources.getDisplayMetrics();
            int currentHeight = -1;
            if (displayMetrics != null) {
                Configuration configuration = systemResources.getConfiguration();
                if (configuration != null) {
                    // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, so portrait uses the
                    // height in dp and any other orientation uses the width. For example, 2340 px
                    // / 2.75 = 850.9, which rounds to 851.
                    if (1 == configuration.orientation) {
                        currentHeight = (int) Math.round(displayMetrics.heightPixels / displayMetrics.density);
                    } else {
                        currentHeight = (int) Math.round(displayMetrics.widthPixels / displayMetrics.density);
                    }
                }
            }
            if (currentHeight == -1) {
                adSize = AdSize.INVALID;
            } else {
                // The cap is 15% of that dimension and never above 90. For 851 dp, 0.15 × 851 =
                // 127.65 rounds to 128, so maxHeight is 90.
                int maxHeight = Math.min(90, Math.round(0.15f * currentHeight)); // Around 90 dp
                int adHeight;
                // The height is chosen by width band, scaling standard banner ratios, with fixed
                // heights of 81 and 68 between bands. A width of 392 falls in the last band: 50 ×
                // 392 / 320 = 61.25, which rounds to 61.
                if (adWidth > 655) {
                    adHeight = (int) Math.round(90 * (adWidth / 728f)); // leaderboard
                } else if (adWidth > 632) {
                    adHeight = 81;
                } else if (adWidth > 526) {
                    adHeight = (int) Math.round(60 * (adWidth / 468f)); // Full Banner
                } else if (adWidth > 432) {
                    adHeight = 68;
                } else {
                    adHeight = (int) Math.round(50 * (adWidth / 320f)); // default Banner
                }
                // With the numbers above, min(61, 90) = 61 and max(61, 50) = 61, so the banner is
                // 392 × 61 dp. When the dimension is under about 330 dp, maxHeight drops below 50
                // and the floor of 50 wins.
                final int finalHeight = Math.max(Math.min(adHeight, maxHeight), 50);
                adSize = new AdSize(adWidth, finalHeight);
            }
        }
        adSize.try_ = true;
        mAdView.setAdSize(adSize);

        // The listener is set before loadAd starts the request.
        mAdView.setAdListener(new BannerAdListener(bannerContainer2, bannerContainer, mAdView, activity, defaultAd));

        mAdView.loadAd(adRequest);
    }

    /**
     * Preload ads
     */
    public static void preloadSplashNativeA(final SplashActivity activity, final String defaultAd) {
        // Each preload builds a one-shot AdLoader for defaultAd with default NativeAdOptions. The
        // four preload methods differ only in the integer codes passed to NativeAdLoadListener (2,
        // 3, 0, 1) and to AdResetListener (1, 2, 3, 0).
        AdLoader.Builder builder = new AdLoader.Builder(activity, defaultAd);
        builder.forNativeAd(new NativeAdLoadListener(activity, defaultAd, 2));
        builder.withAdListener(new AdResetListener(1));
        NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same as preloadSplashNativeA, with codes 3 and 2.
     */
    public static void preloadSplashNativeB(final SplashActivity activity, final String defaultAd) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, defaultAd);
        builder.forNativeAd(new NativeAdLoadListener(activity, defaultAd, 3));
        builder.withAdListener(new AdResetListener(2));
        NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same as preloadSplashNativeA, with codes 0 and 3.
     */
    public static void preloadSplashNativeC(final SplashActivity activity, final String defaultAd) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, defaultAd);
        builder.forNativeAd(new NativeAdLoadListener(activity, defaultAd, 0));
        builder.withAdListener(new AdResetListener(3));
        NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same as preloadSplashNativeA, with codes 1 and 0.
     */
    public static void preloadSplashNativeD(final SplashActivity activity, final String defaultAd) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, defaultAd);
        builder.forNativeAd(new NativeAdLoadListener(activity, defaultAd, 1));
        builder.withAdListener(new AdResetListener(0));
        NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // INTERSTITIAL AD  =============================================================================================================================

    public static boolean interstitialRequested;
    /**
     * Set by InterstitialCallback on a successful load and cleared there on failure. While it is
     * non-null, showInterstitialAd shows it instead of running the action at once.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Starts at most one request. It returns at once while an ad is held or a request is flagged.
     * The flag is set before the request goes out, and InterstitialCallback clears it only on
     * failure, which lets the next call retry.
     */
    public static void loadInterstitialAd(final Activity activity) {
        if (interstitialAd == null) {
            if (!interstitialRequested) {
                interstitialRequested = true;
                // Fallback id, used when the configured id is empty or when reading the entry
                // throws.
                String id_inter = "ca-app-pub-0000000000000000/0000000000";
                try {
                    JSONObject adJson = getAdUnitConfig("interstitialAdsId");
                    // Needs both keys and enable true. Because getAdUnitConfig returns an empty
                    // object on any problem, a missing config lands in the else branch.
                    if (adJson.has("enable") && adJson.has("id") && adJson.getBoolean("enable")) {
                        id_inter = adJson.getString("id");
                        if (id_inter.length() <= 0) {
                            id_inter = "ca-app-pub-0000000000000000/0000000000";
                        }
                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(activity, id_inter, adRequest, new InterstitialCallback(activity));
                    } else {
                        // Interstitial disabled or not configured: notify the splash screen
                        final Handler inevitable = SplashActivity.handler;
                        // In this branch interstitialRequested stays true and no load callback
                        // runs, so later calls in the same process return at once.
                        if (inevitable != null) {
                            inevitable.sendEmptyMessage(1004);
                        }
                    }
                } catch (Exception e) {
                    // Reached when getBoolean or getString throws, for example when enable is not
                    // a boolean. The request then uses the fallback id.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest,
                            new InterstitialCallback(activity));
                }
            }
        }
    }

    /**
     * Parses the remote config string "ad_unit" as a JSON object and returns its nested object
     * under key. For example, {"k":{"enable":true,"id":"X"}} with key k yields
     * {"enable":true,"id":"X"}. An empty string, unparsable JSON, a missing key, a non-object
     * value or a null string (through the exception from equals) all yield a new empty JSONObject,
     * so no exception reaches the caller.
     */
    public static JSONObject getAdUnitConfig(String key) {
        String adUnitString = null;
        try {
            adUnitString = RemoteConfig.getInstance().getString("ad_unit");
            if (!adUnitString.equals("")) {
                JSONObject idMaps = new JSONObject(adUnitString);
                idMaps.toString();
                if (idMaps.has(key)) {
                    return idMaps.getJSONObject(key);
                }
            }
        } catch (Exception ignored) {
        }
        return new JSONObject();
    }

    /**
     * Shows the held interstitial. When none is held, it requests one for later and runs action
     * immediately.
     */
    public static void showInterstitialAd(final Activity activity, final ActionCallback action) {
        // When aux_2.super_() returns true, the method does nothing at all: no ad is shown, no
        // load starts and action is not invoked.
        if (android.support.v4.media.session.aux_2.super_()) {
            return;
        }

        interstitialCallback = action;
        if (interstitialAd != null) {
            try {
                // A dialog still showing is dismissed before a new one replaces it, so only one
                // LoadingDialog is referenced. If construction throws, the field is left null and
                // the show call below ends in its own catch.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = new LoadingDialog(activity);
            } catch (Exception e) {
                loadingDialog = null;
                e.printStackTrace();
            }

            try {
                loadingDialog.show();
            } catch (Exception ignored) {
            }
            // The listener is attached through try_ before show is called.
            interstitialAd.try_(new FullScreenAdListener(activity, 3));

            interstitialAd.show(activity);

            // new Handler() binds to the calling thread's Looper, so this call needs a thread that
            // has one. The TaskRunner is posted for 3000 ms after show, whatever the ad does.
            new Handler().postDelayed(new TaskRunner(activity, 13), 3000);

        } else {
            // Starts a load for later use. It does nothing if a request is already flagged.
            loadInterstitialAd(activity);
            // No ad to show: the caller goes on as it does once an ad has closed.
            if (action != null) {
                action.invoke();
            }
        }

    }

    /**
     * Dismisses only while the activity is not destroyed, so the dialog is not dismissed against a
     * window that is already gone.
     */
    public static void dismissLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing() && !activity.isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    public static boolean bannerReady, nativeAdReady, nativeShown;
    /**
     * One shared dialog, replaced on each show in showInterstitialAd and closed by
     * dismissLoadingDialog.
     */
    public static LoadingDialog loadingDialog;

    /**
     * Swaps the shimmer placeholder for the container, inflates resId and binds the ad's assets
     * into it. The layout must contain the ad_* ids with the cast view types. A missing view or a
     * wrong type throws inside the try and is logged, and the partly bound view is still added
     * below.
     */
    public static void populateNativeAdView(final Activity activity, final e8 nativeAd,
                                            final ShimmerFrameLayout shimmerLayout, final ViewGroup previewStartAdLayout,
                                            final int resId) {
        shimmerLayout.setVisibility(View.GONE);
        previewStartAdLayout.setVisibility(View.VISIBLE);

        // Inflated with a null root, so the XML layout_* attributes of the root view are not
        // applied.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(resId, null);
        // Set the media view.
        try {
            adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            // The headline always stays visible, with empty text when for_() is null, while the
            // optional assets below are hidden instead.
            if (nativeAd.for_() != null) ((TextView) adView.getHeadlineView()).setText(nativeAd.for_());
            else ((TextView) adView.getHeadlineView()).setText("");

            // When goto_() is null, no media content is set.
            if (nativeAd.goto_() != null) adView.getMediaView().setMediaContent(nativeAd.goto_());

            // Optional assets are hidden when missing.
            if (nativeAd.if__2() == null) {
                // INVISIBLE rather than GONE, so a missing asset keeps its space and the layout
                // does not shift.
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.if__2());
            }

            if (nativeAd.else_() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.else_());
            }

            // The icon comes from the field new_, and its drawable from icon.for_.
            d8 icon = nativeAd.new_;

            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.for_);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.this_() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.this_().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.case_() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.case_());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd);

        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
        // Ensure that the parent view doesn't already contain an ad view.
        previewStartAdLayout.removeAllViews();
        // Place the adView into the parent.
        previewStartAdLayout.addView(adView);
    }

    /**
     * Shows a native ad from the caches when any is filled. Only when all four are null does it
     * consult config key. An enabled entry requests with its id, or with adId when that id is
     * empty. A disabled or absent entry hides bannerContainer2, and an entry with wrongly typed
     * values requests with adId, so adId alone never triggers a request.
     */
    @SuppressWarnings("ConstantConditions")
    public static void showNativeAd(final Activity activity, final ShimmerFrameLayout shimmerLayout,
                                    final ViewGroup previewStartAdLayout, final int layoutId, final ViewGroup bannerContainer2,
                                    String key, final String adId) {
        if (nativeAdCacheB != null) {
            bannerContainer2.setVisibility(View.VISIBLE);
            populateNativeAdView(activity, nativeAdCacheB, shimmerLayout, previewStartAdLayout, layoutId);
            // Cleared after use so the same cached ad is not bound a second time.
            nativeAdCacheB = null;

        } else if (nativeAdCacheA != null) {
            bannerContainer2.setVisibility(View.VISIBLE);
            populateNativeAdView(activity, nativeAdCacheA, shimmerLayout, previewStartAdLayout, layoutId);
            nativeAdCacheA = null;

        } else if (nativeAdCacheC != null) {
            bannerContainer2.setVisibility(View.VISIBLE);
            populateNativeAdView(activity, nativeAdCacheC, shimmerLayout, previewStartAdLayout, layoutId);
            nativeAdCacheC = null;

        } else if (nativeAdCacheD != null) {
            bannerContainer2.setVisibility(View.VISIBLE);
            populateNativeAdView(activity, nativeAdCacheD, shimmerLayout, previewStartAdLayout, layoutId);
            nativeAdCacheD = null;

        } else {
            String unitId = adId;
            JSONObject adJson = getAdUnitConfig(key);
            try {
                // For example, {"enable":true,"id":""} requests with adId, while
                // {"enable":false,"id":"X"} or no entry at all hides the container.
                if (adJson.has("enable") && adJson.has("id") && adJson.getBoolean("enable")) {
                    bannerContainer2.setVisibility(View.VISIBLE);
                    unitId = adJson.getString("id");
                    if (unitId.length() <= 0) {
                        unitId = adId;
                    }
                    requestNativeAd(activity, unitId, shimmerLayout, previewStartAdLayout, layoutId);
                } else {
                    bannerContainer2.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Reached when enable or id has the wrong type. The container is shown and adId is
                // used.
                bannerContainer2.setVisibility(View.VISIBLE);
                requestNativeAd(activity, adId, shimmerLayout, previewStartAdLayout, layoutId);

            }
        }
    }

    /**
     * Uses the same config logic as the fallback branch of showNativeAd but never reads the
     * caches, so each enabled call issues a fresh request.
     */
    public static void showNativeAdOnActivity(final androidx.appcompat.app.AppCompatActivity activity,
                                              final ShimmerFrameLayout shimmerLayout,
                                              final ViewGroup previewStartAdLayout, final int layoutId,
                                              final ViewGroup bannerContainer2, String key, final String adId) {

        String unitId = adId;
        JSONObject adJson = getAdUnitConfig(key);
        try {
            if (adJson.has("enable") && adJson.has("id") && adJson.getBoolean("enable")) {
                bannerContainer2.setVisibility(View.VISIBLE);
                unitId = adJson.getString("id");
                if (unitId.length() <= 0) {
                    unitId = adId;
                }
                requestNativeAd(activity, unitId, shimmerLayout, previewStartAdLayout, layoutId);
            } else {
                bannerContainer2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            bannerContainer2.setVisibility(View.VISIBLE);
            requestNativeAd(activity, adId, shimmerLayout, previewStartAdLayout, layoutId);
        }
    }

    /**
     * Builds one AdLoader per call. When an ad loads, NativeAdListener binds it into startAd with
     * layoutId, and AdResetListener receives code 4.
     */
    public static void requestNativeAd(Activity activity, String adId, ShimmerFrameLayout shimmerLayout,
                                       ViewGroup startAd, int layoutId) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, adId);
        builder.forNativeAd(new NativeAdListener(activity, adId, shimmerLayout, startAd, layoutId));
        builder.withAdListener(new AdResetListener(4));
        NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void maybeShowInterstitial(Activity activity) {
        // nextInt(2) yields 0 or 1, so about half of calls show the interstitial. On the other
        // half nothing runs, not even the stored interstitialCallback.
        boolean show = new Random().nextInt(2) != 0;
        if (show) {
            AdManager.showInterstitialAd(activity, interstitialCallback);
        }
    }
}

/*
 * Shows a swipeable tutorial of three pages with a row of dot indicators, and may show a native ad
 * above it. onCreate logs an analytics event, applies the locale from aux_2.while_(), and tints
 * the system bars. It then decides whether the ad container is shown, filled from a cached ad or
 * loaded fresh. Finally it builds an IntroPagerAdapter over the page layouts and adds one dot
 * ImageView per page. Page changes go to IntroPageChangeListener, which receives the dot array,
 * and the next button goes to GenericClickListener with code 1.
 */
package video.collage.maker.mix.merge.activity;

import androidx.core.content.ContextCompat;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.aux_2;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.preview.IntroPagerAdapter;
import app.ui.binding.ActivityIntroductionBinding;

import activity.callbacks.BaseActivity;
import activity.callbacks.GenericClickListener;
import activity.callbacks.IntroPageChangeListener;

import ads.AdManager;

import app.media2.AnalyticsLogger;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.R;

public class IntroductionActivity extends BaseActivity {

    public ActivityIntroductionBinding binding;
    /**
     * Layout resource ids of the tutorial pages, in swipe order; its length sets both the page
     * count and the number of dots.
     */
    public int[] introImages;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_introduction);

        AnalyticsLogger.logAnalyticsEvent(null,"tutorial_screen_load");

        SharedPreferences preferences = App.preferences;
        AnalyticsLogger.setLocale(this, aux_2.while_());
        final Window window = getWindow();
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window does not paint the bar backgrounds,
        // so the two bar colours set next would not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.bg_color));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.bg_color));

        // When aux_2.super_() returns true, no ad is requested and the container is removed from
        // the layout.
        if (aux_2.super_()) {
            binding.adContainer.setVisibility(View.GONE);
        } else {
            if (AnalyticsLogger.isNetworkConnected(this)) {
                // Use the preloaded native ad if there is one, otherwise load a new one
                if (AdManager.nativeAdCacheB != null) {
                    binding.adContainer.setVisibility(View.VISIBLE);
                    AdManager.populateNativeAdView(this, AdManager.nativeAdCacheB, binding.nativeAdLayout.shimmerView, binding.adView, R.layout.native_ad_unified_bg);
                    // Clearing the cache after use means a later visit finds it null and goes
                    // through showNativeAd instead of reusing this ad object.
                    AdManager.nativeAdCacheB = null;
                    AdManager.nativeAdReady = false;
                } else {
                    AdManager.showNativeAd(this, binding.nativeAdLayout.shimmerView, binding.adView, R.layout.native_ad_unified_bg, binding.adContainer, "native_tutorial", "ca-app-pub-0000000000000000/0000000000");
                }
            } else {
                // When there is no network, the container is hidden and no load is attempted.
                binding.adContainer.setVisibility(View.GONE);
            }
        }

        introImages = new int[]{R.layout.tut1, R.layout.tut2, R.layout.tut3};

        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter();
        introPagerAdapter.activity = IntroductionActivity.this;
        introPagerAdapter.layoutIds = introImages;
        binding.viewPager.setAdapter(introPagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // A limit of 3 keeps every page within three positions of the current one alive, so with
        // three pages none of them is destroyed and re-inflated while swiping.
        binding.viewPager.setOffscreenPageLimit(3);

        ImageView[] imageDots;
        // There is one dot per entry of introImages, and each starts as the empty circle.
        imageDots = new ImageView[introImages.length];
        for (int i = 0; i < introImages.length; i++) {
            imageDots[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.setMargins(0, 0, 0, 0);
            imageDots[i].setLayoutParams(params);
            imageDots[i].setImageResource(R.drawable.ic_circle);
            binding.dotsLayout.addView(imageDots[i]);
        }
        // The first dot is filled to match setCurrentItem(0); this relies on introImages having at
        // least one entry.
        imageDots[0].setImageResource(R.drawable.ic_fill_circle);
        // The listener gets the same ImageView instances that were added to dotsLayout, so
        // swapping their images updates the visible dots.
        binding.viewPager.addOnPageChangeListener(new IntroPageChangeListener(IntroductionActivity.this, imageDots));
        binding.nextButton.setOnClickListener(new GenericClickListener(IntroductionActivity.this, 1));
    }
}

/*
 * Lets the user pick an app language from a fixed list of eight entries. The "type" extra (default
 * 1) is stored in launchType and controls the screen. With 0, a native ad may be shown and a
 * pending store page is opened once, and the back key does nothing. With any other value, the ad
 * container is hidden and back finishes the screen. The list is shown through LanguageAdapter,
 * whose extra is a RatingListener with code 13. The back and confirm buttons share
 * LanguageClickListener with codes 1 and 0.
 */
package video.collage.maker.mix.merge.activity;

import rating.RatingListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.aux_2;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.preview.LanguageAdapter;
import app.ui.binding.AdsBaseBinding;

import activity.callbacks.BaseActivity;
import activity.callbacks.LanguageClickListener;

import ads.AdManager;

import app.model3.LabelLocation;

import app.media2.AnalyticsLogger;

import java.util.ArrayList;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.R;

public class LanguageActivity extends BaseActivity {

    /**
     * This launch type selects the ad and store-page path in onCreate.
     */
    public static final int DEFAULT_LAUNCH_TYPE = 0;

    /**
     * This is a raw ArrayList; onCreate replaces it with the typed list of LabelLocation entries
     * before handing it to the adapter.
     */
    public ArrayList languages = new ArrayList();
    public LanguageAdapter languageAdapter;
    
    public AdsBaseBinding binding;
    /**
     * It starts at 1 so back works until onCreate reads the intent extra.
     */
    public int launchType = 1;

    public String packageName;

    @Override
    public final void onBackPressed() {
        // Back is ignored when the screen was opened with type 0
        if (launchType == 1) {
            // Only a value of exactly 1 finishes the screen, and super.onBackPressed is never
            // called, so for every other value the key is swallowed.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language);

        AnalyticsLogger.logScreenView(this);

        AnalyticsLogger.logAnalyticsEvent(null,"language_screen_load");

        // If the "type" extra is missing, the screen behaves as launch type 1.
        launchType = getIntent().getIntExtra("type", 1);

        if (launchType == DEFAULT_LAUNCH_TYPE) {
            SharedPreferences preferences = App.preferences;
            if (aux_2.super_()) {
                binding.adContainer.setVisibility(View.GONE);
            } else {
                if (AnalyticsLogger.isNetworkConnected(this)) {
                    // Use the preloaded native ad if there is one, otherwise load a new one
                    if (AdManager.nativeAdCacheC != null) {
                        binding.adContainer.setVisibility(View.VISIBLE);
                        AdManager.populateNativeAdView(this, AdManager.nativeAdCacheC, binding.nativeAdLayout.shimmerView, binding.adView, R.layout.native_ad_unified_sm);
                        AdManager.nativeAdCacheC = null;
                        // Clearing the cache makes a later visit load a new ad through
                        // showNativeAd; AdManager.nativeShown is reset here, not the flag the
                        // other screens reset.
                        AdManager.nativeShown = false;
                    } else {
                        AdManager.showNativeAd(this, binding.nativeAdLayout.shimmerView, binding.adView, R.layout.native_ad_unified_sm, binding.adContainer, "nativeAdsIdLanguage", "ca-app-pub-0000000000000000/0000000000");
                    }
                } else {
                    binding.adContainer.setVisibility(View.GONE);
                }
            }

            // Open the store page of a pending package, then clear it
            if (AnalyticsLogger.currentText != null && !AnalyticsLogger.currentText.isEmpty()) {
                // currentText is used as the package id in the store query string.
                String url = AnalyticsLogger.currentText;
                Intent intent;
                try {
                    // The market: scheme needs an installed store app; if none handles it,
                    // ActivityNotFoundException drops through to the web URL.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + url));
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    try {
                        intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + url));
                        startActivity(intent);
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
                // Resetting to empty stops the store page from opening again on a later type-0
                // launch, unless currentText is set again elsewhere.
                AnalyticsLogger.currentText = "";
            }
        } else {
            binding.adContainer.setVisibility(View.GONE);
        }

        // Each entry holds a display name, a language code and a flag drawable, and list order is
        // display order; "Brazil", for example, carries the code "pt".
        ArrayList<LabelLocation> list = new ArrayList<>();
        list.add(new LabelLocation("English", "en", R.drawable.ic_uk));
        list.add(new LabelLocation("Hindi", "hi", R.drawable.ic_hindi));
        list.add(new LabelLocation("Brazil", "pt", R.drawable.ic_portugal));
        list.add(new LabelLocation("Indonesia", "in", R.drawable.ic_indonasia));
        list.add(new LabelLocation("South Korea", "ko", R.drawable.ic_korean));
        list.add(new LabelLocation("Turkey", "tr", R.drawable.ic_turkiya));
        list.add(new LabelLocation("Philippines", "fil", R.drawable.ic_philippines));
        list.add(new LabelLocation("Russian", "ru", R.drawable.ic_russia));
        languages = list;

        binding.languageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        languageAdapter = new LanguageAdapter();
        languageAdapter.items = languages;
        binding.languageList.setAdapter(languageAdapter);
        // The adapter's extra is set after setAdapter, so it must be in place before the user can
        // tap a row rather than before binding.
        languageAdapter.extra = new RatingListener(LanguageActivity.this,13);
        // The stored language (the checked row) stays the choice until another row is tapped.
        packageName = aux_2.while_();

        // Back and confirm use the same listener class and differ only by code, 1 for back and 0
        // for confirm.
        binding.backButton.setOnClickListener(new LanguageClickListener(LanguageActivity.this, 1));
        binding.confirmButton.setOnClickListener(new LanguageClickListener(LanguageActivity.this, 0));
    }
}

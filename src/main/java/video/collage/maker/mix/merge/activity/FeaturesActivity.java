/*
 * Shows a two-column grid of five feature tiles plus a native ad, then routes onward when continue
 * is pressed. Continue records "FirstTimeFeatures" and goes to the introduction, permission or
 * dashboard screen in that order of priority. It finishes this screen and, only when featureType
 * is 0 and remote config "isFeatures" is true, shows an interstitial.
 */
package video.collage.maker.mix.merge.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.aux_2;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import activity.callbacks.BaseActivity;

import app.preview.ToolAdapter;

import ads.AdManager;

import remoteconfig.RemoteConfig;

import app.ui.binding.ActivityFeaturesBinding;

import java.util.ArrayList;
import java.util.Objects;

import app.lottie.AppSettings;

import app.model3.FeatureInfo;

import app.media2.AnalyticsLogger;
import app.media2.PermissionRequester;

import video.collage.maker.mix.merge.App;

public class FeaturesActivity extends BaseActivity implements View.OnClickListener {
    public ActivityFeaturesBinding binding;
    public ToolAdapter adapter;
    /**
     * Read from the "type" extra with default 0. Only the value 0 allows the interstitial after
     * continue.
     */
    public int featureType = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, 2131558430);
        featureType = getIntent().getIntExtra("type", 0);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(manager);
        // The tile order is fixed, each pairing a drawable with a string. selectedPosition -1
        // means no tile starts selected.
        if (adapter == null) {
            ArrayList<FeatureInfo> list = new ArrayList();
            String string = App.appContext.getString(2131952112);
            list.add(new FeatureInfo(2131231078, string));
            String string2 = App.appContext.getString(2131951876);
            list.add(new FeatureInfo(2131231074, string2));
            String string3 = App.appContext.getString(2131951930);
            list.add(new FeatureInfo(2131231076, string3));
            String string4 = App.appContext.getString(2131951883);
            list.add(new FeatureInfo(2131231075, string4));
            String string5 = App.appContext.getString(2131952092);
            list.add(new FeatureInfo(2131231077, string5));
            adapter = new ToolAdapter();
            adapter.selectedPosition = -1;
            adapter.items = list;
            this.binding.recyclerView.setAdapter(adapter);
        }

        // The host is replaced on every onCreate with AppSettings tag 19.
        this.adapter.host = new AppSettings(this, 19);
        SharedPreferences prefs = App.preferences;
        if (aux_2.super_()) {
            this.binding.adContainer.setVisibility(View.GONE);
        } else if (AnalyticsLogger.isNetworkConnected(this)) {
                // Show an already loaded native ad if there is one, otherwise request a new one
                if (AdManager.nativeAdCacheA != null) {
                    this.binding.adContainer.setVisibility(View.VISIBLE);
                    AdManager.populateNativeAdView(this, AdManager.nativeAdCacheA, this.binding.shimmerLayout.shimmerView, this.binding.nativeAdFrame, 2131558457);
                    // The cached ad is used once: the cache is cleared and bannerReady reset, so
                    // no later screen shows the same ad.
                    AdManager.nativeAdCacheA = null;
                    AdManager.bannerReady = false;
                } else {
                    AdManager.showNativeAd(FeaturesActivity.this, FeaturesActivity.this.binding.shimmerLayout.shimmerView, FeaturesActivity.this.binding.nativeAdFrame, 2131558457, FeaturesActivity.this.binding.adContainer, "Native_features", "YOUR_FEATURES_NATIVE_AD_UNIT_ID");

                }

        } else {
            this.binding.adContainer.setVisibility(View.GONE);
        }
        this.binding.continueButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == this.binding.continueButton) {
            SharedPreferences.Editor prefsEditor = App.preferenceEditor;
            Objects.requireNonNull(prefsEditor);
            // The commit runs only if putBoolean returned an editor.
            SharedPreferences.Editor editor = prefsEditor.putBoolean("FirstTimeFeatures", true);
            if (editor != null) {
                editor.commit();
            }
            SharedPreferences prefs = App.preferences;
            Objects.requireNonNull(prefs);
            // The introduction comes first until "FirstTimeIntroduce" is set. Next comes the
            // permission screen while permission 0 is missing, and that branch returns early, so
            // no interstitial follows it. Otherwise the dashboard opens.
            if (!prefs.getBoolean("FirstTimeIntroduce", false)) {
                startActivity(new Intent(this, IntroductionActivity.class));
            } else if (!PermissionRequester.hasPermission(0, this)) {
                startActivity(new Intent(this, PermissionActivity.class));
                finish();
                return;
            } else {
                startActivity(new Intent(this, DashboardActivity.class));
            }
            RemoteConfig adConfig = RemoteConfig.getInstance();
            finish();
            // The activity finishes first, and the interstitial is then requested from this
            // finishing activity with no callback.
            if (featureType == 0 && adConfig.getBoolean("isFeatures")) {
                AdManager.showInterstitialAd(this, null);
            }
        }
    }
}

package video.collage.maker.mix.merge.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.aux_2;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseActivity;

import adapter.FeatureAdapter;

import ads.AdManager;

import config.AdConfig;

import databinding.ActivityFeaturesBinding;

import java.util.ArrayList;
import java.util.Objects;

import listener.FeatureClickListener;

import model.FeatureItem;

import util.AnalyticsLogger;
import util.PermissionUtils;

import video.collage.maker.mix.merge.App;

public class FeaturesActivity extends BaseActivity implements View.OnClickListener {
    public ActivityFeaturesBinding binding;
    public FeatureAdapter adapter;
    public int featureType = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, 2131558430);
        featureType = getIntent().getIntExtra("type", 0);
        GridLayoutManager manager = new GridLayoutManager(2);
        binding.recyclerView.setLayoutManager(manager);
        // The list is built only once per instance; the click listener below is reset on every
        // onCreate.
        if (adapter == null) {
            ArrayList<FeatureItem> list = new ArrayList();
            String string = App.context.getString(2131952112);
            list.add(new FeatureItem(2131231078, string));
            String string2 = App.context.getString(2131951876);
            list.add(new FeatureItem(2131231074, string2));
            String string3 = App.context.getString(2131951930);
            list.add(new FeatureItem(2131231076, string3));
            String string4 = App.context.getString(2131951883);
            list.add(new FeatureItem(2131231075, string4));
            String string5 = App.context.getString(2131952092);
            list.add(new FeatureItem(2131231077, string5));
            adapter = new FeatureAdapter();
            // -1 means no feature is selected at start.
            adapter.selectedPosition = -1;
            adapter.items = list;
            this.binding.recyclerView.setAdapter(adapter);
        }

        this.adapter.listener = new FeatureClickListener(this, 19);
        SharedPreferences prefs = App.preferences;
        if (aux_2.super_()) {
            this.binding.adContainer.setVisibility(View.GONE);
        } else if (AnalyticsLogger.canLoadAds(this)) {
                // Show an already loaded native ad if there is one, otherwise request a new one
                if (AdManager.cachedNativeAd != null) {
                    this.binding.adContainer.setVisibility(View.VISIBLE);
                    AdManager.showNativeAd(this, AdManager.cachedNativeAd, this.binding.shimmerLayout.shimmerFrame, this.binding.nativeAdFrame, 2131558457);
                    AdManager.cachedNativeAd = null;
                    AdManager.nativeAdLoading = false;
                } else {
                    AdManager.requestNativeAd(FeaturesActivity.this, FeaturesActivity.this.binding.shimmerLayout.shimmerFrame, FeaturesActivity.this.binding.nativeAdFrame, 2131558457, FeaturesActivity.this.binding.adContainer, "Native_features", "YOUR_FEATURES_NATIVE_AD_UNIT_ID");

                }

        } else {
            this.binding.adContainer.setVisibility(View.GONE);
        }
        this.binding.continueButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == this.binding.continueButton) {
            SharedPreferences.Editor prefsEditor = App.editor;
            Objects.requireNonNull(prefsEditor);
            // The flag is committed synchronously before navigating so the next launch reads it.
            SharedPreferences.Editor editor = prefsEditor.putBoolean("FirstTimeFeatures", true);
            if (editor != null) {
                editor.commit();
            }
            SharedPreferences prefs = App.preferences;
            Objects.requireNonNull(prefs);
            if (!prefs.getBoolean("FirstTimeIntroduce", false)) {
                startActivity(new Intent(this, IntroductionActivity.class));
            } else if (!PermissionUtils.hasPermission(0, this)) {
                startActivity(new Intent(this, PermissionActivity.class));
                finish();
                return;
            } else {
                startActivity(new Intent(this, DashboardActivity.class));
            }
            AdConfig adConfig = AdConfig.getInstance();
            finish();
            // Only type 0 launches show the interstitial, and only when the isFeatures flag is on.
            if (featureType == 0 && adConfig.getBoolean("isFeatures")) {
                AdManager.showInterstitial(this, null);
            }
        }
    }
}

/*
 * Consent and permission screen that leads to DashboardActivity. It extends AppCompatActivity
 * directly, unlike the other screens built on BaseActivity. onCreate may show a native ad and
 * wires the agree button to GenericClickListener with code 2. It also renders the privacy link
 * text from an HTML string resource. When the permission result for code 10086 is granted, it
 * records FirstTimePermission, opens the dashboard and finishes; a denial shows a dialog. Tapping
 * the privacy link sets privacyClicked, and onResume then sets the PreferenceStore enabled flag.
 */
package video.collage.maker.mix.merge.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.aux_2;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.ActivityPermissionBinding;

import activity.callbacks.GenericClickListener;

import ads.AdManager;
import ads.PreferenceStore;

import app.media2.AnalyticsLogger;
import app.media2.PermissionRequester;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.R;

public class PermissionActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_RESULT = 0;

    public ActivityPermissionBinding binding;
    /**
     * This flag is never reset, so once the link has been tapped every later onResume sets the
     * PreferenceStore flag again.
     */
    public boolean privacyClicked = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        AnalyticsLogger.logAnalyticsEvent(null,"permission_screen_load");

        // Activity.getColor(int) exists from API 23.
        getWindow().setStatusBarColor(getColor(R.color.bg_color));
        getWindow().setNavigationBarColor(getColor(R.color.bg_color));

        SharedPreferences preferences = App.preferences;
        if (aux_2.super_()) {
            binding.adContainer.setVisibility(View.GONE);
        } else {
            if (AnalyticsLogger.isNetworkConnected(this)) {
                // Use the preloaded native ad if there is one, otherwise load a new one
                if (AdManager.nativeAdCacheD != null) {
                    binding.adContainer.setVisibility(View.VISIBLE);
                    AdManager.populateNativeAdView(this, AdManager.nativeAdCacheD, binding.nativeAdLayout.shimmerView, binding.adView, R.layout.native_ad_unified_permission);
                    AdManager.nativeAdCacheD = null;
                    // The cache is cleared so a later visit loads a fresh ad; this screen resets
                    // AdManager.splashLoaded.
                    AdManager.splashLoaded = false;
                } else {
                    AdManager.showNativeAd(this, binding.nativeAdLayout.shimmerView, binding.adView, R.layout.native_ad_unified_permission, binding.adContainer, "native_permission", "ca-app-pub-0000000000000000/0000000000");
                }
            } else {
                binding.adContainer.setVisibility(View.GONE);
            }
        }

        binding.agreeButton.setOnClickListener(new GenericClickListener(PermissionActivity.this, 2));
        binding.privacyLink.setOnClickListener(PermissionActivity.this);
        String link = getResources().getString(R.string.link_content);
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24; older versions
        // use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.privacyLink.setText(Html.fromHtml(link, Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.privacyLink.setText(Html.fromHtml(link));
        }
    }

    @Override
    public void onClick(View v) {
        // The click is matched by view identity, so any other view registered with this listener
        // is ignored.
        if (v == binding.privacyLink) {
            privacyClicked = true;
            Intent browser = new Intent(Intent.ACTION_VIEW);
            browser.setData(Uri.parse("https://studio.example/privacy.html"));
            startActivity(browser);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array counts as denied.
        boolean permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == 10086) {
            if (!permissionGranted) {
                PermissionRequester.buildPermissionDialog(PermissionActivity.this).show();
            } else {
                // The preference is written only on the first grant; commit writes synchronously
                // before the dashboard starts.
                if (!App.preferences.getBoolean("FirstTimePermission", false)) {
                    App.preferenceEditor.putBoolean("FirstTimePermission", true).commit();
                }
                Intent dashboardIntent = new Intent(PermissionActivity.this, DashboardActivity.class);
                startActivity(dashboardIntent);
                // finish removes this screen from the back stack, so back from the dashboard does
                // not return here.
                finish();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume also runs on first start, when the flag is still false; it is true only after
        // returning from the browser opened by the link.
        if (privacyClicked) {
            PreferenceStore.getInstance().enabled = true;
        }
    }
}

/*
 * Full-screen information screen with a close button and a privacy button. onCreate tints the
 * system bars and hides the navigation bar in sticky immersive mode. It also fills the privacy
 * button from an HTML string resource. onClick finishes on close, or opens the privacy page in a
 * browser with a custom transition, showing a toast if that fails.
 */
package video.collage.maker.mix.merge.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.ActivityProActiveBinding;

import activity.callbacks.BaseActivity;

import app.media2.AnalyticsLogger;

import video.collage.maker.mix.merge.R;

public class ProActiveActivity extends BaseActivity implements View.OnClickListener {

    public ActivityProActiveBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_active);

        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.bg_color));
        window.setNavigationBarColor(getResources().getColor(R.color.bg_color));
        // With IMMERSIVE_STICKY the hidden navigation bar reappears briefly on an edge swipe and
        // hides itself again without clearing these flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        AnalyticsLogger.logAnalyticsEvent(null,"Activity_ProActive");

        String link = getResources().getString(R.string.link_content);
        // This two-argument fromHtml overload needs API 24.
        binding.privacyButton.setText(Html.fromHtml(link, Html.FROM_HTML_MODE_LEGACY));
        binding.closeButton.setOnClickListener(this);
        binding.privacyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ActivityProActiveBinding proActiveBinding = binding;
        if (view == proActiveBinding.closeButton) {
            finish();
        } else if (view == proActiveBinding.privacyButton) {
            // This string is used only in the failure toast; the intent below opens a fixed URL.
            String link = getResources().getString(R.string.privacy_link);
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/privacy.html"));
                startActivity(browserIntent);
                // The transition override must come right after startActivity to apply to that
                // launch.
                overridePendingTransition(R.anim.anim_up, R.anim.anim_down);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.toast_not_found) + link, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // This finishes directly without calling super.onBackPressed.
        finish();
    }
}

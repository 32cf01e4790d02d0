/*
 * Plays the video full screen from the content URI passed in the "videoUri" extra, starting at
 * once, with a close button handled by GenericClickListener mode 0.
 */
package video.collage.maker.mix.merge.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import activity.callbacks.GenericClickListener;
import activity.callbacks.BaseActivity;

import app.ui.binding.VideoPreviewBinding;

import app.media2.AnalyticsLogger;

import video.collage.maker.mix.merge.R;

public class FullScreenActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public VideoPreviewBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.binding = DataBindingUtil.setContentView(this, R.layout.act_full_screen);

        AnalyticsLogger.logAnalyticsEvent(null, "full_screen_load");
        AnalyticsLogger.applyStatusBarColor(this);

        String string = getIntent().getStringExtra("video");
        Uri parcelableExtra = getIntent().getParcelableExtra("videoUri");
        // start() is called right after setVideoURI; VideoView begins playing once the media is
        // prepared.
        this.binding.videoView.setVideoURI(parcelableExtra);
        this.binding.videoView.start();
        this.binding.closeButton.setOnClickListener(new GenericClickListener(this, 0));
    }
}

/*
 * onCreate inflates the tab layout, creates a fresh static listHandler on the main thread, resets
 * the page index and fills the pager with the two list fragments, each given this activity.
 * onDestroy empties and drops the handler. The static fields outlive any one screen, so each new
 * screen resets them when it is created.
 */
package video.collage.maker.mix.merge.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import activity.callbacks.AudioSelectionListener;
import activity.callbacks.BaseActivity;
import activity.callbacks.NoOpMessageCallback;

import app.media.AudioPlaylistFragment;
import app.media.VideoListFragment;
import app.media2.AnalyticsLogger;
import app.preview.PreviewPagerAdapter;
import app.ui.binding.TabsBinding;

import video.collage.maker.mix.merge.R;

/**
 * Music picker for the collage: a "Music" tab with the device's audio (AudioPlaylistFragment) and a
 * "Video" tab with the sound of the device's videos (VideoListFragment). Picking a row sets
 * RESULT_OK with "audioPath" (and "audioUri" for audio files) and closes the screen, which the
 * preview reads as its background music; Back closes it with no result.
 */
public class AudioListActivity extends BaseActivity implements View.OnClickListener {
    /** Page shown in the pager, kept by AudioSelectionListener. */
    public static int selectedPosition = 0;
    public static int selectedIndex = 0;
    /** The fragments report here whether their list came out empty (2000) or not (1000). */
    public static Handler listHandler;
    public TabsBinding binding;
    public PreviewPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_list);
        AnalyticsLogger.applyStatusBarColor(this);
        listHandler = new Handler(Looper.getMainLooper(), new NoOpMessageCallback());
        // Static, so it may still hold the page of an earlier screen; the pager opens on page 0,
        // so the value is reset to match.
        selectedPosition = 0;

        pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager());
        // Fragments are added in tab order: Music is page 0 and Video is page 1.
        pagerAdapter.addFragment(new AudioPlaylistFragment(this), "Music");
        pagerAdapter.addFragment(new VideoListFragment(this), "Video");
        binding.viewPager.setAdapter(pagerAdapter);
        // Both tabs stay alive, so switching back does not query the device again.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.addedFragments.size());
        binding.viewPager.addOnPageChangeListener(new AudioSelectionListener());
        // Called after setAdapter so the tabs are built from the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backButton) {
            // Does the same as the system Back, so the screen closes with no result set here.
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragments post to this handler only while this screen exists.
        if (listHandler != null) {
            listHandler.removeCallbacksAndMessages(null);
        }
        // Dropped so the static field does not keep a destroyed screen's handler.
        listHandler = null;
    }
}

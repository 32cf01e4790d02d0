/*
 * Shows media store items ordered by date_modified, newest first, for ImageVideoSelectionActivity
 * and reacts to taps on them. The first view queues a MediaContext query whose result goes to an
 * AppSettings callback, and later views rerun that callback synchronously against the cached list.
 * A tap either returns the item as the activity's result or queues a VideoSelectRunnable, at most
 * once per 500 ms.
 */
package app.media;

import app.core2.TaskRunner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.preview.SongListAdapter;

import app.ui.binding.RecyclerBaseBinding;

import app.lottie.AppSettings;

import app.mediastore.MediaContext;

import listeners.VideoItemListener;

import app.model3.VideoInfo;

import runnables.VideoSelectRunnable;


import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;

public class VideoListFragment2 extends Fragment implements VideoItemListener {
    public RecyclerBaseBinding binding;
    public SongListAdapter adapter;
    public boolean loadStarted = false;
    public ImageVideoSelectionActivity hostActivity;
    /**
     * Because this list is static, it outlives each instance; the reattach path runs only when it
     * is non-empty.
     */
    public static ArrayList cachedVideos;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState){

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);

        // loadStarted is set before the query and never cleared, so each instance queries at most
        // once. Later views reattach an adapter that exists and has cached videos.
        if (!loadStarted || adapter != null) {
            // When loadStarted is true and adapter is still null, the query is pending, so the
            // outer test fails and no second query is queued.
            if (adapter == null) {
                loadStarted = true;

                // The progress view is made visible here, and nothing in this method hides it
                // again.
                binding.progress.setVisibility(View.VISIBLE);

                MediaContext mediaContext;
                mediaContext = new MediaContext(this.getContext(), 5);
                AppSettings UICallback = new AppSettings(this, 28);
                TaskRunner task = new TaskRunner(mediaContext, "date_modified DESC", UICallback, 10);
                ((ExecutorService) mediaContext.executor).execute(task);
            } else if (cachedVideos != null &&
                    cachedVideos.size() > 0) {
                // The new view's list is set up as the first load set it up.
                new activity.callbacks.TaskRunner(new AppSettings(this, 28), 17).run();
            }
        }

        return binding.getRoot();
    }

    @Override
    public final void onVideoClick(VideoInfo videoInfo) {
        if (ImageVideoSelectionActivity.isReplace) {
                android.content.Intent intent = new android.content.Intent();
                intent.putExtra("videoUri", android.net.Uri.parse(videoInfo.description));
                intent.putExtra("videoPath", videoInfo.path);
                intent.putExtra("replaceVideo", videoInfo);

                // Uses the activity's static instance, not hostActivity, to set RESULT_OK and
                // finish.
                ImageVideoSelectionActivity.instance.setResult(android.app.Activity.RESULT_OK, intent);
                ImageVideoSelectionActivity.instance.finish();
        } else {
            long currentTime = android.os.SystemClock.elapsedRealtime();
            // This is a throttle. With lastUpdateTime at 1000, a tap at 1300 is dropped because
            // 300 < 500, while a tap at 1500 is accepted and moves lastUpdateTime to the clock's
            // current reading.
            if (currentTime - ImageVideoSelectionActivity.lastUpdateTime >= 500L) {
                ImageVideoSelectionActivity.lastUpdateTime = android.os.SystemClock.elapsedRealtime();
                ImageVideoSelectionActivity.executor.execute(new VideoSelectRunnable(videoInfo, 19));
            }
        }
    }
}

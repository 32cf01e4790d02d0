/*
 * Shows a video with a trim range bar, a thumbnail strip, start, end and length labels and a
 * moving playhead line. The layout is inflated in the constructor; setupPlayer runs once the
 * VideoView is prepared. It sizes the player, reads the duration, builds the range bar once and
 * starts background thumbnail extraction once. Clicks toggle playback, and the playhead is
 * animated from the current position to the right bound. The selected bounds, the listener and the
 * active VideoView are static, so they are shared by every instance. setupPlayer reads videoUri
 * for the thumbnails, so it must be assigned before the player prepares.
 */
package video.collage.maker.mix.merge.trimVideo;

import format.PriceFormatter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import video.collage.maker.mix.merge.R;

import activity.callbacks.TaskRunner;

import app.preview.LanguageAdapter;

import scheduling.Scheduler;

import com.facebook.login.aUx_2;

import holders.PhotoViewHolder;

import thumbnails.ThumbCallback;

import trim.ErrorListener;
import trim.RangeSeekBar;
import trim.ThumbItem;
import trim.ThumbTask;
import trim.TrimConfig;
import trim.TrimListener;

import trimmer.BackgroundExecutor;

public class VideoTrimView extends FrameLayout implements View.OnClickListener {

    public final Context context;
    public final Handler handler = new Handler();
    /**
     * Posted on handler when playback starts and removed on pause.
     */
    public final TaskRunner progressRunnable = new TaskRunner(this,23);
    public final int thumbWidth;
    public Uri videoUri;
    public final ConstraintLayout root;
    public final RecyclerView thumbList;
    public final ImageView timeLine;
    /**
     * Strip pixels per millisecond of the selected range, set in setupPlayer as thumbWidth /
     * (right - left); for example, 600 px over 10000 ms gives 0.06.
     */
    public float scale;
    public final LinearLayout rangeContainer;
    public int thumbCount;
    /**
     * Selected trim bounds in milliseconds; static, so they are read through the static getters
     * and shared by all instances.
     */
    public static long leftProgress;
    public static long rightProgress;
    public long currentPosition = 0;
    /**
     * The first frame height used, reused by later setupPlayer calls on any instance.
     */
    public static int cachedHeight;
    public final LanguageAdapter thumbAdapter;
    public final Handler animHandler = new Handler();
    public ValueAnimator animator;
    public final ImageView playButton;
    public int frameHeight;
    /**
     * setupPlayer uses baseHeight as the default frame height and maxWidth as the frame width;
     * both start at 0 and are public for callers to set.
     */
    public int baseHeight = 0;
    public int maxWidth = 0;
    public int duration = 0;
    public boolean restoreState = false;
    public static TrimListener trimListener;
    public ErrorListener errorListener;
    /**
     * Guards the thumbnail task so that it is submitted only on the first prepare.
     */
    public boolean thumbsLoaded = false;
    /**
     * Points at the player of the most recently constructed or attached instance.
     */
    public static VideoView videoView;
    private final VideoView playerView;
    public RangeSeekBar rangeSeekBar;
    public final TextView startText;
    public final TextView endText;
    public final TextView durationText;
    /**
     * Posted on animHandler after each animation start and removed when a running animation is
     * stopped.
     */
    public final aUx_2 stopRunnable;
    public final PhotoViewHolder rangeListener;

    public VideoTrimView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        thumbWidth = TrimConfig.thumbWidth;
        stopRunnable = new aUx_2(this, 10);
        rangeListener = new PhotoViewHolder(this);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_preview_video_trim, this, true);
        root = findViewById(R.id.root);
        playerView = findViewById(R.id.player_view);
        // Publishing the player in the constructor makes it reachable before the view is attached.
        videoView = playerView;
        playButton = findViewById(R.id.play_button);
        LinearLayout timeLineBar = findViewById(R.id.time_line);
        startText = findViewById(R.id.startText);
        durationText = findViewById(R.id.durationText);
        endText = findViewById(R.id.endText);
        RelativeLayout thumbFrame = findViewById(R.id.slide_bar);
        thumbList = findViewById(R.id.thumb_list);
        timeLine = findViewById(R.id.video_frame);
        rangeContainer = findViewById(R.id.range_layout);
        // thumb list
        thumbList.setLayoutManager(new LinearLayoutManager(context, 0, false));
        thumbAdapter = new LanguageAdapter(this.context);
        thumbList.setAdapter(thumbAdapter);
        root.setOnClickListener(this);
        playerView.setOnTouchListener(new com.google.android.material.textfield.aUX_2(this, 1));

        if (playerView != null) {
            // Layout sizing and range setup wait for prepare, because the video size and duration
            // are unknown before it.
            playerView.setOnPreparedListener((mp) -> {
                VideoTrimView.setupPlayer(this, mp);
            });
        } else {
            Toast.makeText(this.context, R.string.video_view_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        videoView = playerView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only clear the static reference if it still belongs to this view, so a detaching older
        // view does not wipe a newer one.
        if (videoView == playerView) {
            videoView = null;
        }
    }

    public static long getLeftProgress() {
        return VideoTrimView.leftProgress;
    }

    private boolean getRestoreState() {
        return restoreState;
    }

    public static long getRightProgress() {
        return VideoTrimView.rightProgress;
    }

    public static void setupPlayer(VideoTrimView videoTrimView, MediaPlayer mp) {
        View view = videoTrimView.playerView;
        if (view == null) {
            Toast.makeText(videoTrimView.context, R.string.video_view_error, Toast.LENGTH_SHORT).show();
        } else {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int videoWidth = mp.getVideoWidth();
            int videoHeight = mp.getVideoHeight();
            int frameWidth = videoTrimView.maxWidth;
            int frameHeight = cachedHeight;
            // if no set use default size
            if (frameHeight == 0) {
                frameHeight = videoTrimView.baseHeight;
                VideoTrimView.cachedHeight = frameHeight;
            }
            videoTrimView.frameHeight = frameHeight;
            // Portrait shrinks both sides to 0.6, with int truncation; for example, 1000x800
            // becomes 600x480.
            if (videoHeight > videoWidth) {  //portrait video
                // scale view size, to match video ratio
                frameWidth *= 0.6;
                frameHeight *= 0.6;
                lp.width = frameWidth;
                lp.height = frameHeight;
            } else if (videoHeight < videoWidth) {  //landscape video
                // scale view size, to match video ratio
                lp.width = frameWidth;
                lp.height = (int) (frameWidth * (videoHeight / (float) videoWidth));
            } else {  //Square video
                // Square uses 0.8 of the width for both sides, so 1000 gives 800x800; the frame
                // height is not used here.
                frameWidth *= 0.8;
                lp.height = (int) (frameWidth);
                lp.width = (int) (frameWidth);
            }
            videoTrimView.playerView.setLayoutParams(lp);
            // get video real duration
            videoTrimView.duration = videoTrimView.playerView.getDuration();
            // max duration is the video duration in whole seconds
            TrimConfig.maxDuration = 1000 * (videoTrimView.duration / 1000);
            if (videoTrimView.getRestoreState()) {
                videoTrimView.setRestoreState(false);
            }
            videoTrimView.seekVideoTo((int) videoTrimView.currentPosition);
            // only create new instance on first load
            if (videoTrimView.rangeSeekBar == null) {
                VideoTrimView.leftProgress = 0;
                long duration = videoTrimView.duration;
                // Because maxDuration is the duration floored to whole seconds, this branch is
                // taken only when the duration is an exact multiple of 1000.
                if (duration <= TrimConfig.maxDuration) {
                    // seek bar show full range of video
                    videoTrimView.thumbCount = 10;
                    rightProgress = duration;
                } else {
                    // For example, 61500 / 61000 * 10 = 10.08, which truncates to 10 thumbs, and
                    // the right bound becomes 61000.
                    videoTrimView.thumbCount = (int) (1.0F * (float) duration / (float) TrimConfig.maxDuration * 10);
                    VideoTrimView.rightProgress = TrimConfig.maxDuration;
                }
                videoTrimView.thumbList.addItemDecoration(new ThumbItem(TrimConfig.rangePadding, videoTrimView.thumbCount));
                videoTrimView.rangeSeekBar = new RangeSeekBar(videoTrimView.context, VideoTrimView.leftProgress, VideoTrimView.rightProgress);
                videoTrimView.rangeSeekBar.setSelectedMinValue(VideoTrimView.leftProgress);
                videoTrimView.rangeSeekBar.setSelectedMaxValue(VideoTrimView.rightProgress);
                // The two handles must stay at least 1000 ms apart.
                videoTrimView.rangeSeekBar.setMinShootTime(1000L);
                // The listener gets range updates during a drag, not only on release.
                videoTrimView.rangeSeekBar.setNotifyWhileDragging(true);
                videoTrimView.rangeSeekBar.setOnRangeSeekBarChangeListener(videoTrimView.rangeListener);
                videoTrimView.startText.setText(PriceFormatter.formatTime(VideoTrimView.leftProgress / 1000L));
                videoTrimView.endText.setText(PriceFormatter.formatTime(VideoTrimView.rightProgress / 1000L));
                long result = VideoTrimView.rightProgress - VideoTrimView.leftProgress;
                videoTrimView.durationText.setText(PriceFormatter.formatTime(result / 1000L));
                videoTrimView.rangeContainer.addView(videoTrimView.rangeSeekBar);
                // Computed after the bounds are set, so startProgressAnimation can map
                // milliseconds to pixels.
                videoTrimView.scale = (float) videoTrimView.thumbWidth * 1.0F / (float) (VideoTrimView.rightProgress - VideoTrimView.leftProgress);
            }
            // extract video thumbs only once
            if (!videoTrimView.thumbsLoaded) {
                videoTrimView.thumbsLoaded = true;
                Context context = videoTrimView.context;
                Uri uri = videoTrimView.videoUri;
                int thumbCount = videoTrimView.thumbCount;
                long videoDuration = videoTrimView.duration;
                ThumbCallback thumbCallback = new ThumbCallback(videoTrimView, 1);
                ThumbTask thumbTask = new ThumbTask(context, uri, videoDuration, thumbCount, thumbCallback);

                // Thumbnail decoding runs off the UI thread; results come back through the
                // callback.
                BackgroundExecutor.execute(thumbTask);

            }
        }
    }

    /**
     * Saves the position first, so the playhead animation starts from where playback resumes.
     */
    public final void togglePlayback() {
        currentPosition = playerView.getCurrentPosition();
        if (playerView.isPlaying()) {
            playerView.pause();
            // Pausing stops both the playhead animation and the progress runnable before showing
            // the play button.
            stopProgressAnimation();
            handler.removeCallbacks(progressRunnable);
            playButton.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.ic_aspect_ratio_9_16);
        } else {
            playerView.start();
            startProgressAnimation();
            handler.post(progressRunnable);
            playButton.setVisibility(View.GONE);
        }
    }

    public final void pauseVideo() {
        if (playerView.isPlaying()) {
            // Returns to the left bound before pausing, so the next start begins at the trim
            // start.
            seekVideoTo(leftProgress);
            playerView.pause();
            timeLine.setVisibility(View.GONE);
            playButton.setImageResource(R.drawable.ic_aspect_ratio_9_16);
        }
    }

    @Override
    public final void onClick(View v) {
        // Clicks from any view other than the root or the play button are ignored.
        if (v.getId() != R.id.root && v.getId() != R.id.play_button) {
            return;
        }
        if (playerView != null) {
            togglePlayback();
        } else {
            Toast.makeText(context, 2131951833, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static, so the last listener set on any instance replaces the others.
     */
    public void setOnTrimVideoListener(TrimListener event) {
        VideoTrimView.trimListener = event;
    }

    public void setOnVideoSetErrorListener(ErrorListener event) {
        errorListener = event;
    }

    public void setRestoreState(boolean restoreState) {
        this.restoreState = restoreState;
    }

    public final void seekVideoTo(long msec) {
        if (playerView != null) {
            // VideoView seeks take an int millisecond position.
            playerView.seekTo((int) msec);
        } else {
            Toast.makeText(context, R.string.video_view_error_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any running animation is stopped first, so only one animator moves the playhead.
     */
    public final void startProgressAnimation() {
        stopProgressAnimation();
        try {
            if (timeLine.getVisibility() == View.GONE) {
                timeLine.setVisibility(View.VISIBLE);
            }
            // get target start value
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) timeLine.getLayoutParams();
            // For example, with padding 20, scale 0.06, position 2000 and right bound 10000, the
            // line moves from 140 to 620 over 8000 ms.
            int startX = (int) (TrimConfig.rangePadding + scale * currentPosition);
            int endX = (int) (TrimConfig.rangePadding + scale * rightProgress);
            // Negative pixel positions skip the animation, but stopRunnable is still posted below.
            if (startX >= 0 && endX >= 0) {
                // The duration is the remaining milliseconds, so at a linear rate the line reaches
                // the right bound as playback does.
                animator = ValueAnimator.ofInt(startX, endX).setDuration(rightProgress - currentPosition);
                animator.setInterpolator(new LinearInterpolator());
                // The update listener receives the timeline's layout params, which it changes on
                // each frame.
                animator.addUpdateListener(new Scheduler(this, 1, lp));
                animator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        animHandler.post(stopRunnable);
    }

    public final void stopProgressAnimation() {
        timeLine.clearAnimation();
        // stopRunnable is removed only while the animator is running; a finished animator leaves
        // it queued.
        if (animator != null && animator.isRunning()) {
            animHandler.removeCallbacks(stopRunnable);
            animator.cancel();
        }
    }
}

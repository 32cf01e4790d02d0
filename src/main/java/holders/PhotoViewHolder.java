/*
 * Keeps the trim view's shared range and its labels in step with the range bar. Positions arrive
 * in milliseconds and are divided by 1000 for formatTime, so 65500 ms shows as "01:05".
 */
package holders;

import android.view.MotionEvent;
import android.view.View;

import format.PriceFormatter;

import trim.RangeSeekBar;

import video.collage.maker.mix.merge.trimVideo.VideoTrimView;

/**
 * Follows the trim view's range bar: the selected range becomes leftProgress/rightProgress and the
 * three time labels. While a handle is held, playback stops and the video shows the frame under
 * that handle; on release it goes back to the range start.
 */
public final class PhotoViewHolder implements RangeSeekBar.OnRangeSeekBarChangeListener {
    public final VideoTrimView trimView;

    public PhotoViewHolder(VideoTrimView trimView) {
        this.trimView = trimView;
    }

    @Override
    public final void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin) {
        VideoTrimView view = this.trimView;
        // leftProgress and rightProgress are static, so every VideoTrimView sees the last range
        // set here.
        VideoTrimView.leftProgress = minValue;
        VideoTrimView.rightProgress = maxValue;
        view.startText.setText(PriceFormatter.formatTime(VideoTrimView.leftProgress / 1000L));
        view.endText.setText(PriceFormatter.formatTime(VideoTrimView.rightProgress / 1000L));
        // The difference is taken before dividing: 1500 to 4000 ms gives 2500 / 1000 = 2 seconds,
        // shown as "00:02".
        view.durationText.setText(PriceFormatter.formatTime((VideoTrimView.rightProgress - VideoTrimView.leftProgress) / 1000L));
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The pause only happens when a video exists and is playing. Both the progress
                // animation and the handler's pending progressRunnable are stopped, so nothing
                // advances during the drag, and the play button is shown again.
                if (VideoTrimView.videoView != null && VideoTrimView.videoView.isPlaying()) {
                    VideoTrimView.videoView.pause();
                    view.stopProgressAnimation();
                    view.handler.removeCallbacks(view.progressRunnable);
                    view.playButton.setVisibility(View.VISIBLE);
                }
                return;
            case MotionEvent.ACTION_MOVE:
                // isMin tells which handle is moving, so the preview follows that handle's
                // position.
                view.seekVideoTo(isMin ? VideoTrimView.leftProgress : VideoTrimView.rightProgress);
                return;
            // Any other action, such as ACTION_UP or ACTION_CANCEL, seeks back to the range start,
            // sets currentPosition to it and hides the time line.
            default:
                view.seekVideoTo(VideoTrimView.leftProgress);
                view.currentPosition = VideoTrimView.leftProgress;
                view.timeLine.setVisibility(View.GONE);
                return;
        }
    }
}

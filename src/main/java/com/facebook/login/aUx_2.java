/*
 * A Runnable that either lays out a carousel again or, for trim playback, checks the video
 * position on every posted frame. Once the position reaches the right trim bound, it stops
 * playback and rewinds to the left bound.
 */
package com.facebook.login;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import video.collage.maker.mix.merge.trimVideo.VideoTrimView;

/**
 * Runnable chosen by kind. Kind 8 lays out a carousel again after its size changed. Kind 10 watches trim playback (target is the VideoTrimView): once the
 * video reaches the right end of the range it stops there and rewinds to the left end; until then
 * it checks again on the next frame.
 */
public final class aUx_2 implements Runnable {
    public final Object target;
    public final int kind;

    public aUx_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                // Carousel size changed (app.carousel.CarouselLayoutListener): lay it out again.
                ((CarouselLayoutManager) target).requestLayout();
                return;
            case 10:
            default:
                VideoTrimView trimView = (VideoTrimView) target;
                // The video view is static and may be gone after the screen closes; in that case
                // the check loop stops.
                if (VideoTrimView.videoView == null) {
                    return;
                }
                // Positions are in ms: with rightProgress 8000, a position of 8010 pauses playback
                // and seeks back to leftProgress.
                if (VideoTrimView.videoView.getCurrentPosition() >= VideoTrimView.rightProgress) {
                    trimView.stopProgressAnimation();
                    // Removing the progress callback stops the other update loop, so it cannot
                    // move the timeline after the pause.
                    trimView.handler.removeCallbacks(trimView.progressRunnable);
                    VideoTrimView.videoView.pause();
                    trimView.seekVideoTo(VideoTrimView.leftProgress);
                    trimView.currentPosition = VideoTrimView.leftProgress;
                    trimView.timeLine.setVisibility(View.GONE);
                    trimView.playButton.setVisibility(View.VISIBLE);
                } else if (VideoTrimView.videoView.isPlaying()) {
                    trimView.animHandler.post(this);
                }
                return;
        }
    }
}

/*
 * A touch listener that toggles trim video playback when the finger lifts.
 */
package com.google.android.material.textfield;

import android.view.MotionEvent;
import android.view.View;

import video.collage.maker.mix.merge.trimVideo.VideoTrimView;

/**
 * Touch listener chosen by kind. Kind 1 is the trim view's video: a tap (finger lifted) starts or
 * pauses playback, as a tap on the play button does.
 */
public final class aUX_2 implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public aUX_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 1:
            default:
                // Acting only on ACTION_UP makes one tap toggle once, not once for every move
                // event.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    ((VideoTrimView) target).togglePlayback();
                }
                // Every event is consumed, including down and move, so the view never handles the
                // gesture itself.
                return true;
        }
    }
}

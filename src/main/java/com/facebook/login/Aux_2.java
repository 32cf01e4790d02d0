/*
 * A dialog click listener that ends a VideoPlayer's playback from its error dialog. It calls the
 * player's completion listener with the player's media player, as if the video had finished
 * normally.
 */
package com.facebook.login;

import android.content.DialogInterface;
import android.media.MediaPlayer;

import puzzle.view.VideoErrorListener;
import puzzle.view.VideoPlayer;

/**
 * Dialog button listener chosen by kind. Kind 3 is the OK button of a VideoPlayer's error dialog
 * (target is the VideoErrorListener): playback is over, so the player's completion listener is
 * told.
 */
public final class Aux_2 implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public Aux_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3:
                VideoPlayer videoPlayer = ((VideoErrorListener) target).videoView;
                MediaPlayer.OnCompletionListener onCompletionListener = videoPlayer.onCompletionListener;
                // The completion listener is optional; when none is set, the click does nothing
                // here.
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(videoPlayer.mediaPlayer);
                }
                return;
            // Other kinds ignore the click.
            default:
                return;
        }
    }
}

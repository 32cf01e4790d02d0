/*
 * Runs when a MediaPlayer reaches the end of its track and hands the stored index to the target.
 * In mode 0 the target is a PreviewActivity that plays audio from that index. In any other mode
 * the target is a PreviewAdapter that plays the next sound for it.
 */
package activity.callbacks;

import android.media.MediaPlayer;

import app.preview.PreviewAdapter;
import video.collage.maker.mix.merge.activity.PreviewActivity;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    /**
     * Must be a PreviewActivity for mode 0 and a PreviewAdapter otherwise, or the cast in
     * onCompletion throws ClassCastException.
     */
    public final Object target;
    public final int temp;

    /**
     * Argument order is (index, mode, target), not the order the fields are declared in.
     */
    public MediaCompletionListener(int i, int i2, Object obj) {
        this.mode = i2;
        this.target = obj;
        this.temp = i;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                ((PreviewActivity) this.target).playAudioFrom(this.temp);
                return;
            default:
                ((PreviewAdapter) this.target).playNextSound(this.temp);
                return;
        }
    }
}

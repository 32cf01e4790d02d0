package video.collage.maker.mix.merge.utils;

import logging.CallLogger;

import androidx.lifecycle.AUX_2;
import androidx.lifecycle.coN_2;

import app.media2.MediaSaver;

/**
 * Releases the saver when its lifecycle owner is destroyed. No other event has any effect.
 */
public class SaveVideoFileHelper_LifecycleAdapter implements AUX_2 {
    public final MediaSaver mReceiver;

    public SaveVideoFileHelper_LifecycleAdapter(MediaSaver mediaSaver) {
        this.mReceiver = mediaSaver;
    }


    @Override
    public void if__2(coN_2 event, boolean onAny, CallLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass is skipped. Only the specific ON_DESTROY pass may release.
        if (onAny) {
            return;
        }
        if (event == coN_2.ON_DESTROY) {
            // Without a logger the release always runs. With a logger, it runs only if the logger
            // approves the "release" call.
            if (!hasLogger || logger.approveCall("release")) {
                mReceiver.release();
                return;
            }
        }
    }
}

/*
 * Passes lifecycle events to a MediaSaver. When the owner reaches ON_DESTROY, it calls release()
 * on the receiver. The onAny pass and every other event do nothing.
 */
package video.collage.maker.mix.merge.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import app.media2.MediaSaver;

public class SaveVideoFileHelper_LifecycleAdapter implements GeneratedAdapter {
    public final MediaSaver mReceiver;

    public SaveVideoFileHelper_LifecycleAdapter(MediaSaver mediaSaver) {
        this.mReceiver = mediaSaver;
    }


    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger, release runs only if approveCall accepts the name "release" with call
            // type 1. Without a logger, it runs whenever ON_DESTROY arrives.
            if (!hasLogger || logger.approveCall("release", 1)) {
                mReceiver.release();
                return;
            }
        }
    }
}

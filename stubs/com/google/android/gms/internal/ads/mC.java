// Stand-in for the ads SDK's asynchronous codec input queue.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class mC {
    /** Lock of secure queueing. */
    public static final Object volatile_ = new Object();
    /** Pool of parameter objects. */
    public static final ArrayDeque strictfp_ = new ArrayDeque();

    public MediaCodec extends_;
    /** Pending error. */
    public final AtomicReference private_ = new AtomicReference();
    /** Wait condition. */
    public final Condition abstract_ = new Condition();

    public static final class Condition {
        public boolean open;

        /** Opens the condition. */
        public synchronized void try_() {
            open = true;
            notifyAll();
        }
    }
}

// Stand-in for the consent SDK's worker thread factory: the new thread becomes the executor's own thread.
package app.concurrent;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadFactory;

import app.consent.BackgroundExecutor;

public final class WorkerThreadFactory implements ThreadFactory {
    public final Object owner;
    public final int kind;

    public WorkerThreadFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "UserMessagingPlatform");
        ((BackgroundExecutor) owner).mainThread = new WeakReference<>(thread);
        return thread;
    }
}

// Stand-in for the ads SDK's future listener: runs its task when the future completes.
package com.google.android.gms.internal.ads;

public final class ot implements Runnable {
    public final ha future;
    public final int kind;
    public final Runnable task;

    public ot(ha future, int kind, Runnable task) {
        this.future = future;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}

// Stand-in for an ads SDK task that completes its task source.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class Zi implements Runnable {
    public final TaskCompletionSource source;
    public final int kind;

    public Zi(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.trySetResult(null);
    }
}

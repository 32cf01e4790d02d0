// Stand-in for an ads SDK setup task: completes its task source.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class Qj implements Runnable {
    public final Object context;
    public final int kind;
    public final TaskCompletionSource source;

    public Qj(Object context, int kind, TaskCompletionSource source) {
        this.context = context;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        source.trySetResult(null);
    }
}

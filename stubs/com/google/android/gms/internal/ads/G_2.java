// Stand-in for the ads SDK's handler executor.
package com.google.android.gms.internal.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class G_2 implements Executor {
    public final int kind;
    public final Handler handler;

    public G_2(int kind, Handler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}

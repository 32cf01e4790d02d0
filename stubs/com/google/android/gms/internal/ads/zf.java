// Stand-in for an ads SDK continuation that ends a task chain with no result.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class zf implements Continuation {
    public final int kind;

    public zf(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}

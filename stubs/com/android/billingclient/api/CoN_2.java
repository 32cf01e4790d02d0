// Stand-in for a merged SDK continuation (Object, int): the ads event logger's send step. The
// ads SDK is a stand-in, so nothing records the event and the chain ends with no result.
package com.android.billingclient.api;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class CoN_2 implements Continuation {
    public final Object value;
    public final int kind;

    public CoN_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}

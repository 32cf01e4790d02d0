/*
 * A success continuation that discards its input and returns an already completed task with a null
 * result, so a chain can go on without the previous value.
 */
package com.facebook.appevents;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.marker.MarkerListener;

/**
 * Continuations chosen by kind. Kind 22 ends a remote config fetch: the fetch answer is dropped
 * and the task completes with null. Kind 19 is the messaging auto-init's subscriber to the Firebase
 * data-collection events (MarkerListener).
 */
public final class Aux_2 implements SuccessContinuation, MarkerListener {
    public final int kind;

    public Aux_2(int kind) {
        this.kind = kind;
    }

    /**
     * The result is ignored for every kind, and the returned task is already complete, so the next
     * step runs at once.
     */
    @Override
    public Task then(Object result) {
        switch (kind) {
            case 22:
            default:
                return Tasks.forResult(null);
        }
    }
}

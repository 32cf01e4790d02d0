/*
 * Holds one messenger call and the TaskCompletionSource its caller waits on. The client completes
 * it later: onResponse with the reply, or fail with an exception. Because both paths use trySet,
 * only the first outcome sticks, and a late reply or timeout after it has no effect.
 */
package app.ipc;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One request to the Play services messenger service: its id, message code (what), payload, and
 * whether it waits for data in the reply (kind 1) or only for the acknowledgement (kind 0).
 */
public final class Request {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final int kind;
    public final TaskCompletionSource completer = new TaskCompletionSource();

    public Request(int requestId, int what, Bundle data, int kind) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
        this.kind = kind;
    }

    public boolean isOneWay() {
        return this.kind == 0;
    }

    public void fail(Exception exception) {
        // Level 3 is Log.DEBUG, so the line is written only when debug logging is enabled for the
        // "MessengerIpcClient" tag.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Failing " + this + " with " + exception);
        }
        this.completer.trySetException(exception);
    }

    /** A one-way request completes with null, a two-way one with the reply's "data" bundle. */
    public void onResponse(Bundle response) {
        // A one-way request ignores the reply's content.
        if (isOneWay()) {
            this.completer.trySetResult(null);
            return;
        }
        Bundle data = response.getBundle("data");
        // A two-way request never completes with null: a reply without "data" yields Bundle.EMPTY.
        this.completer.trySetResult(data == null ? Bundle.EMPTY : data);
    }

    @Override
    public String toString() {
        return "Request { what=" + this.what + " id=" + this.requestId + " oneWay=" + isOneWay() + "}";
    }
}

/*
 * Routes a reply from the Play services messenger to the request waiting for it. The request id in
 * arg1 picks the entry, which is removed before completion so it is answered only once. An
 * "unsupported" flag fails the request; any other data is passed to it.
 */
package callbacks;

import android.os.Bundle;
import android.os.Message;

import app.ipc.MessengerIpcClient;
import app.ipc.Request;

import com.google.android.gms.internal.ads.L6;

/**
 * Merged Handler.Callback (Object target, int kind). Kind 2: a reply to a MessengerIpcClient
 * request (arg1 = request id) completes and drops the active request.
 */
public final class CancelSubscriptionResult implements android.os.Handler.Callback {
    public final Object target;
    public final int kind;

    public CancelSubscriptionResult(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        MessengerIpcClient client = (MessengerIpcClient) this.target;
        int requestId = message.arg1;
        // Holding the client's lock keeps the lookup, the removal and the idle check consistent
        // with threads that add requests.
        synchronized (client) {
            Request request = (Request) client.activeRequests.get(requestId);
            // A reply for an unknown or already answered id is consumed and ignored.
            if (request == null) {
                return true;
            }
            client.activeRequests.remove(requestId);
            // This runs after the removal, so the idle check no longer counts this request.
            client.unbindIfIdle();
            Bundle data = message.getData();
            if (data.getBoolean("unsupported", false)) {
                request.fail(new L6("Not supported by GmsCore", null));
            } else {
                request.onResponse(data);
            }
        }
        return true;
    }
}

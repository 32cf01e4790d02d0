/*
 * Runs one MessengerIpcClient step chosen by kind. Every step reads or changes the client's state,
 * its pendingRequests queue and its activeRequests map while holding the client's lock. The send
 * step drains the queue one request at a time. Each request is moved into activeRequests and given
 * a 30 s timeout on the client's executor. The message is then sent after the lock is released.
 * The other two steps fail all requests, each with its own code and text.
 */
package app.ipc;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

import activity.callbacks.TaskRunnable;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Steps of a MessengerIpcClient run on its executor: 0 sends the queued requests over the
 * connected messenger, 1 is the 30 s bind timeout, 2 follows a lost service connection.
 */
public final class ClientTask implements Runnable {
    public final MessengerIpcClient client;
    public final int kind;

    public ClientTask(MessengerIpcClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        MessengerIpcClient client = this.client;
        switch (this.kind) {
            case 0:
                while (true) {
                    Request request;
                    synchronized (client) {
                        // Sending happens only in state 2. The state is checked again on every
                        // pass, so a change of state between two sends ends the loop.
                        if (client.state != 2) {
                            return;
                        }
                        // Once the queue is empty the client may unbind (unbindIfIdle), and this
                        // step ends.
                        if (client.pendingRequests.isEmpty()) {
                            client.unbindIfIdle();
                            return;
                        }
                        request = (Request) client.pendingRequests.poll();
                        // The request is stored under requestId before its message goes out; the
                        // same id travels as arg1.
                        client.activeRequests.put(request.requestId, request);
                        // Any kind outside TaskRunnable's cases is its request timeout.
                        ((ScheduledExecutorService) client.holder.executor).schedule(new TaskRunnable(request, -1, client), 30L, TimeUnit.SECONDS);
                    }
                    Message message = Message.obtain();
                    message.what = request.what;
                    message.arg1 = request.requestId;
                    message.replyTo = client.messenger;
                    Bundle bundle = new Bundle();
                    // oneWay tells the other side whether a data reply is expected, pkg names this
                    // app's package, and data carries the request payload.
                    bundle.putBoolean("oneWay", request.isOneWay());
                    bundle.putString("pkg", ((Context) client.holder.context).getPackageName());
                    bundle.putBundle("data", request.data);
                    message.setData(bundle);
                    try {
                        client.connectedPackage.send(message);
                    } catch (RemoteException e) {
                        // A failed send fails every request with code 2 and the exception's text.
                        // The loop then goes on, and its state check decides whether anything more
                        // is sent.
                        client.failAllWithMessage(2, e.getMessage());
                    }
                }
            case 1:
                synchronized (client) {
                    // The client is failed only if it is still binding (state 1); if the bind
                    // finished within the 30 s, this timeout does nothing.
                    if (client.state == 1) {
                        client.failAllWithMessage(1, "Timed out while binding");
                    }
                }
                return;
            default:
                // Kind 2, and any kind other than 0 or 1, fails every request with code 2.
                client.failAllWithMessage(2, "Service disconnected");
                return;
        }
    }
}

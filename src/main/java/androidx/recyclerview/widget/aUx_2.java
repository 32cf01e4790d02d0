/*
 * Serves two roles chosen by constructor. In the four-argument form it is a Task completion
 * listener. onComplete treats owner as a CloudMessagingClient, removes key from its
 * pendingResponses under that map's lock, and cancels the ScheduledFuture in value without
 * interrupting it. The one-argument form sets kind 7 and fills the three mutable fields, which
 * onComplete never reads. onComplete does not look at kind.
 */
package androidx.recyclerview.widget;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;

import app.ipc.CloudMessagingClient;

/**
 * Merged listener (Object, Object, Object, int) under a decompiled name in a library package
 * (recyclerview has no such class). Kind 15: a CloudMessagingClient request finished, so its
 * pending entry is dropped and its timeout cancelled. The one-argument constructor is the state of
 * a measurement event edit (runner/MeasurementTaskRunner case 7): package_ the current event,
 * finally_ the original one, private_ the events the edit created.
 */
public final class aUx_2 implements OnCompleteListener {
    public final Object owner;
    public final Object key;
    public final Object value;
    public final int kind;
    public Object package_;
    public Object finally_;
    public Object private_;

    public aUx_2(Object owner, Object key, Object value, int kind) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    public aUx_2(Object event) {
        this(null, null, null, 7);
        this.package_ = event;
        this.finally_ = event;
        // A new edit starts with no created events, and package_ and finally_ begin as the same
        // object.
        this.private_ = new ArrayList();
    }

    @Override
    public void onComplete(Task task) {
        CloudMessagingClient client = (CloudMessagingClient) this.owner;
        synchronized (client.pendingResponses) {
            client.pendingResponses.remove(this.key);
        }
        ((ScheduledFuture) this.value).cancel(false);
    }
}

// Stand-in for okio's AsyncTimeout watchdog queue: the queue lock, its head node and each node's timed-out handler.
package queue;

import java.util.concurrent.locks.ReentrantLock;

public class RequestQueue {
    public static final ReentrantLock lock = new ReentrantLock();
    /** Sentinel node of the queue; null when no watchdog runs. */
    public static RequestQueue head;
    public RequestQueue next;

    /** Called on the watchdog thread when this node's timeout has passed. */
    public void handle() {
    }
}

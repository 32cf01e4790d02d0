// Stand-in for okio's AsyncTimeout.awaitTimeout: takes the next queued node, or returns the head when none is queued so the watchdog stops.
package emoji;

import queue.RequestQueue;

public final class EmojiInitCallback {

    private EmojiInitCallback() {
    }

    /** Call with RequestQueue.lock held. */
    public static RequestQueue awaitNext() throws InterruptedException {
        RequestQueue head = RequestQueue.head;
        RequestQueue node = head == null ? null : head.next;
        // Unlike okio, this never waits, neither while idle nor for the node's deadline.
        if (node == null) {
            return head;
        }
        head.next = node.next;
        node.next = null;
        return node;
    }
}

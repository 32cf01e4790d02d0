/*
 * A final, immutable holder for one int capacity set in the constructor. Zero and negative values
 * are accepted as given.
 */
package app.queue;

/**
 * Size setting handed to settings parsers and requests: the number of entries they keep.
 */
public final class BoundedQueue {
    public final int capacity;

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }
}

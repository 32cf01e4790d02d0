// Stand-in for an SDK queue's size limit: the number of entries it holds.
package app.sizing;

public final class CapacitySpec {
    public final int capacity;

    public CapacitySpec(int capacity) {
        this.capacity = capacity;
    }
}

// Stand-in for a Google measurement event bundle record: its timestamp and serialized size.
package com.google.android.gms.internal.measurement;

public class lPT1_2 {
    public final long timestamp;
    public final int size;

    public lPT1_2(long timestamp, int size) {
        this.timestamp = timestamp;
        this.size = size;
    }

    public long finally_() {
        return timestamp;
    }

    // The serialized size; the argument is unused.
    public int if__2(Object unused) {
        return size;
    }
}

// Stand-in for an ads SDK broadcast listener (screen/connectivity change).
package com.google.android.gms.internal.ads;

public class x1_2 {
    public int changes;

    /** Notes a change. */
    public void new_() {
        changes++;
    }
}

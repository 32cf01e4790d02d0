// Stand-in for an ads SDK audio focus / state listener.
package com.google.android.gms.internal.ads;

public class Y1_2 {
    public int state;

    /** Sets the state. */
    public void new_(int state) {
        this.state = state;
    }
}

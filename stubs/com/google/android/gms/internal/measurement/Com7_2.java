// Stand-in for the measurement service's user property filter: its id.
package com.google.android.gms.internal.measurement;

public class Com7_2 {
    public int filterId;

    public int super_() {
        return filterId;
    }
}

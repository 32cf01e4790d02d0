// Stand-in for the measurement service's event filter: its id and whether it is session scoped.
package com.google.android.gms.internal.measurement;

public class COm6_2 {
    public int filterId;
    public boolean sessionScoped;

    public int native_() {
        return filterId;
    }

    public boolean finally_() {
        return sessionScoped;
    }
}

// Stand-in for the measurement event-editing runtime's event: name, time and parameters.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class aUx_2 {
    public final String if__2;
    public final long timestamp;
    public final HashMap params;

    public aUx_2(String name, long timestamp, HashMap params) {
        this.if__2 = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof aUx_2)) {
            return false;
        }
        aUx_2 other = (aUx_2) o;
        return if__2.equals(other.if__2) && timestamp == other.timestamp && params.equals(other.params);
    }

    @Override
    public int hashCode() {
        return if__2.hashCode() * 31 + params.hashCode();
    }
}

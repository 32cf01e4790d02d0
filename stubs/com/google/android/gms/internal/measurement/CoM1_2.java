// Stand-in for the measurement event-editing runtime's script error.
package com.google.android.gms.internal.measurement;

public class CoM1_2 extends Exception {
    public CoM1_2(String message) {
        super(message);
    }
}

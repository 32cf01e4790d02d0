// Stand-in for the measurement event-editing runtime of an app: there is no script engine here,
// so no edit is applied; new_ holds the event it was given (current and original) and the events
// it created (none).
package com.google.android.gms.internal.measurement;

public class NuL_2 {
    public androidx.recyclerview.widget.aUx_2 new_;

    public boolean for_(aUx_2 event) throws CoM1_2 {
        new_ = new androidx.recyclerview.widget.aUx_2(event);
        return false;
    }
}

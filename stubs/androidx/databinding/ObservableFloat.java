// Stand-in for androidx.databinding.ObservableFloat of the data binding runtime, which no registry serves: a float value (field strictfp_, the decompiled name of its value) that a parcel creator fills.
package androidx.databinding;

public class ObservableFloat {
    /**
     * A plain field with no get, set or change notice, unlike the library class.
     */
    public float strictfp_;

    public ObservableFloat() {
    }
}

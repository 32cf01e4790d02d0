// Stand-in for androidx.databinding.ObservableDouble of the data binding runtime, which no registry serves: a double value (field strictfp_, the decompiled name of its value) that a parcel creator fills.
package androidx.databinding;

public class ObservableDouble {
    /**
     * A plain field with no get, set or change notice, unlike the library class.
     */
    public double strictfp_;

    public ObservableDouble() {
    }
}

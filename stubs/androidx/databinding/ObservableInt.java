// Stand-in for androidx.databinding.ObservableInt of the data binding runtime, which no registry serves: a int value (field strictfp_, the decompiled name of its value) that a parcel creator fills.
package androidx.databinding;

public class ObservableInt {
    /**
     * A plain field with no get, set or change notice, unlike the library class.
     */
    public int strictfp_;

    public ObservableInt() {
    }
}

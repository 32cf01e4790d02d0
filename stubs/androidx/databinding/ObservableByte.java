// Stand-in for androidx.databinding.ObservableByte of the data binding runtime, which no registry serves: a byte value (field strictfp_, the decompiled name of its value) that a parcel creator fills.
package androidx.databinding;

public class ObservableByte {
    /**
     * A plain field with no get, set or change notice, unlike the library class.
     */
    public byte strictfp_;

    public ObservableByte() {
    }
}

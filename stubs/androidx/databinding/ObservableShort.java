// Stand-in for androidx.databinding.ObservableShort of the data binding runtime, which no registry serves: a short value (field strictfp_, the decompiled name of its value) that a parcel creator fills.
package androidx.databinding;

public class ObservableShort {
    /**
     * A plain field with no get, set or change notice, unlike the library class.
     */
    public short strictfp_;

    public ObservableShort() {
    }
}

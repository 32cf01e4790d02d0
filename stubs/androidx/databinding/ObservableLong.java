// Stand-in for androidx.databinding.ObservableLong of the data binding runtime, which no registry serves: a long value (field strictfp_, the decompiled name of its value) that a parcel creator fills.
package androidx.databinding;

public class ObservableLong {
    /**
     * A plain field with no get, set or change notice, unlike the library class.
     */
    public long strictfp_;

    public ObservableLong() {
    }
}

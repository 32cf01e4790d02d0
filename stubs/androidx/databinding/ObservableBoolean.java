// Stand-in for androidx.databinding.ObservableBoolean of the data binding runtime, which no registry serves: a boolean value (field strictfp_, the decompiled name of its value) that a parcel creator fills.
package androidx.databinding;

public class ObservableBoolean {
    /**
     * A plain field with no get, set or change notice, unlike the library class.
     */
    public boolean strictfp_;

    public ObservableBoolean() {
    }
}

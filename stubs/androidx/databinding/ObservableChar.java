// Stand-in for androidx.databinding.ObservableChar of the data binding runtime, which no registry serves: a char value (field strictfp_, the decompiled name of its value) that a parcel creator fills.
package androidx.databinding;

public class ObservableChar {
    /**
     * A plain field with no get, set or change notice, unlike the library class.
     */
    public char strictfp_;

    public ObservableChar() {
    }
}

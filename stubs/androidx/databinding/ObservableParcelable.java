// Stand-in for androidx.databinding.ObservableParcelable of the data binding runtime, which no registry serves: a Parcelable value (field mValue) that a parcel creator fills.
package androidx.databinding;

import android.os.Parcelable;

public class ObservableParcelable {
    /**
     * A plain field with no get, set or change notice, unlike the library class.
     */
    public Parcelable mValue;

    public ObservableParcelable() {
    }
}

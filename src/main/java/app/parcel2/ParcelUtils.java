/*
 * Provides helpers for hand-written binder marshalling: an int presence flag before each nullable
 * Parcelable, a strong binder or null for interfaces, and a check that a request parcel was fully
 * read.
 */
package app.parcel2;

import app.image.InvalidTagMessages;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {
    public static final int NO_FLAG;

    public static void enforceFullyConsumed(Parcel parcel) {
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException(InvalidTagMessages.concat(remaining, "Parcel data not fully consumed, unread size: "));
        }
    }

    /**
     * A flag of 0 means null with nothing following; any other value means the creator reads the
     * object's fields next. The reader must match the writer's order exactly.
     */
    public static Parcelable readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static void writeNullableInterface(Parcel parcel, IInterface iInterface) {
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
            return;
        }
        parcel.writeStrongBinder(iInterface.asBinder());
    }

    static {
        NO_FLAG = 0;
        ParcelUtils.class.getClassLoader();
    }
}

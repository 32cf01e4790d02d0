/*
 * A Parcelable.Creator serving two types, chosen by type. Type 0 reads a CloudMessage from a
 * SafeParcel-framed parcel, and any other value reads a zzd around a strong binder. newArray uses
 * the same switch to size arrays of the matching class.
 */
package app.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.zzd;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
  public final int type;

  @Override
  public final Object createFromParcel(final Parcel parcel) {

    switch (this.type) {
      case 0: {
        final int header;
        header = SafeParcelReader.validateObjectHeader(parcel);
        Intent text = null;
        // header is the end position of the object. Each field header's low 16 bits, taken by the
        // char cast, give the field id. If field 1 never appears, the CloudMessage gets a null
        // intent, and ensureAtEnd checks that reading stopped exactly at the end.
        while (parcel.dataPosition() < header) {
          final int fieldHeader;
          fieldHeader = parcel.readInt();
          // Field 1 holds the intent; everything else is skipped.
          if ((char) fieldHeader != 1) {
            SafeParcelReader.skipUnknownField(parcel, fieldHeader);

            continue;
          }
          final int n = fieldHeader;
          final Parcelable.Creator<Intent> creator = Intent.CREATOR;
          final Parcel parcel2 = parcel;
          text = (Intent) SafeParcelReader.createParcelable(parcel2, n, creator);
        }
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new CloudMessage(text);
      }
      default: {
        // This branch reads only a single strong binder, with no SafeParcel header.
        return new zzd(parcel.readStrongBinder());
      }
    }
  }

  @Override
  public final Object[] newArray(final int size) {
    switch (this.type) {
      case 0: {
        return new CloudMessage[size];
      }
      default: {
        return new zzd[size];
      }
    }
  }

  public ParcelCreator(final int type) {
    this.type = type;
  }
}

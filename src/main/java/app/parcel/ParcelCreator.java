/*
 * Turns Android parcels into Play services objects, choosing the target type with the int given at
 * construction. For most types, createFromParcel reads one bounded object. Each field starts with
 * a header whose low 16 bits give its id. Known ids fill locals that start at default values, and
 * the locals are then passed to the target's constructor or assigned to its fields. newArray
 * switches on the same selector, so array element types match what createFromParcel returns.
 * writeGetServiceRequest is the writing side for GetServiceRequest and emits the field ids that
 * the type 16 branch reads back.
 */
package app.parcel;

import writer.ParcelWriter;

import reader.TextBinder;

import android.accounts.Account;
import android.app.PendingIntent;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzal;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several Play services types; {@link #type} selects which one.
 */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Selects the branch in both createFromParcel and newArray. Values 0 to 19 each pick one type,
     * and any other value, negatives included, falls to the ModuleInstallStatusUpdate branch in
     * both methods.
     */
    public final int type;

    /**
     * Stores the selector as given, with no range check. An out-of-range value raises no error
     * here and later selects the default branch of both switches.
     */
    public ParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Writes a GetServiceRequest as one framed object, field by field, using the ids that the type
     * 16 branch of createFromParcel switches on. Id 9 is neither written here nor read there. The
     * flags i are passed on unchanged to the writers for typed arrays and for the nested
     * parcelable.
     */
    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // The position returned here is handed to finishObjectHeader only after every field is
        // written, so all fields sit between the two calls. The reader's validateObjectHeader
        // gives it the end position it loops up to.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int field is written as a writeHeader call with its id and 4, followed by the raw
        // int. Ids 1, 2 and 3 carry extends_, finally_ and package_, which type 16 passes as its
        // first three constructor arguments.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(getServiceRequest.extends_);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.finally_);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.package_);
        // The string, IBinder, array, Bundle and parcelable fields go through ParcelWriter helpers
        // that take the id themselves, so no separate writeHeader call precedes them.
        ParcelWriter.writeString(parcel, 4, getServiceRequest.private_);
        ParcelWriter.writeIBinder(parcel, 5, getServiceRequest.abstract_);
        // Ids 6, 10 and 11 carry continue_, interface_ and protected_. The type 16 branch reads
        // these back as the Scope array and the two Feature arrays.
        ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.continue_, i);
        ParcelWriter.writeBundle(parcel, 7, getServiceRequest.strictfp_);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.volatile_, i);
        ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.interface_, i);
        ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.protected_, i);
        ParcelWriter.writeHeader(parcel, 12, 4);
        // A boolean goes out as the int 1 for true and 0 for false, under the same id-and-4 header
        // as the plain ints.
        parcel.writeInt(getServiceRequest.transient_ ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(getServiceRequest.implements_);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(getServiceRequest.instanceof_ ? 1 : 0);
        // Id 15 is the last field. Its string is read back into field15, the final constructor
        // argument in the type 16 branch.
        ParcelWriter.writeString(parcel, 15, getServiceRequest.synchronized_);
        // Closes the object opened by beginObjectHeader, using the start position it returned. It
        // must stay after the last field write so that every field lies inside the frame.
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case number picks one target type. newArray uses the same numbers, and the two
        // switches must stay paired.
        switch (type) {
            case 0: {
                // end is the object's end position, against which the loop below compares
                // dataPosition.
                int end = TextBinder.validateObjectHeader(parcel);
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                boolean field6 = false;
                String field1 = null;
                IBinder binder = null;
                // Fields are matched by id inside the loop, so their order in the parcel does not
                // affect the result.
                while (parcel.dataPosition() < end) {
                    // The char cast keeps the low 16 bits of the header, which is the field id.
                    // The full header is still passed to each reader. For example, a header whose
                    // low 16 bits are 4 reaches case 4 whatever its upper bits hold.
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = TextBinder.createString(parcel, header);
                            break;
                        case 2:
                            field2 = TextBinder.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = TextBinder.readBoolean(parcel, header);
                            break;
                        case 4:
                            binder = TextBinder.readIBinder(parcel, header);
                            break;
                        case 5:
                            field5 = TextBinder.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = TextBinder.readBoolean(parcel, header);
                            break;
                        // Unrecognized ids go to skipUnknownField. The loop ends only once
                        // dataPosition reaches end, so every id, known or not, must move the
                        // position forward.
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // ensureAtEnd is called with the same end after the loop and before the object is
                // built. Every framed branch repeats this step.
                TextBinder.ensureAtEnd(parcel, end);
                // Arguments follow wire ids 1 to 6 in order. Booleans missing from the parcel stay
                // false, and the string and binder stay null.
                return new zzo(field1, field2, field3, binder, field5, field6);
            }
            case 1: {
                // Reads four fields into a zzq: a boolean at id 1, a string at id 2 and ints at
                // ids 3 and 4.
                int end = TextBinder.validateObjectHeader(parcel);
                boolean field1 = false;
                int field4 = 0;
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = TextBinder.readBoolean(parcel, header);
                            break;
                        case 2:
                            field2 = TextBinder.createString(parcel, header);
                            break;
                        case 3:
                            field3 = TextBinder.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = TextBinder.readInt(parcel, header);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                // Ints absent from the parcel stay 0, the boolean stays false and the string stays
                // null.
                return new zzq(field1, field2, field3, field4);
            }
            case 2: {
                // Reads a string, a binder and two booleans into a zzs. The binder is at id 2, and
                // the booleans are at ids 3 and 4.
                int end = TextBinder.validateObjectHeader(parcel);
                boolean field3 = false;
                String field1 = null;
                IBinder binder = null;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = TextBinder.createString(parcel, header);
                            break;
                        case 2:
                            binder = TextBinder.readIBinder(parcel, header);
                            break;
                        case 3:
                            field3 = TextBinder.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = TextBinder.readBoolean(parcel, header);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                // Arguments follow wire ids 1 to 4 in order.
                return new zzs(field1, binder, field3, field4);
            }
            case 3: {
                // Reads an int at id 1, a ParcelFileDescriptor at id 2 and another int at id 3
                // into a BitmapTeleporter.
                int end = TextBinder.validateObjectHeader(parcel);
                int field1 = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            // The descriptor is built through ParcelFileDescriptor.CREATOR and
                            // stays null if id 2 is absent.
                            parcelFileDescriptor = (ParcelFileDescriptor) TextBinder.createParcelable(parcel, header,
                                    ParcelFileDescriptor.CREATOR);
                            break;
                        case 3:
                            field3 = TextBinder.readInt(parcel, header);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                return new BitmapTeleporter(field1, parcelFileDescriptor, field3);
            }
            case 4: {
                // Reads a DataHolder: a string array at id 1, CursorWindow array at id 2, int at
                // id 3, Bundle at id 4 and int at id 1000. After construction it derives the two
                // lookup fields below.
                int end = TextBinder.validateObjectHeader(parcel);
                String[] columns = null;
                CursorWindow[] cursorWindows = null;
                Bundle bundle = null;
                int field1000 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            columns = TextBinder.createStringArray(parcel, header);
                            break;
                        case 2:
                            cursorWindows = (CursorWindow[]) TextBinder.createTypedArray(parcel, header,
                                    CursorWindow.CREATOR);
                            break;
                        case 3:
                            field3 = TextBinder.readInt(parcel, header);
                            break;
                        case 4:
                            bundle = TextBinder.createBundle(parcel, header);
                            break;
                        // Id 1000 is compared against the 16-bit id, so it is reachable even
                        // though the other ids here run from 1 to 4.
                        case 1000:
                            field1000 = TextBinder.readInt(parcel, header);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                // Wire ids 1000, 1, 2, 3 and 4 become the first to fifth constructor arguments, so
                // the id 1000 value comes first.
                DataHolder dataHolder = new DataHolder(field1000, columns, cursorWindows, field3, bundle);
                // Map each column name to its index
                dataHolder.package_ = new Bundle();
                // The loop reads dataHolder.finally_ rather than the local columns and needs it
                // non-null. If finally_ holds a name twice, the later index overwrites the earlier
                // one in package_.
                int i = 0;
                while (true) {
                    String[] strArr = dataHolder.finally_;
                    if (i >= strArr.length) {
                        break;
                    }
                    dataHolder.package_.putInt(strArr[i], i);
                    i++;
                }
                // Record the starting row of each cursor window
                CursorWindow[] cursorWindowArr = dataHolder.private_;
                // strictfp_ gets one entry per window in private_, so private_ must be non-null
                // here. An empty window array gives an empty strictfp_.
                dataHolder.strictfp_ = new int[cursorWindowArr.length];
                int i2 = 0;
                // i3 is the running row position, and it starts at 0. The first window's entry is
                // therefore always 0, whatever that window's own start position is.
                int i3 = 0;
                while (i2 < cursorWindowArr.length) {
                    dataHolder.strictfp_[i2] = i3;
                    // The update simplifies to i3 = getStartPosition() + getNumRows(), the row
                    // just past the current window. With windows starting at 0 with 10 rows and at
                    // 10 with 5 rows, the entries are 0 and 10 and i3 ends at 15. If the second
                    // window started at 8 instead, its entry would still be 10 and i3 would end at
                    // 13.
                    i3 += cursorWindowArr[i2].getNumRows() - (i3 - cursorWindowArr[i2].getStartPosition());
                    i2++;
                }
                // The holder is returned with package_ and strictfp_ already filled, so callers
                // get them without any further setup step.
                return dataHolder;
            }
            case 5: {
                // Reads two fields into a ClientIdentity: an int at id 1 and a string at id 2,
                // which stays null if absent.
                int end = TextBinder.validateObjectHeader(parcel);
                String field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = TextBinder.createString(parcel, header);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                return new ClientIdentity(field1, field2);
            }
            case 6: {
                // Reads an int at id 1 and a list of MethodInvocation at id 2 into a
                // TelemetryData.
                int end = TextBinder.validateObjectHeader(parcel);
                ArrayList list = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            // The list is built with MethodInvocation.CREATOR and stays null, not
                            // empty, when id 2 is absent.
                            list = TextBinder.createTypedList(parcel, header, MethodInvocation.CREATOR);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                return new TelemetryData(field1, list);
            }
            case 7: {
                // Reads nine fields into a MethodInvocation: ints at ids 1, 2, 3, 8 and 9, longs
                // at ids 4 and 5, and strings at ids 6 and 7.
                int end = TextBinder.validateObjectHeader(parcel);
                // Id 9 defaults to -1 rather than 0, so a parcel without it yields -1 for the last
                // constructor argument. Every other int here defaults to 0.
                int field9 = -1;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field8 = 0;
                String field6 = null;
                String field7 = null;
                long field4 = 0L;
                long field5 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = TextBinder.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = TextBinder.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = TextBinder.readLong(parcel, header);
                            break;
                        case 5:
                            field5 = TextBinder.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = TextBinder.createString(parcel, header);
                            break;
                        case 7:
                            field7 = TextBinder.createString(parcel, header);
                            break;
                        case 8:
                            field8 = TextBinder.readInt(parcel, header);
                            break;
                        case 9:
                            field9 = TextBinder.readInt(parcel, header);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                // Arguments follow wire ids 1 to 9 in order. The absent strings are null and the
                // absent longs are 0.
                return new MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 8: {
                // Reads a zat: an int at id 1, Account at id 2, int at id 3 and
                // GoogleSignInAccount at id 4.
                int end = TextBinder.validateObjectHeader(parcel);
                Account account = null;
                int field1 = 0;
                int field3 = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            // Both nested objects are built through their own CREATOR fields and
                            // stay null if their ids are missing.
                            account = (Account) TextBinder.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            field3 = TextBinder.readInt(parcel, header);
                            break;
                        case 4:
                            signInAccount = (GoogleSignInAccount) TextBinder.createParcelable(parcel, header,
                                    GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                return new zat(field1, account, field3, signInAccount);
            }
            case 9: {
                // Reads a zav: an int, a binder, a ConnectionResult through its CREATOR, and
                // booleans at ids 4 and 5.
                int end = TextBinder.validateObjectHeader(parcel);
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            binder = TextBinder.readIBinder(parcel, header);
                            break;
                        case 3:
                            connectionResult = (ConnectionResult) TextBinder.createParcelable(parcel, header,
                                    ConnectionResult.CREATOR);
                            break;
                        case 4:
                            field4 = TextBinder.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = TextBinder.readBoolean(parcel, header);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                // Arguments follow wire ids 1 to 5 in order.
                return new zav(field1, binder, connectionResult, field4, field5);
            }
            case 10: {
                // Reads three ints at ids 1 to 3 and a Scope array at id 4 into a zax. The array
                // stays null when absent.
                int end = TextBinder.validateObjectHeader(parcel);
                Scope[] scopes = null;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = TextBinder.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = TextBinder.readInt(parcel, header);
                            break;
                        case 4:
                            scopes = (Scope[]) TextBinder.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                return new zax(field1, field2, field3, scopes);
            }
            case 11: {
                // Reads a RootTelemetryConfiguration: ints at ids 1, 4 and 5 and booleans at ids 2
                // and 3.
                int end = TextBinder.validateObjectHeader(parcel);
                int field1 = 0;
                int field4 = 0;
                int field5 = 0;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = TextBinder.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = TextBinder.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = TextBinder.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = TextBinder.readInt(parcel, header);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                // The argument order differs from the wire order. The ints at ids 1, 4 and 5 come
                // first, then the booleans at ids 2 and 3.
                return new RootTelemetryConfiguration(field1, field4, field5, field2, field3);
            }
            case 12: {
                int end = TextBinder.validateObjectHeader(parcel);
                // Only id 1 is read. Every other id is skipped, so the result holds 0 unless id 1
                // is present.
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This if with continue does the same job as a switch with a single case, and
                    // it is the same framed loop as the other branches.
                    if ((char) header != 1) {
                        TextBinder.skipUnknownField(parcel, header);
                        continue;
                    }
                    field1 = TextBinder.readInt(parcel, header);
                }
                TextBinder.ensureAtEnd(parcel, end);
                return new zzal(field1);
            }
            case 13:
                // The type 13 branch hands the parcel straight to the BinderWrapper constructor.
                // This branch has no validateObjectHeader, header loop or ensureAtEnd call of its
                // own.
                return new BinderWrapper(parcel);
            case 14: {
                // Reads a Bundle at id 1, a Feature array at id 2, an int at id 3 and a
                // ConnectionTelemetryConfiguration at id 4.
                int end = TextBinder.validateObjectHeader(parcel);
                Bundle bundle = null;
                ConnectionTelemetryConfiguration telemetryConfiguration = null;
                int field3 = 0;
                Feature[] features = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            bundle = TextBinder.createBundle(parcel, header);
                            break;
                        case 2:
                            // The Feature array is built with Feature.CREATOR and stays null if id
                            // 2 is absent.
                            features = (Feature[]) TextBinder.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 3:
                            field3 = TextBinder.readInt(parcel, header);
                            break;
                        case 4:
                            telemetryConfiguration = (ConnectionTelemetryConfiguration) TextBinder.createParcelable(
                                    parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                // zzk is built empty and then filled by field assignment rather than through a
                // constructor. Absent ids leave extends_, finally_ and private_ null and package_
                // at 0.
                zzk info = new zzk();
                info.extends_ = bundle;
                info.finally_ = features;
                info.package_ = field3;
                info.private_ = telemetryConfiguration;
                return info;
            }
            case 15: {
                // Reads a ConnectionTelemetryConfiguration. Its nested RootTelemetryConfiguration
                // at id 1 is built through that type's CREATOR.
                int end = TextBinder.validateObjectHeader(parcel);
                RootTelemetryConfiguration rootConfiguration = null;
                int[] field4 = null;
                int[] field6 = null;
                boolean field2 = false;
                boolean field3 = false;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            rootConfiguration = (RootTelemetryConfiguration) TextBinder.createParcelable(parcel,
                                    header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            field2 = TextBinder.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = TextBinder.readBoolean(parcel, header);
                            break;
                        case 4:
                            // Ids 4 and 6 hold int arrays that stay null if absent. Ids 2, 3 and 5
                            // default to false, false and 0.
                            field4 = TextBinder.createIntArray(parcel, header);
                            break;
                        case 5:
                            field5 = TextBinder.readInt(parcel, header);
                            break;
                        case 6:
                            field6 = TextBinder.createIntArray(parcel, header);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                // Arguments follow wire ids 1 to 6 in order.
                return new ConnectionTelemetryConfiguration(rootConfiguration, field2, field3, field4, field5, field6);
            }
            case 16: {
                int end = TextBinder.validateObjectHeader(parcel);
                // The defaults for ids 6, 10 and 11 come from GetServiceRequest.b and
                // GetServiceRequest.c, and they are kept whenever those ids are absent from the
                // parcel.
                Scope[] scopes = GetServiceRequest.b;
                // The bundle starts as a new empty Bundle, so a parcel without id 7 yields an
                // empty bundle rather than null.
                Bundle bundle = new Bundle();
                Feature[] field10 = GetServiceRequest.c;
                // field11 starts as the same array reference as field10's default. When both ids
                // are absent, both constructor arguments receive that one array.
                Feature[] field11 = field10;
                String field4 = null;
                IBinder binder = null;
                Account account = null;
                String field15 = null;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                boolean field12 = false;
                int field13 = 0;
                boolean field14 = false;
                // Id 9 has no case and goes to skipUnknownField. This matches
                // writeGetServiceRequest, which never writes id 9.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = TextBinder.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = TextBinder.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = TextBinder.createString(parcel, header);
                            break;
                        case 5:
                            binder = TextBinder.readIBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) TextBinder.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = TextBinder.createBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) TextBinder.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            field10 = (Feature[]) TextBinder.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            field11 = (Feature[]) TextBinder.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            // Ids 12 and 14 are the fields writeGetServiceRequest writes as 1 or
                            // 0.
                            field12 = TextBinder.readBoolean(parcel, header);
                            break;
                        case 13:
                            field13 = TextBinder.readInt(parcel, header);
                            break;
                        case 14:
                            field14 = TextBinder.readBoolean(parcel, header);
                            break;
                        case 15:
                            field15 = TextBinder.createString(parcel, header);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                // Arguments run through ids 1 to 8, then 10 to 15, the same order in which
                // writeGetServiceRequest writes the fields.
                return new GetServiceRequest(field1, field2, field3, field4, binder, scopes, bundle, account, field10,
                        field11, field12, field13, field14, field15);
            }
            case 17: {
                // Reads a boolean at id 1 and an int at id 2 into a ModuleAvailabilityResponse.
                int end = TextBinder.validateObjectHeader(parcel);
                boolean field1 = false;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = TextBinder.readBoolean(parcel, header);
                            break;
                        case 2:
                            field2 = TextBinder.readInt(parcel, header);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                return new ModuleAvailabilityResponse(field1, field2);
            }
            case 18: {
                // Only id 1 is read, as a PendingIntent through PendingIntent.CREATOR. The
                // response holds null if the parcel lacks it.
                int end = TextBinder.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        TextBinder.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) TextBinder.createParcelable(parcel, header,
                                PendingIntent.CREATOR);
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 19: {
                // Reads an int at id 1 and a boolean at id 2 into a ModuleInstallResponse. They
                // default to 0 and false.
                int end = TextBinder.validateObjectHeader(parcel);
                int field1 = 0;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = TextBinder.readBoolean(parcel, header);
                            break;
                        default:
                            TextBinder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                return new ModuleInstallResponse(field1, field2);
            }
            // Handles every type value not matched above, including negatives and values above 19,
            // as a ModuleInstallStatusUpdate.
            default: {
                int end = TextBinder.validateObjectHeader(parcel);
                int field1 = 0, field2 = 0, field5 = 0;
                // Ids 3 and 4 are read as boxed Long through readLongObject and stay null when
                // absent. The primitive ints at ids 1, 2 and 5 default to 0 instead.
                Long field3 = null, field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        field1 = TextBinder.readInt(parcel, header);
                    } else if (c == 2) {
                        field2 = TextBinder.readInt(parcel, header);
                    } else if (c == 3) {
                        field3 = TextBinder.readLongObject(parcel, header);
                    } else if (c == 4) {
                        field4 = TextBinder.readLongObject(parcel, header);
                    } else if (c != 5) {
                        TextBinder.skipUnknownField(parcel, header);
                    } else {
                        field5 = TextBinder.readInt(parcel, header);
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                // Arguments follow wire ids 1 to 5 in order.
                return new ModuleInstallStatusUpdate(field1, field2, field3, field4, field5);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new zzo[size];
            case 1:
                return new zzq[size];
            case 2:
                return new zzs[size];
            case 3:
                return new BitmapTeleporter[size];
            case 4:
                return new DataHolder[size];
            case 5:
                return new ClientIdentity[size];
            case 6:
                return new TelemetryData[size];
            case 7:
                return new MethodInvocation[size];
            case 8:
                return new zat[size];
            case 9:
                return new zav[size];
            case 10:
                return new zax[size];
            case 11:
                return new RootTelemetryConfiguration[size];
            case 12:
                return new zzal[size];
            case 13:
                // Type 13 gets a BinderWrapper array, even though its createFromParcel branch
                // skips the header loop.
                return new BinderWrapper[size];
            case 14:
                return new zzk[size];
            case 15:
                return new ConnectionTelemetryConfiguration[size];
            case 16:
                return new GetServiceRequest[size];
            case 17:
                return new ModuleAvailabilityResponse[size];
            case 18:
                return new ModuleInstallIntentResponse[size];
            case 19:
                return new ModuleInstallResponse[size];
            // This is the same fallback as the default in createFromParcel, covering any type
            // outside 0 to 19.
            default:
                return new ModuleInstallStatusUpdate[size];
        }
    }
}

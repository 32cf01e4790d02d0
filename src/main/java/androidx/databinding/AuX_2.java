/*
 * Rebuilds objects of 29 different types from a Parcel, with the target type chosen by an int
 * fixed when the creator is built. createFromParcel switches on that selector. Most branches read
 * one length-bounded record as a loop of tagged fields: each field is stored in a local that
 * starts at a default, unknown ids are skipped, and the values are then passed to a constructor or
 * written straight into fields. A few branches instead hand the Parcel to a type's own
 * constructor, or read raw values in a fixed order. newArray switches on the same selector, so the
 * array type always matches the object type, and any selector outside 0–28 takes the default
 * branch in both methods.
 */
package androidx.databinding;

import safeparcel.TextBinder;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.zzbj;
import com.google.android.gms.location.zzbo;
import com.google.android.gms.location.zzs;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * One Parcelable.Creator serves many types. Each use constructs it with its own selector, and that
 * value decides both which object createFromParcel builds and which element type newArray
 * allocates.
 */
public final class AuX_2 implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int if__2;

    /**
     * The selector is stored as given, without a range check. Any value other than 0 to 28,
     * negatives included, makes both methods take their default branch, which builds zzbo.
     */
    public AuX_2(int i) {
        this.if__2 = i;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Each case number here must stay paired with the same case number in newArray.
        // Renumbering one side without the other makes the array type disagree with the objects
        // put into it.
        switch (this.if__2) {
            case 0: {
                // Reads one nested Parcelable using this class's loader. If the writer stored
                // null, the wrapper's mValue is null.
                Parcelable readParcelable = parcel.readParcelable(AuX_2.class.getClassLoader());
                ObservableParcelable observableParcelable = new ObservableParcelable();
                // mValue is set directly on a wrapper built with the no-argument constructor,
                // rather than passed in through a constructor.
                observableParcelable.mValue = readParcelable;
                return observableParcelable;
            }
            case 1: {
                // end is the position where this object's record stops. The loop below reads
                // headers until the data position reaches it, so fields can arrive in any order
                // and some may be absent. An absent field keeps its initial value, here null or
                // false.
                int end = TextBinder.readObjectEnd(parcel);
                String firstString = null;
                String secondString = null;
                ArrayList features = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps only its low 16 bits as the field id. For
                    // example, a header of 0x00080003 becomes id 3 and is read into firstString.
                    // Every later tagged-field loop in this method uses the same cast.
                    switch ((char) header) {
                        case 1:
                            features = TextBinder.readTypedList(parcel, header, Feature.CREATOR);
                            break;
                        case 2:
                            flag = TextBinder.readBoolean(parcel, header);
                            break;
                        case 3:
                            firstString = TextBinder.readString(parcel, header);
                            break;
                        case 4:
                            secondString = TextBinder.readString(parcel, header);
                            break;
                        default:
                            // An id with no case is passed over by skipField, so one unrecognised
                            // field does not stop the rest of the record from being read.
                            TextBinder.skipField(parcel, header);
                            break;
                    }
                }
                // After the loop, the final position is checked against the same end bound. Every
                // tagged-field branch does this before it builds its result.
                TextBinder.checkEnd(parcel, end);
                // The constructor arguments follow field ids 1 to 4 in order: the feature list,
                // the flag, and then the two strings.
                return new ApiFeatureRequest(features, flag, firstString, secondString);
            }
            case 2: {
                // The receiver is created empty, and its mReceiver is filled in below once the
                // binder has been resolved.
                ResultReceiver resultReceiver = new ResultReceiver();
                // A null binder leaves receiver null, so the returned ResultReceiver then has a
                // null mReceiver.
                IBinder binder = parcel.readStrongBinder();
                // Reads the stub's static field; the value is not used further.
                int stubField = AUx.aUx_2.finally_;
                AUx.Aux_2 receiver = null;
                if (binder != null) {
                    // queryLocalInterface returns an object only when the binder belongs to this
                    // process. In that case it is used directly if it is an AUx.Aux_2. Otherwise
                    // the binder is wrapped in a new AUx.aux_2 proxy that keeps the binder in its
                    // extends_ field.
                    IInterface localInterface = binder.queryLocalInterface(AUx.Aux_2.if__2);
                    if (localInterface != null && localInterface instanceof AUx.Aux_2) {
                        receiver = (AUx.Aux_2) localInterface;
                    } else {
                        AUx.aux_2 proxy = new AUx.aux_2();
                        receiver = proxy;
                        proxy.extends_ = binder;
                    }
                }
                resultReceiver.mReceiver = receiver;
                return resultReceiver;
            }
            case 3:
                // ActivityResult reads its own fields from the Parcel in its constructor, which
                // advances the position itself.
                return new ActivityResult(parcel);
            case 4: {
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender must be read first, because its bytes come before the Intent
                // and the two ints.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The sender has to be present, and this check runs before the cast. The Intent
                // read next is cast without such a check and may be null.
                Intrinsics.checkNotNull(senderParcelable);
                // Java evaluates arguments from left to right, so the Intent is read before the
                // first int and the first int before the second. Changing the argument order would
                // change which bytes each value takes.
                return new IntentSenderRequest((IntentSender) senderParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 5: {
                // The record has three fields: id 1 is an int, id 2 is a string and id 3 is a
                // second int. The branch order below tests ids 1 and 2, sends every other id
                // except 3 to skipField, and leaves id 3 to the final else.
                int end = TextBinder.readObjectEnd(parcel);
                int firstInt = 0;
                int secondInt = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = TextBinder.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        text = TextBinder.readString(parcel, header);
                    } else if (fieldId != 3) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        secondInt = TextBinder.readInt(parcel, header);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // The constructor takes both ints before the text, which is not the order of the
                // field ids: id 1, then id 3, then id 2.
                return new FavaDiagnosticsEntity(firstInt, secondInt, text);
            }
            case 6: {
                // The record holds an int at id 1 and, at id 2, a nested StringToIntConverter read
                // through that type's CREATOR. If id 2 is missing, the converter passed on is
                // null.
                int end = TextBinder.readObjectEnd(parcel);
                StringToIntConverter stringToIntConverter = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = TextBinder.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        // The nested object is read inside its own length-bounded field, so
                        // reading it leaves the position at the next header of this record.
                        stringToIntConverter = (StringToIntConverter) TextBinder.readParcelable(parcel, header, StringToIntConverter.CREATOR);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                return new zaa(intValue, stringToIntConverter);
            }
            case 7: {
                // The record holds an int at id 1 and, at id 2, a typed list whose elements are
                // zac objects built by zac.CREATOR. Case 8 of this switch builds zac objects from
                // a record of the same shape.
                int end = TextBinder.readObjectEnd(parcel);
                ArrayList items = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = TextBinder.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        items = TextBinder.readTypedList(parcel, header, zac.CREATOR);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // If id 2 is absent, items stays null and the converter is built with a null list
                // rather than an empty one.
                return new StringToIntConverter(intValue, items);
            }
            case 8: {
                // The layout matches case 5: int at id 1, string at id 2, int at id 3. Here the
                // result is a zac.
                int end = TextBinder.readObjectEnd(parcel);
                int secondInt = 0;
                String text = null;
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = TextBinder.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        text = TextBinder.readString(parcel, header);
                    } else if (fieldId != 3) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        secondInt = TextBinder.readInt(parcel, header);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // As in case 5, the constructor takes the two ints first and then the text.
                return new zac(firstInt, secondInt, text);
            }
            case 9:
                // ParcelImpl reads its own content from the Parcel in its constructor.
                return new ParcelImpl(parcel);
            case 10: {
                // The record holds an int at id 1, a string at id 2, and a FastJsonResponse$Field
                // at id 3 read through that type's CREATOR.
                int end = TextBinder.readObjectEnd(parcel);
                int intValue = 0;
                String text = null;
                FastJsonResponse$Field fastJsonResponse$Field = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = TextBinder.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        text = TextBinder.readString(parcel, header);
                    } else if (fieldId != 3) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        fastJsonResponse$Field = (FastJsonResponse$Field) TextBinder.readParcelable(parcel, header, FastJsonResponse$Field.CREATOR);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // The argument order matches the field ids 1, 2 and 3.
                return new zam(intValue, text, fastJsonResponse$Field);
            }
            case 11: {
                // Here id 2 is a list of zal objects and id 3 is the string. The constructor below
                // takes the text before the list, which is the reverse of their id order.
                int end = TextBinder.readObjectEnd(parcel);
                String text = null;
                int intValue = 0;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = TextBinder.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        items = TextBinder.readTypedList(parcel, header, zal.CREATOR);
                    } else if (fieldId != 3) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        text = TextBinder.readString(parcel, header);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // zan holds zal elements, and case 12 shows that each zal in turn holds a list of
                // zam. Records can therefore nest three levels deep through these CREATORs.
                return new zan(intValue, text, items);
            }
            case 12: {
                // This is the reverse of case 11's layout: the string is at id 2 and a typed list
                // of zam is at id 3. Here the constructor order matches the id order.
                int end = TextBinder.readObjectEnd(parcel);
                int intValue = 0;
                String text = null;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = TextBinder.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        text = TextBinder.readString(parcel, header);
                    } else if (fieldId != 3) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        items = TextBinder.readTypedList(parcel, header, zam.CREATOR);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                return new zal(intValue, text, items);
            }
            case 13: {
                // The record holds an int at id 1, a raw block of Parcel bytes at id 2, and a
                // nested zan at id 3. A zan is the type built in case 11.
                int end = TextBinder.readObjectEnd(parcel);
                Parcel dataParcel = null;
                zan fieldMappings = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = TextBinder.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Copies the embedded parcel bytes into a new Parcel.
                        int size = TextBinder.readSize(parcel, header);
                        // dataPosition is taken after readSize, so it is where the payload starts.
                        // For example, a payload of size 24 starting at position 40 copies bytes
                        // 40 to 63, and the next header is read at 64.
                        int dataPosition = parcel.dataPosition();
                        // A zero size leaves dataParcel null and does not move the position, since
                        // there are no payload bytes to pass over.
                        if (size == 0) {
                            dataParcel = null;
                        } else {
                            // The new Parcel from Parcel.obtain is handed to the response and is
                            // not recycled here, so its lifetime goes with the returned object.
                            Parcel obtain = Parcel.obtain();
                            obtain.appendFrom(parcel, dataPosition, size);
                            // Moves the outer parcel explicitly past the copied bytes, so that the
                            // loop's next readInt lands on the following header and not inside the
                            // payload.
                            parcel.setDataPosition(dataPosition + size);
                            dataParcel = obtain;
                        }
                    } else if (fieldId != 3) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        fieldMappings = (zan) TextBinder.readParcelable(parcel, header, zan.CREATOR);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                return new SafeParcelResponse(intValue, dataParcel, fieldMappings);
            }
            case 14: {
                // This record uses ids 1, 2, 4–6, 8 and 10–18. Ids 3, 7 and 9 have no case and are
                // skipped. Unread numbers stay 0, unread strings and the list stay null, and the
                // flag stays false.
                int end = TextBinder.readObjectEnd(parcel);
                int firstInt = 0;
                long firstLong = 0;
                long secondLong = 0;
                int thirdInt = 0;
                int secondInt = 0;
                int fourthInt = 0;
                String firstString = null;
                ArrayList strings = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                float floatValue = 0.0f;
                long thirdLong = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            firstLong = TextBinder.readLong(parcel, header);
                            break;
                        case 4:
                            firstString = TextBinder.readString(parcel, header);
                            break;
                        case 5:
                            thirdInt = TextBinder.readInt(parcel, header);
                            break;
                        case 6:
                            strings = TextBinder.readStringList(parcel, header);
                            break;
                        case 8:
                            secondLong = TextBinder.readLong(parcel, header);
                            break;
                        case 10:
                            thirdString = TextBinder.readString(parcel, header);
                            break;
                        case 11:
                            secondInt = TextBinder.readInt(parcel, header);
                            break;
                        case 12:
                            secondString = TextBinder.readString(parcel, header);
                            break;
                        case 13:
                            fourthString = TextBinder.readString(parcel, header);
                            break;
                        case 14:
                            fourthInt = TextBinder.readInt(parcel, header);
                            break;
                        case 15:
                            floatValue = TextBinder.readFloat(parcel, header);
                            break;
                        case 16:
                            thirdLong = TextBinder.readLong(parcel, header);
                            break;
                        case 17:
                            fifthString = TextBinder.readString(parcel, header);
                            break;
                        case 18:
                            flag = TextBinder.readBoolean(parcel, header);
                            break;
                        default:
                            TextBinder.skipField(parcel, header);
                            break;
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // The constructor order differs from the id order. Its third argument is
                // secondInt, from id 11. After that come firstString (4), thirdInt (5), strings
                // (6), secondString (12), secondLong (8) and fourthInt (14). Then thirdString
                // (10), fourthString (13), the float (15), thirdLong (16), fifthString (17) and
                // the flag (18).
                return new WakeLockEvent(firstInt, firstLong, secondInt, firstString, thirdInt, strings, secondString, secondLong, fourthInt, thirdString, fourthString, floatValue, thirdLong, fifthString, flag);
            }
            case 15: {
                // The record has a single field, a Status at id 1. If it is missing, zzaa is built
                // with a null status.
                int end = TextBinder.readObjectEnd(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        status = (Status) TextBinder.readParcelable(parcel, header, Status.CREATOR);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                return new zzaa(status);
            }
            case 16: {
                int end = TextBinder.readObjectEnd(parcel);
                // Two fields start from non-trivial defaults. longValue starts at Long.MAX_VALUE,
                // and identities starts as the static list zzba.implements_, which is kept when id
                // 5 is absent.
                long longValue = Long.MAX_VALUE;
                List identities = zzba.implements_;
                LocationRequest locationRequest = null;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids 1 and 14 are tested outside the inner switch, and every other id goes
                    // through the switch. Ids 2, 3 and 4 have no case and are skipped.
                    if (fieldId == 1) {
                        locationRequest = (LocationRequest) TextBinder.readParcelable(parcel, header, LocationRequest.CREATOR);
                    } else if (fieldId != 14) {
                        switch (fieldId) {
                            case 5:
                                identities = TextBinder.readTypedList(parcel, header, ClientIdentity.CREATOR);
                                break;
                            case 6:
                                firstString = TextBinder.readString(parcel, header);
                                break;
                            case 7:
                                firstFlag = TextBinder.readBoolean(parcel, header);
                                break;
                            case 8:
                                secondFlag = TextBinder.readBoolean(parcel, header);
                                break;
                            case 9:
                                thirdFlag = TextBinder.readBoolean(parcel, header);
                                break;
                            case 10:
                                secondString = TextBinder.readString(parcel, header);
                                break;
                            case 11:
                                fourthFlag = TextBinder.readBoolean(parcel, header);
                                break;
                            case 12:
                                fifthFlag = TextBinder.readBoolean(parcel, header);
                                break;
                            case 13:
                                thirdString = TextBinder.readString(parcel, header);
                                break;
                            default:
                                TextBinder.skipField(parcel, header);
                                break;
                        }
                    } else {
                        // This else handles only id 14, because the outer test routes every other
                        // id into the switch above.
                        longValue = TextBinder.readLong(parcel, header);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // The arguments follow id order: 1, 5, then 6 to 13, then 14. The LocationRequest
                // at id 1 is read through LocationRequest.CREATOR, and LocationRequest is the type
                // built in case 23.
                return new zzba(locationRequest, identities, firstString, firstFlag, secondFlag, thirdFlag, secondString, fourthFlag, fifthFlag, thirdString, longValue);
            }
            case 17: {
                int end = TextBinder.readObjectEnd(parcel);
                IBinder firstBinder = null;
                PendingIntent pendingIntent = null;
                // intValue starts at 1, so a record without id 1 still gives zzbc a value of 1
                // rather than 0.
                int intValue = 1;
                zzba requestData = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            // Id 2 is a nested zzba record, the type built in case 16.
                            requestData = (zzba) TextBinder.readParcelable(parcel, header, zzba.CREATOR);
                            break;
                        case 3:
                            // Ids 3, 5 and 6 are raw IBinder handles. They are passed on
                            // unwrapped, with no interface lookup of the kind done in case 2.
                            firstBinder = TextBinder.readBinder(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) TextBinder.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondBinder = TextBinder.readBinder(parcel, header);
                            break;
                        case 6:
                            thirdBinder = TextBinder.readBinder(parcel, header);
                            break;
                        default:
                            TextBinder.skipField(parcel, header);
                            break;
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // The argument order matches ids 1 to 6.
                return new zzbc(intValue, requestData, firstBinder, pendingIntent, secondBinder, thirdBinder);
            }
            case 18: {
                int end = TextBinder.readObjectEnd(parcel);
                long longValue = 0;
                short shortValue = 0;
                double firstDouble = 0.0;
                double secondDouble = 0.0;
                int firstInt = 0;
                int secondInt = 0;
                // thirdInt defaults to -1 while the other ints default to 0, so a record without
                // id 9 still yields -1.
                int thirdInt = -1;
                float floatValue = 0.0f;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = TextBinder.readString(parcel, header);
                            break;
                        case 2:
                            longValue = TextBinder.readLong(parcel, header);
                            break;
                        case 3:
                            // Ids 3, 4 and 5 are read directly from the Parcel after a size check,
                            // without a typed TextBinder reader. Id 3 must occupy 4 bytes, and ids
                            // 4 and 5 must each occupy 8.
                            TextBinder.checkSize(parcel, header, 4);
                            // The int is narrowed to short, which keeps only its low 16 bits. For
                            // example, 70000 becomes 4464, since 70000 − 65536 = 4464.
                            shortValue = (short) parcel.readInt();
                            break;
                        case 4:
                            TextBinder.checkSize(parcel, header, 8);
                            firstDouble = parcel.readDouble();
                            break;
                        case 5:
                            TextBinder.checkSize(parcel, header, 8);
                            secondDouble = parcel.readDouble();
                            break;
                        case 6:
                            floatValue = TextBinder.readFloat(parcel, header);
                            break;
                        case 7:
                            firstInt = TextBinder.readInt(parcel, header);
                            break;
                        case 8:
                            secondInt = TextBinder.readInt(parcel, header);
                            break;
                        case 9:
                            thirdInt = TextBinder.readInt(parcel, header);
                            break;
                        default:
                            TextBinder.skipField(parcel, header);
                            break;
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // The constructor order differs from the ids. It takes text (1), firstInt (7), the
                // short (3), both doubles (4, 5), the float (6), the long (2), then secondInt (8)
                // and thirdInt (9).
                return new zzbe(text, firstInt, shortValue, firstDouble, secondDouble, floatValue, longValue, secondInt, thirdInt);
            }
            case 19: {
                int end = TextBinder.readObjectEnd(parcel);
                // Both object fields start from static values on zzj rather than null. A record
                // that omits id 1 or id 2 therefore gets those shared values.
                zzs parcelValue = zzj.abstract_;
                List identities = zzj.private_;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Id 1 is a nested zzs, id 2 is a list of ClientIdentity, and id 3 is a
                        // string. Every other id is skipped.
                        parcelValue = (zzs) TextBinder.readParcelable(parcel, header, zzs.CREATOR);
                    } else if (fieldId == 2) {
                        identities = TextBinder.readTypedList(parcel, header, ClientIdentity.CREATOR);
                    } else if (fieldId != 3) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        text = TextBinder.readString(parcel, header);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                return new zzj(parcelValue, identities, text);
            }
            case 20: {
                int end = TextBinder.readObjectEnd(parcel);
                // intValue starts at 1, as in case 17. Id 2 nests a zzj record, the type built in
                // case 19.
                int intValue = 1;
                IBinder firstBinder = null;
                zzj clientInfo = null;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = TextBinder.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        clientInfo = (zzj) TextBinder.readParcelable(parcel, header, zzj.CREATOR);
                    } else if (fieldId == 3) {
                        firstBinder = TextBinder.readBinder(parcel, header);
                    } else if (fieldId != 4) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        secondBinder = TextBinder.readBinder(parcel, header);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // Both binders are passed on as raw IBinder handles, and their order in the
                // constructor follows ids 3 and 4.
                return new zzl(intValue, clientInfo, firstBinder, secondBinder);
            }
            case 21: {
                int end = TextBinder.readObjectEnd(parcel);
                int intValue = 0;
                // The two strings start differently: firstString starts non-null and secondString
                // starts null. The list at id 1 holds zzbe elements, the type built in case 18.
                ArrayList items = null;
                String firstString = "";
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        items = TextBinder.readTypedList(parcel, header, zzbe.CREATOR);
                    } else if (fieldId == 2) {
                        intValue = TextBinder.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        firstString = TextBinder.readString(parcel, header);
                    } else if (fieldId != 4) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        secondString = TextBinder.readString(parcel, header);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // The argument order matches ids 1 to 4: the list, the int, then the two strings.
                return new GeofencingRequest(items, intValue, firstString, secondString);
            }
            case 22: {
                int end = TextBinder.readObjectEnd(parcel);
                // Three ints start from non-zero defaults, which are kept for any of ids 1, 2 or 4
                // that the record leaves out.
                int thirdInt = 1000;
                int firstInt = 1;
                int secondInt = 1;
                long longValue = 0;
                zzbo[] entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = TextBinder.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        secondInt = TextBinder.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        longValue = TextBinder.readLong(parcel, header);
                    } else if (fieldId == 4) {
                        thirdInt = TextBinder.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        // Id 5 is read as a typed array of zzbo elements. zzbo is the type built
                        // by the default branch.
                        entries = (zzbo[]) TextBinder.readTypedArray(parcel, header, zzbo.CREATOR);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // The object is built with the no-argument constructor and then filled field by
                // field. Id 4 goes into private_, id 1 into extends_, id 2 into finally_, id 3
                // into package_, and the array into abstract_.
                LocationAvailability locationAvailability = new LocationAvailability();
                locationAvailability.private_ = thirdInt;
                locationAvailability.extends_ = firstInt;
                locationAvailability.finally_ = secondInt;
                locationAvailability.package_ = longValue;
                locationAvailability.abstract_ = entries;
                return locationAvailability;
            }
            case 23: {
                int end = TextBinder.readObjectEnd(parcel);
                // Each of the nine fields starts from its own default: mixed longs,
                // Long.MAX_VALUE, Integer.MAX_VALUE and the int 102. A field the record omits
                // keeps that default, not zero.
                long firstLong = 3600000;
                long secondLong = 600000;
                boolean firstFlag = false;
                boolean secondFlag = false;
                long thirdLong = Long.MAX_VALUE;
                long fourthLong = 0;
                int secondInt = Integer.MAX_VALUE;
                float floatValue = 0.0f;
                int firstInt = 102;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            firstLong = TextBinder.readLong(parcel, header);
                            break;
                        case 3:
                            secondLong = TextBinder.readLong(parcel, header);
                            break;
                        case 4:
                            firstFlag = TextBinder.readBoolean(parcel, header);
                            break;
                        case 5:
                            thirdLong = TextBinder.readLong(parcel, header);
                            break;
                        case 6:
                            secondInt = TextBinder.readInt(parcel, header);
                            break;
                        case 7:
                            floatValue = TextBinder.readFloat(parcel, header);
                            break;
                        case 8:
                            fourthLong = TextBinder.readLong(parcel, header);
                            break;
                        case 9:
                            secondFlag = TextBinder.readBoolean(parcel, header);
                            break;
                        default:
                            TextBinder.skipField(parcel, header);
                            break;
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // Fields are assigned directly after construction, in id order. Id 1 goes to
                // extends_, id 2 to finally_, id 3 to package_, id 4 to private_, id 5 to
                // abstract_, id 6 to continue_, id 7 to strictfp_, id 8 to volatile_ and id 9 to
                // interface_.
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.extends_ = firstInt;
                locationRequest.finally_ = firstLong;
                locationRequest.package_ = secondLong;
                locationRequest.private_ = firstFlag;
                locationRequest.abstract_ = thirdLong;
                locationRequest.continue_ = secondInt;
                locationRequest.strictfp_ = floatValue;
                locationRequest.volatile_ = fourthLong;
                locationRequest.interface_ = secondFlag;
                return locationRequest;
            }
            case 24: {
                int end = TextBinder.readObjectEnd(parcel);
                // locations starts as the static list LocationResult.finally_, so a record without
                // id 1 yields that shared list rather than null.
                List locations = LocationResult.finally_;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        // Each element is rebuilt by the platform's Location.CREATOR.
                        locations = TextBinder.readTypedList(parcel, header, Location.CREATOR);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                return new LocationResult(locations);
            }
            case 25: {
                int end = TextBinder.readObjectEnd(parcel);
                // All three strings start non-null. The record uses ids 1, 2 and 5, so ids 3 and 4
                // are skipped.
                String firstString = "";
                String secondString = "";
                String thirdString = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstString = TextBinder.readString(parcel, header);
                    } else if (fieldId == 2) {
                        secondString = TextBinder.readString(parcel, header);
                    } else if (fieldId != 5) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        thirdString = TextBinder.readString(parcel, header);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // The constructor takes the id 5 string first, followed by the strings from ids 1
                // and 2.
                return new zzbj(thirdString, firstString, secondString);
            }
            case 26: {
                // Id 1 is a list of LocationRequest, ids 2 and 3 are flags, and id 5 is a nested
                // zzbj record, the type built in case 25. Id 4 is skipped.
                int end = TextBinder.readObjectEnd(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                ArrayList requests = null;
                zzbj details = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        requests = TextBinder.readTypedList(parcel, header, LocationRequest.CREATOR);
                    } else if (fieldId == 2) {
                        firstFlag = TextBinder.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        secondFlag = TextBinder.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        details = (zzbj) TextBinder.readParcelable(parcel, header, zzbj.CREATOR);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // If id 1 or id 5 is missing, the request is built with null for that argument.
                return new LocationSettingsRequest(requests, firstFlag, secondFlag, details);
            }
            case 27: {
                int end = TextBinder.readObjectEnd(parcel);
                // Status comes from id 1 and LocationSettingsStates from id 2. Either one stays
                // null if its field is absent.
                LocationSettingsStates locationSettingsStates = null;
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        status = (Status) TextBinder.readParcelable(parcel, header, Status.CREATOR);
                    } else if (fieldId != 2) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        locationSettingsStates = (LocationSettingsStates) TextBinder.readParcelable(parcel, header, LocationSettingsStates.CREATOR);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                return new LocationSettingsResult(status, locationSettingsStates);
            }
            case 28: {
                int end = TextBinder.readObjectEnd(parcel);
                // Six flags map one to one onto ids 1 to 6 and keep that order in the constructor.
                // Any flag left out of the record is false.
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstFlag = TextBinder.readBoolean(parcel, header);
                            break;
                        case 2:
                            secondFlag = TextBinder.readBoolean(parcel, header);
                            break;
                        case 3:
                            thirdFlag = TextBinder.readBoolean(parcel, header);
                            break;
                        case 4:
                            fourthFlag = TextBinder.readBoolean(parcel, header);
                            break;
                        case 5:
                            fifthFlag = TextBinder.readBoolean(parcel, header);
                            break;
                        case 6:
                            sixthFlag = TextBinder.readBoolean(parcel, header);
                            break;
                        default:
                            TextBinder.skipField(parcel, header);
                            break;
                    }
                }
                TextBinder.checkEnd(parcel, end);
                return new LocationSettingsStates(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag);
            }
            default: {
                int end = TextBinder.readObjectEnd(parcel);
                // Both longs default to -1 and both ints default to 1, so a record missing a field
                // yields those values and not zero.
                long secondLong = -1;
                long firstLong = -1;
                int firstInt = 1;
                int secondInt = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = TextBinder.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        secondInt = TextBinder.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        firstLong = TextBinder.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        secondLong = TextBinder.readLong(parcel, header);
                    }
                }
                TextBinder.checkEnd(parcel, end);
                // The constructor takes firstLong (id 3) first, then the ints from ids 1 and 2,
                // and then secondLong (id 4).
                return new zzbo(firstLong, firstInt, secondInt, secondLong);
            }
        }
    }

    @Override
    public Object[] newArray(int i) {
        // Each case gives the element type built by the same case in createFromParcel. A negative
        // length makes the array creation throw NegativeArraySizeException.
        switch (this.if__2) {
            case 0:
                return new ObservableParcelable[i];
            case 1:
                return new ApiFeatureRequest[i];
            case 2:
                return new ResultReceiver[i];
            case 3:
                return new ActivityResult[i];
            case 4:
                return new IntentSenderRequest[i];
            case 5:
                return new FavaDiagnosticsEntity[i];
            case 6:
                return new zaa[i];
            case 7:
                return new StringToIntConverter[i];
            case 8:
                return new zac[i];
            case 9:
                return new ParcelImpl[i];
            case 10:
                return new zam[i];
            case 11:
                return new zan[i];
            case 12:
                return new zal[i];
            case 13:
                return new SafeParcelResponse[i];
            case 14:
                return new WakeLockEvent[i];
            case 15:
                return new zzaa[i];
            case 16:
                return new zzba[i];
            case 17:
                return new zzbc[i];
            case 18:
                return new zzbe[i];
            case 19:
                return new zzj[i];
            case 20:
                return new zzl[i];
            case 21:
                return new GeofencingRequest[i];
            case 22:
                return new LocationAvailability[i];
            case 23:
                return new LocationRequest[i];
            case 24:
                return new LocationResult[i];
            case 25:
                return new zzbj[i];
            case 26:
                return new LocationSettingsRequest[i];
            case 27:
                return new LocationSettingsResult[i];
            case 28:
                return new LocationSettingsStates[i];
            default:
                // This pairs with the default branch of createFromParcel, so every selector
                // outside 0–28 yields zzbo arrays.
                return new zzbo[i];
        }
    }
}

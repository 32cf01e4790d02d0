/*
 * A single Parcelable.Creator that serves thirty parcelable types, picked by the integer fixed at
 * construction. createFromParcel either hands the parcel to a type's own creator or constructor,
 * or reads the fields itself. newArray allocates a typed array through the same index. Values 0 to
 * 28 each map to one type, and any other value, negative included, falls to the default branch
 * that builds a Feature. Both methods depend only on that integer, so an instance must be given
 * data written for its type.
 */
package android.support.v4.media;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;
import androidx.navigation.NavBackStackEntryState;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

import video.collage.maker.mix.merge.utils.Song;
import video.collage.maker.mix.merge.view.PuzzleLayout$Info;
import video.collage.maker.mix.merge.view.PuzzleLayout$LineInfo;
import video.collage.maker.mix.merge.view.PuzzleLayout$Step;

/** @noinspection ALL*/
public final class aux_2 implements Parcelable.Creator {
    // selects which parcelable type this creator reads and allocates
    public final int if__2;
    /**
     * The type is fixed for the life of the instance and its range is never checked; values
     * outside 0 to 28 select the Feature branch in both methods.
     */
    public aux_2(int type) {
        this.if__2 = type;
    }
    /**
     * Reads from the parcel's current position and leaves it just past the consumed data; each
     * case relies on the instance's type, not on anything in the stream, to decide the layout.
     */
    public final Object createFromParcel(Parcel parcel) {
        switch (if__2){
            case 0:
                // Cases 0 to 6 delegate entirely, so each of those types reads its own layout from
                // the parcel.
                return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            case 1:
                return RatingCompat.CREATOR.createFromParcel(parcel);
            case 2:
                return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
            case 3:
                return ResultReceiver.CREATOR.createFromParcel(parcel);
            case 4:
                return MediaSessionCompat.Token.CREATOR.createFromParcel(parcel);
            case 5:
                return new ParcelableVolumeInfo(parcel);
            case 6:
                return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            case 7: {
                // Only an exact 1 yields true; 0, 2 or -1 all read as false.
                boolean value = parcel.readInt() == 1;
                ObservableBoolean observableBoolean = new ObservableBoolean();
                // The value is set by assigning strictfp_ directly on a freshly built instance,
                // the same pattern every Observable case below follows.
                observableBoolean.strictfp_ = value;
                return observableBoolean;
            }
            case 8: {
                byte readByte = parcel.readByte();
                ObservableByte observableByte = new ObservableByte();
                observableByte.strictfp_ = readByte;
                return observableByte;
            }
            case 9: {
                // The char was read as an int and the cast keeps the low 16 bits, so 65 gives 'A'
                // and 0x10041 also gives 'A'.
                char value = (char) parcel.readInt();
                ObservableChar observableChar = new ObservableChar();
                observableChar.strictfp_ = value;
                return observableChar;
            }
            case 10: {
                double readDouble = parcel.readDouble();
                ObservableDouble observableDouble = new ObservableDouble();
                observableDouble.strictfp_ = readDouble;
                return observableDouble;
            }
            case 11: {
                float value = parcel.readFloat();
                ObservableFloat observableFloat = new ObservableFloat();
                observableFloat.strictfp_ = value;
                return observableFloat;
            }
            case 12: {
                int value = parcel.readInt();
                ObservableInt observableInt = new ObservableInt();
                observableInt.strictfp_ = value;
                return observableInt;
            }
            case 13: {
                long readLong = parcel.readLong();
                ObservableLong observableLong = new ObservableLong();
                observableLong.strictfp_ = readLong;
                return observableLong;
            }
            case 14: {
                // The cast keeps the low 16 bits as a signed value, so a stored int of 40000
                // becomes -25536.
                short value = (short) parcel.readInt();
                ObservableShort observableShort = new ObservableShort();
                observableShort.strictfp_ = value;
                return observableShort;
            }
            case 15:
                // Throws on a null parcel, naming inParcel in the message, before the
                // NavBackStackEntryState constructor reads from it.
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new NavBackStackEntryState(parcel);
            case 16: {
                // validateObjectHeader reads the object header and returns the absolute position
                // where this object's data ends; the loop below consumes one field per pass until
                // it reaches that position.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                int width = 0;
                int height = 0;
                // These defaults stand when a field is absent: a null uri and zero width and
                // height.
                Uri uri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast keeps the header's low 16 bits as the field id, so a header of
                    // 0x00080003 selects id 3, the width.
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    // Unknown ids are skipped by the size encoded in their header,
                                    // so a stream carrying extra fields still parses.
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    height = SafeParcelReader.readInt(parcel, header);
                                }
                            } else {
                                width = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                // Requires reading to have stopped exactly at end; a field that read past the
                // object's extent makes this throw instead of returning a partial WebImage.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new WebImage(uri, width, height);
            }
            case 17: {
                // The size prefix drives both allocations: a negative size throws
                // NegativeArraySizeException, and zero gives an empty array while both array reads
                // are still consumed.
                int size = parcel.readInt();
                SparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                // Parcel's array reads require the stored length to equal the array length, so
                // keys and values must each have been written with exactly size entries, or the
                // read throws.
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // Pairs are inserted by index and a repeated key keeps the later value; keys {3,
                // 7} with values {true, false} map 3 to true and 7 to false.
                for (int i = 0; i < size; i++) {
                    parcelableSparseBooleanArray.put(keys[i], values[i]);
                }
                return parcelableSparseBooleanArray;
            }
            case 18: {
                // The layout matches the boolean case: a size, then an int array of keys, then an
                // int array of values, each with exactly size entries.
                int size = parcel.readInt();
                SparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                for (int i = 0; i < size; i++) {
                    parcelableSparseIntArray.put(keys[i], values[i]);
                }
                return parcelableSparseIntArray;
            }
            case 19:
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            case 20:
                return new Song(parcel);
            case 21:
                return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
            case 22:
                return GoogleSignInOptions.CREATOR.createFromParcel(parcel);
            case 23:
                PuzzleLayout$Info info = new PuzzleLayout$Info();
                // Reads must follow the writer's exact order: mode, the two lists, left, top,
                // type, right, bottom, radian, padding. Because type sits between top and right,
                // any reordering shifts every later float.
                info.mode = parcel.readInt();
                // Each list is built with the given element creator; a stored length of -1 yields
                // null rather than an empty list.
                info.horizontalLines = parcel.createTypedArrayList(PuzzleLayout$Step.CREATOR);
                info.verticalLines = parcel.createTypedArrayList(PuzzleLayout$LineInfo.CREATOR);
                info.left = parcel.readFloat();
                info.top = parcel.readFloat();
                info.type = parcel.readInt();
                info.right = parcel.readFloat();
                info.bottom = parcel.readFloat();
                info.radian = parcel.readFloat();
                info.padding = parcel.readFloat();
                return info;
            case 24:
                PuzzleLayout$LineInfo lineInfo = new PuzzleLayout$LineInfo();
                // Four floats in start-then-end order; a writer using another order would
                // transpose the coordinates silently rather than fail.
                lineInfo.startX = parcel.readFloat();
                lineInfo.startY = parcel.readFloat();
                lineInfo.endX = parcel.readFloat();
                lineInfo.endY = parcel.readFloat();
                return lineInfo;
            case 25: {
                PuzzleLayout$Step step = new PuzzleLayout$Step();
                // Six ints in order: start point, end point, then the two deltas.
                step.startX = parcel.readInt();
                step.startY = parcel.readInt();
                step.endX = parcel.readInt();
                step.endY = parcel.readInt();
                step.deltaX = parcel.readInt();
                step.deltaY = parcel.readInt();
                return step;
            }
            case 26:
                return GoogleSignInOptionsExtensionParcelable.CREATOR.createFromParcel(parcel);
            case 27: {
                // The framing is the same as the WebImage case, but only field id 2 is kept, as a
                // Bundle; if it is absent, extends_ stays null on the returned RemoteMessage.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                RemoteMessage remoteMessage = new RemoteMessage();
                remoteMessage.extends_ = bundle;
                return remoteMessage;
            }
            case 28: {
                // Field ids map to 1 version code, 2 status code, 3 pending intent and 4 message;
                // absent fields leave the status at 0 and the intent and message null.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    message = SafeParcelReader.createString(parcel, header);
                                }
                            } else {
                                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            statusCode = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionResult(statusCode, pendingIntent, message);
            }
            default: {
                // Reached for every type value outside 0 to 28. Field 1 is the name, field 2 an
                // int passed as Feature's second argument, and field 3 the version, which defaults
                // to -1, so a missing field is told apart from a stored zero.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                long version = -1;
                int oldVersion = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                version = SafeParcelReader.readLong(parcel, header);
                            }
                        } else {
                            oldVersion = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        name = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Feature(name, oldVersion, version);
            }
        }
    }
    /**
     * The cases must mirror createFromParcel's mapping one for one so arrays match the element
     * type; the default again covers every unlisted value with Feature.
     */
    public final Object[] newArray(int size) {
        switch (if__2) {
            case 0:
                return new MediaMetadataCompat[size];
            case 1:
                return new RatingCompat[size];
            case 2:
                return new MediaSessionCompat.QueueItem[size];
            case 3:
                return new ResultReceiver[size];
            case 4:
                return new MediaSessionCompat.Token[size];
            case 5:
                return new ParcelableVolumeInfo[size];
            case 6:
                return new PlaybackStateCompat[size];
            case 7:
                return new ObservableBoolean[size];
            case 8:
                return new ObservableByte[size];
            case 9:
                return new ObservableChar[size];
            case 10:
                return new ObservableDouble[size];
            case 11:
                return new ObservableFloat[size];
            case 12:
                return new ObservableInt[size];
            case 13:
                return new ObservableLong[size];
            case 14:
                return new ObservableShort[size];
            case 15:
                return new NavBackStackEntryState[size];
            case 16:
                return new WebImage[size];
            case 17:
                return new ParcelableSparseBooleanArray[size];
            case 18:
                return new ParcelableSparseIntArray[size];
            case 19:
                return new BadgeState.State[size];
            case 20:
                return new Song[size];
            case 21:
                return new GoogleSignInAccount[size];
            case 22:
                return new GoogleSignInOptions[size];
            case 23:
                return new PuzzleLayout$Info[size];
            case 24:
                return new PuzzleLayout$LineInfo[size];
            case 25:
                return new PuzzleLayout$Step[size];
            case 26:
                return new GoogleSignInOptionsExtensionParcelable[size];
            case 27:
                return new RemoteMessage[size];
            case 28:
                return new ConnectionResult[size];
            default:
                return new Feature[size];
        }
    }
}

package android.support.v4.media;

import safeparcel.TextBinder;

import android.accounts.Account;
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
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import n2.con;

import video.collage.maker.mix.merge.utils.Song;
import video.collage.maker.mix.merge.view.PuzzleLayout;

/** @noinspection ALL*/
public final class aux_2 implements Parcelable.Creator {
    // selects which parcelable type this creator reads and allocates
    public final int if__2;
    public aux_2(int type) {
        this.if__2 = type;
    }
    public final Object createFromParcel(Parcel parcel) {
        switch (if__2){
            case 0:
                return new MediaMetadataCompat(parcel);
            case 1:
                int readInt = parcel.readInt();
                float readFloat = parcel.readFloat();
                return new RatingCompat(readInt, readFloat);
            case 2:
                return new MediaSessionCompat.QueueItem(parcel);
            case 3: {
                MediaSessionCompat.ResultReceiverWrapper resultReceiverWrapper = new MediaSessionCompat.ResultReceiverWrapper();
                resultReceiverWrapper.extends_ = ResultReceiver.CREATOR.createFromParcel(parcel);
                return resultReceiverWrapper;
            }
            case 4:
                Parcelable readParcelable = parcel.readParcelable(null);
                return new MediaSessionCompat.Token(readParcelable);
            case 5: {
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                parcelableVolumeInfo.extends_ = parcel.readInt();
                parcelableVolumeInfo.package_ = parcel.readInt();
                parcelableVolumeInfo.private_ = parcel.readInt();
                parcelableVolumeInfo.abstract_ = parcel.readInt();
                parcelableVolumeInfo.finally_ = parcel.readInt();
                return parcelableVolumeInfo;
            }
            case 6:
                return new PlaybackStateCompat(parcel);
            case 7: {
                boolean value = parcel.readInt() == 1;
                ObservableBoolean observableBoolean = new ObservableBoolean();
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
                short value = (short) parcel.readInt();
                ObservableShort observableShort = new ObservableShort();
                observableShort.strictfp_ = value;
                return observableShort;
            }
            case 15:
                con.case_(parcel, "inParcel");
                return new NavBackStackEntryState(parcel);
            case 16: {
                int end = TextBinder.readObjectEnd(parcel);
                int versionCode = 0;
                int width = 0;
                int height = 0;
                Uri uri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    TextBinder.skipField(parcel, header);
                                } else {
                                    height = TextBinder.readInt(parcel, header);
                                }
                            } else {
                                width = TextBinder.readInt(parcel, header);
                            }
                        } else {
                            uri = (Uri) TextBinder.readParcelable(parcel, header, Uri.CREATOR);
                        }
                    } else {
                        versionCode = TextBinder.readInt(parcel, header);
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                return new WebImage(versionCode, uri, width, height);
            }
            case 17: {
                int size = parcel.readInt();
                SparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                for (int i = 0; i < size; i++) {
                    parcelableSparseBooleanArray.put(keys[i], values[i]);
                }
                return parcelableSparseBooleanArray;
            }
            case 18: {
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
            case 19: {
                BadgeState.State state = new BadgeState.State(0);
                state.interface_ = 255;
                state.transient_ = -2;
                state.implements_ = -2;
                state.instanceof_ = -2;
                state.h = Boolean.TRUE;
                state.extends_ = parcel.readInt();
                state.finally_ = (Integer) parcel.readSerializable();
                state.package_ = (Integer) parcel.readSerializable();
                state.private_ = (Integer) parcel.readSerializable();
                state.abstract_ = (Integer) parcel.readSerializable();
                state.continue_ = (Integer) parcel.readSerializable();
                state.strictfp_ = (Integer) parcel.readSerializable();
                state.volatile_ = (Integer) parcel.readSerializable();
                state.interface_ = parcel.readInt();
                state.protected_ = parcel.readString();
                state.transient_ = parcel.readInt();
                state.implements_ = parcel.readInt();
                state.instanceof_ = parcel.readInt();
                state.b = parcel.readString();
                state.c = parcel.readString();
                state.d = parcel.readInt();
                state.g = (Integer) parcel.readSerializable();
                state.i = (Integer) parcel.readSerializable();
                state.j = (Integer) parcel.readSerializable();
                state.k = (Integer) parcel.readSerializable();
                state.l = (Integer) parcel.readSerializable();
                state.m = (Integer) parcel.readSerializable();
                state.n = (Integer) parcel.readSerializable();
                state.q = (Integer) parcel.readSerializable();
                state.o = (Integer) parcel.readSerializable();
                state.p = (Integer) parcel.readSerializable();
                state.h = (Boolean) parcel.readSerializable();
                state.synchronized_ = (Locale) parcel.readSerializable();
                state.r = (Boolean) parcel.readSerializable();
                return state;
            }
            case 20:
                return new Song(parcel);
            case 21: {
                int end = TextBinder.readObjectEnd(parcel);
                int versionCode = 0;
                String id = null;
                String idToken = null;
                String email = null;
                Uri photoUrl = null;
                String displayName = null;
                String serverAuthCode = null;
                ArrayList grantedScopes = null;
                String obfuscatedIdentifier = null;
                String givenName = null;
                String familyName = null;
                long expirationTimeSecs = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            id = TextBinder.readString(parcel, header);
                            break;
                        case 3:
                            idToken = TextBinder.readString(parcel, header);
                            break;
                        case 4:
                            email = TextBinder.readString(parcel, header);
                            break;
                        case 5:
                            displayName = TextBinder.readString(parcel, header);
                            break;
                        case 6:
                            photoUrl = (Uri) TextBinder.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = TextBinder.readString(parcel, header);
                            break;
                        case '\b':
                            expirationTimeSecs = TextBinder.readLong(parcel, header);
                            break;
                        case '\t':
                            obfuscatedIdentifier = TextBinder.readString(parcel, header);
                            break;
                        case '\n':
                            grantedScopes = TextBinder.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case '\u000b':
                            givenName = TextBinder.readString(parcel, header);
                            break;
                        case '\f':
                            familyName = TextBinder.readString(parcel, header);
                            break;
                        default:
                            TextBinder.skipField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
            }
            case 22: {
                int end = TextBinder.readObjectEnd(parcel);
                ArrayList scopes = null;
                ArrayList extensions = null;
                Account account = null;
                String serverClientId = null;
                String hostedDomain = null;
                boolean idTokenRequested = false;
                boolean serverAuthCodeRequested = false;
                boolean forceCodeForRefreshToken = false;
                int versionCode = 0;
                String logSessionId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = TextBinder.readInt(parcel, header);
                            break;
                        case 2:
                            scopes = TextBinder.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) TextBinder.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            idTokenRequested = TextBinder.readBoolean(parcel, header);
                            break;
                        case 5:
                            serverAuthCodeRequested = TextBinder.readBoolean(parcel, header);
                            break;
                        case 6:
                            forceCodeForRefreshToken = TextBinder.readBoolean(parcel, header);
                            break;
                        case 7:
                            serverClientId = TextBinder.readString(parcel, header);
                            break;
                        case '\b':
                            hostedDomain = TextBinder.readString(parcel, header);
                            break;
                        case '\t':
                            extensions = TextBinder.readTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case '\n':
                            logSessionId = TextBinder.readString(parcel, header);
                            break;
                        default:
                            TextBinder.skipField(parcel, header);
                            break;
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                Object creator = GoogleSignInOptions.CREATOR;
                HashMap extensionMap = new HashMap<>();
                if (extensions != null) {
                    for (GoogleSignInOptionsExtensionParcelable extension : (List<GoogleSignInOptionsExtensionParcelable>) extensions) {
                        extensionMap.put(extension.finally_, extension);
                    }
                }
                return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensionMap, logSessionId);
            }
            case 23:
                PuzzleLayout.Info info = new PuzzleLayout.Info();
                info.type = parcel.readInt();
                info.steps = parcel.createTypedArrayList(PuzzleLayout.Step.CREATOR);
                info.lineInfos = parcel.createTypedArrayList(PuzzleLayout.LineInfo.CREATOR);
                info.padding = parcel.readFloat();
                info.radian = parcel.readFloat();
                info.color = parcel.readInt();
                info.left = parcel.readFloat();
                info.top = parcel.readFloat();
                info.right = parcel.readFloat();
                info.bottom = parcel.readFloat();
                return info;
            case 24:
                PuzzleLayout.LineInfo lineInfo = new PuzzleLayout.LineInfo();
                lineInfo.startX = parcel.readFloat();
                lineInfo.startY = parcel.readFloat();
                lineInfo.endX = parcel.readFloat();
                lineInfo.endY = parcel.readFloat();
                return lineInfo;
            case 25: {
                PuzzleLayout.Step step = new PuzzleLayout.Step();
                step.type = parcel.readInt();
                step.direction = parcel.readInt();
                step.position = parcel.readInt();
                step.part = parcel.readInt();
                step.hSize = parcel.readInt();
                step.vSize = parcel.readInt();
                return step;
            }
            case 26: {
                int end = TextBinder.readObjectEnd(parcel);
                Bundle bundle = null;
                int versionCode = 0;
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                TextBinder.skipField(parcel, header);
                            } else {
                                bundle = TextBinder.readBundle(parcel, header);
                            }
                        } else {
                            type = TextBinder.readInt(parcel, header);
                        }
                    } else {
                        versionCode = TextBinder.readInt(parcel, header);
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(versionCode, type, bundle);
            }
            case 27: {
                int end = TextBinder.readObjectEnd(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        TextBinder.skipField(parcel, header);
                    } else {
                        bundle = TextBinder.readBundle(parcel, header);
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                RemoteMessage remoteMessage = new RemoteMessage();
                remoteMessage.extends_ = bundle;
                return remoteMessage;
            }
            case 28: {
                int end = TextBinder.readObjectEnd(parcel);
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
                                    TextBinder.skipField(parcel, header);
                                } else {
                                    message = TextBinder.readString(parcel, header);
                                }
                            } else {
                                pendingIntent = (PendingIntent) TextBinder.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            statusCode = TextBinder.readInt(parcel, header);
                        }
                    } else {
                        versionCode = TextBinder.readInt(parcel, header);
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                return new ConnectionResult(versionCode, statusCode, pendingIntent, message);
            }
            default: {
                int end = TextBinder.readObjectEnd(parcel);
                String name = null;
                long version = -1;
                int oldVersion = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                TextBinder.skipField(parcel, header);
                            } else {
                                version = TextBinder.readLong(parcel, header);
                            }
                        } else {
                            oldVersion = TextBinder.readInt(parcel, header);
                        }
                    } else {
                        name = TextBinder.readString(parcel, header);
                    }
                }
                TextBinder.ensureAtEnd(parcel, end);
                return new Feature(name, oldVersion, version);
            }
        }
    }
    public final Object[] newArray(int size) {
        switch (if__2) {
            case 0:
                return new MediaMetadataCompat[size];
            case 1:
                return new RatingCompat[size];
            case 2:
                return new MediaSessionCompat.QueueItem[size];
            case 3:
                return new MediaSessionCompat.ResultReceiverWrapper[size];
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
                return new PuzzleLayout.Info[size];
            case 24:
                return new PuzzleLayout.LineInfo[size];
            case 25:
                return new PuzzleLayout.Step[size];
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

// Stand-in for the measurement runtime's utilities: permission and manifest checks, screen parameters, randomness.
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzpm;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

public final class BundleUtils extends MeasurementComponent {
    public SecureRandom random;

    public BundleUtils(AppMeasurementService host) {
        super(host);
    }

    @Override
    public boolean tryInitialize() {
        random = new SecureRandom();
        return false;
    }

    public boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // An app id counts when either the given id or the fallback id is set.
    public boolean isValidAppId(String appId, String fallbackId) {
        return !TextUtils.isEmpty(appId) || !TextUtils.isEmpty(fallbackId);
    }

    // Stores a deferred deep link and its timestamp; false when the same link is already stored.
    public boolean recordDeepLink(String deepLink, double timestamp) {
        SharedPreferences prefs = ((AppMeasurementService) host).preferenceStore.getPreferences();
        if (deepLink.equals(prefs.getString("deeplink", null))) {
            return false;
        }
        prefs.edit().putString("deeplink", deepLink).putLong("timestamp", Double.doubleToRawLongBits(timestamp)).apply();
        return true;
    }

    // Hands a string result to the caller's receiver (key "r").
    public void deliverString(String value, com.google.android.gms.internal.measurement.COM2_2 receiver) {
        Bundle result = new Bundle();
        result.putString("r", value);
        try {
            receiver.if__2(result);
        } catch (android.os.RemoteException e) {
            getLogger().warnLogger.log("Error returning string value to wrapper", e);
        }
    }

    // The parameters of an event as its bundle (a copy of the given parameters).
    public Bundle createEventBundle(String name, Bundle params, List allowedNames, boolean isInternal) {
        return params == null ? new Bundle() : new Bundle(params);
    }

    // Hands a boolean result to the caller's receiver (key "r").
    public void deliverBoolean(boolean value, com.google.android.gms.internal.measurement.COM2_2 receiver) {
        Bundle result = new Bundle();
        result.putBoolean("r", value);
        deliverBundle(result, receiver);
    }

    // Hands a bundle result to the caller's receiver.
    public void deliverBundle(Bundle result, com.google.android.gms.internal.measurement.COM2_2 receiver) {
        try {
            receiver.if__2(result);
        } catch (android.os.RemoteException e) {
            getLogger().warnLogger.log("Error returning bundle value to wrapper", e);
        }
    }

    // The user properties as a bundle: name -> string, long or double value.
    public static Bundle toBundle(List properties) {
        Bundle bundle = new Bundle();
        if (properties == null) {
            return bundle;
        }
        for (Object item : properties) {
            zzpm property = (zzpm) item;
            Object value = property.if__2();
            if (value instanceof String) {
                bundle.putString(property.finally_, (String) value);
            } else if (value instanceof Long) {
                bundle.putLong(property.finally_, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(property.finally_, (Double) value);
            }
        }
        return bundle;
    }

    // The MD5 digest used for hashed identifiers, or null when the platform has none.
    public static MessageDigest getMessageDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public SecureRandom getRandom() {
        checkInitialized();
        return random;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceEnabled(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Adds the screen's name, class and id to the event parameters.
    public static void attachEvent(ScreenInfo screen, Bundle bundle, boolean overwrite) {
        if (bundle == null || screen == null) {
            return;
        }
        if (overwrite || !bundle.containsKey("_sc")) {
            if (screen.name != null) {
                bundle.putString("_sn", screen.name);
            } else {
                bundle.remove("_sn");
            }
            if (screen.origin != null) {
                bundle.putString("_sc", screen.origin);
            } else {
                bundle.remove("_sc");
            }
            bundle.putLong("_si", screen.timestamp);
        }
    }

    // Adds the engagement time to the time already in the bundle.
    public void putEngagementTime(Bundle bundle, long engagementTime) {
        bundle.putLong("_et", bundle.getLong("_et") + engagementTime);
    }
}

// Stand-in for the consent SDK's key resolver: every key the consent form writes lives in the app's default preferences file.
package provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

import prefs.PreferenceLocation;

public final class PreferenceKeys {
    private PreferenceKeys() {
    }

    /** The location of key, or null for an empty key. */
    public static PreferenceLocation resolve(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return new PreferenceLocation(context.getPackageName() + "_preferences", key);
    }

    /** Removes each of keys from its preferences file. */
    public static void clear(Context context, Set<String> keys) {
        for (String key : keys) {
            PreferenceLocation location = resolve(context, key);
            if (location != null) {
                SharedPreferences preferences = context.getSharedPreferences(location.fileName, 0);
                preferences.edit().remove(location.key).apply();
            }
        }
    }
}

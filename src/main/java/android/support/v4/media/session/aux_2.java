/*
 * Static helpers over App.preferences. The two writers store encrypted strings with commit(), and
 * while_ reads the language choice on its own. super_ reads back what package_ stored and compares
 * its decryption with VALID_NAME. So the Pro check holds only after package_ has saved a value
 * that ApiFactory.decrypt turns into exactly that name.
 */
package android.support.v4.media.session;

import android.content.SharedPreferences;

import app.api.ApiFactory;
import video.collage.maker.mix.merge.App;

/**
 * Pro and language state kept in the app preferences. The Pro state is only what the purchase
 * server last confirmed (stored encrypted by package_); the purchase itself is kept by private_
 * and sent to the server again on the next start.
 */
public abstract class aux_2 {
    public static final String KEY_LANGUAGE = "selectedshortLaungage";
    public static final String KEY_PURCHASE = "riksha";
    public static final String KEY_VALIDATED = "validatedPurchase";
    /** The name the purchase server answers for a valid purchase (see ResourceHolder.purchase). */
    public static final String VALID_NAME = "Jjhsh57KhhGsd";

    /** Is Pro: true only when the stored, server-validated value decrypts to the valid name. */
    public static boolean super_() {
        SharedPreferences preferences = App.preferences;
        String stored = preferences.getString(KEY_VALIDATED, "");
        // A missing entry comes back as the default and, like an empty one, returns false before
        // ApiFactory.decrypt is ever called.
        if (stored == null || stored.isEmpty()) {
            return false;
        }
        return VALID_NAME.equals(ApiFactory.decrypt(stored));
    }

    /** The saved language code, "" when none was chosen yet. */
    public static String while_() {
        return App.preferences.getString(KEY_LANGUAGE, "");
    }

    /** Stores the encrypted state the purchase server answered. */
    public static void package_(String encrypted) {
        // commit() writes to disk before returning, and its boolean result is ignored. The same
        // holds for the purchase writer below.
        App.preferenceEditor.putString(KEY_VALIDATED, encrypted).commit();
    }

    /** Stores the encrypted purchase JSON, read back and re-validated on the next start. */
    public static void private_(String encryptedPurchase) {
        App.preferenceEditor.putString(KEY_PURCHASE, encryptedPurchase).commit();
    }
}

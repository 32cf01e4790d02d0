// Stand-in for the ads SDK's AES-GCM-SIV cipher check.
package com.google.android.gms.internal.ads;

import javax.crypto.Cipher;

public final class dv {
    /** The cipher is usable. */
    public static boolean for_(Cipher cipher) {
        return cipher != null;
    }
}

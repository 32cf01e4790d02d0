// Stand-in for the ads SDK's ChaCha20-Poly1305 cipher check.
package com.google.android.gms.internal.ads;

import javax.crypto.Cipher;

public final class Tu {
    /** The cipher is usable. */
    public static boolean for_(Cipher cipher) {
        return cipher != null;
    }
}

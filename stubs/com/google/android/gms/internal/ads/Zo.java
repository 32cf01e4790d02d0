// Stand-in for the ads SDK's checks, crypto provider names and HTTP cache header parsing.
package com.google.android.gms.internal.ads;

public final class Zo {
    /** Security providers to try, in order. */
    public static final String[] else_ = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};

    /** Throws IllegalStateException unless the expression holds. */
    public static void v(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Cache entry of a response. */
    public static D_2 package_(L_2 response) {
        D_2 entry = new D_2();
        entry.data = response.for_;
        entry.headers = response.new_;
        return entry;
    }
}

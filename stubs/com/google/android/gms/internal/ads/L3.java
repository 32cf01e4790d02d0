// Stand-in for a Google Mobile Ads flag: it holds its default value.
package com.google.android.gms.internal.ads;

public final class L3 {
    public final Object defaultValue;

    public L3(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The value. */
    public Object public_() {
        return defaultValue;
    }
}

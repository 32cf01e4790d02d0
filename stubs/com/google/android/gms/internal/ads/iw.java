// Stand-in for the ads SDK's player listener event of a kind.
package com.google.android.gms.internal.ads;

public final class iw {
    public final int kind;

    public iw(int kind) {
        this.kind = kind;
    }
}

// Stand-in for the ads SDK's copy of the carousel orientation helper base.
package com.google.android.gms.internal.ads;

public abstract class bm {
    public final int orientation;
    public final int kind;

    public bm(int orientation, int kind) {
        this.orientation = orientation;
        this.kind = kind;
    }

    public abstract int case_();

    public abstract int for_();

    public abstract int if__2();

    public abstract int new_();

    public abstract int try_();
}

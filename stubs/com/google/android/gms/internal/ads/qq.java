// Stand-in for an ads SDK task bound to its owner (kind-switched; no work in the stand-in).
package com.google.android.gms.internal.ads;

public final class qq implements Runnable {
    public final Object owner;
    public final int kind;

    public qq(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

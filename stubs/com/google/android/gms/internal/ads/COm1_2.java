// Stand-in for the ads SDK's media seek map over stream metadata from a start position.
package com.google.android.gms.internal.ads;

public final class COm1_2 implements cOM2_2 {
    public final coM1_2 source;
    public final long start;
    public final int kind;

    public COm1_2(coM1_2 source, long start, int kind) {
        this.source = source;
        this.start = start;
        this.kind = kind;
    }
}

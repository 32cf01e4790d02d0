// Stand-in for the ads SDK's cache statistics counters.
package com.google.android.gms.internal.ads;

public class nuL_2 {
    public int if__2;
    public int for_;
    public int new_;
    public int try_;
    public int case_;
    public int else_;
    public int goto_;
    public int this_;
}

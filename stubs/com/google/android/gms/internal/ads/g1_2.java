// Stand-in for the Google Mobile Ads URL rewrite error.
package com.google.android.gms.internal.ads;

public class g1_2 extends Exception {
}

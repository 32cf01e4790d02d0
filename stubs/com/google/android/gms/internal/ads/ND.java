// Stand-in for an ads SDK media internal (type only).
package com.google.android.gms.internal.ads;

public class ND {
}

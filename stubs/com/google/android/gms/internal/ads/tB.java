// Stand-in for the ads SDK's player event handle (type only).
package com.google.android.gms.internal.ads;

public class tB {
}

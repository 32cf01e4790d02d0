// Stand-in for the ads SDK's settings source (type only).
package com.google.android.gms.internal.ads;

public class Vf {
}

// Stand-in for the Google Mobile Ads signal generator creator lookup.
package com.google.android.gms.ads.internal.client;

public class zzag {
}

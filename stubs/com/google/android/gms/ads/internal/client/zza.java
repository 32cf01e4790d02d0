// Stand-in for the Google Mobile Ads client ad click listener (type only).
package com.google.android.gms.ads.internal.client;

public class zza {
}

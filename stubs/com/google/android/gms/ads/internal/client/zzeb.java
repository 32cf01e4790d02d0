// Stand-in for the Google Mobile Ads video controller delegate.
package com.google.android.gms.ads.internal.client;

public interface zzeb {
}

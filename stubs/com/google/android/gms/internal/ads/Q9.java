// Stand-in for the Google Mobile Ads signal generator creator.
package com.google.android.gms.internal.ads;

public interface Q9 {
}

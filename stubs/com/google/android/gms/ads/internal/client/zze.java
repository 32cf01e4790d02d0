// Stand-in for the ads SDK's ad error parcel.
package com.google.android.gms.ads.internal.client;

public class zze {
    /** Message. */
    public String finally_;
}

// Stand-in for the Google Mobile Ads native ad options parcel.
package com.google.android.gms.internal.ads;

public class d7 {
}

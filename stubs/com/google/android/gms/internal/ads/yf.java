// Stand-in for a Google Mobile Ads overlay collaborator (type only).
package com.google.android.gms.internal.ads;

public class yf {
}

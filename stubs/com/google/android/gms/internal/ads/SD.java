// Stand-in for the ads SDK's media stream reader (type only).
package com.google.android.gms.internal.ads;

public class SD {
}

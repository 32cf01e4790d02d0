// Stand-in for the ads SDK's media extractor input (type only).
package com.google.android.gms.internal.ads;

public class pRn_2 {
}

// Stand-in for the ads SDK's HTTP cache entry.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class D_2 {
    public byte[] data;
    public Map headers;
}

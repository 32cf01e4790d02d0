// Stand-in for the ads SDK's media seek map (type only).
package com.google.android.gms.internal.ads;

public interface cOM2_2 {
}

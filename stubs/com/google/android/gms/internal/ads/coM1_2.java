// Stand-in for the ads SDK's media stream metadata (type only).
package com.google.android.gms.internal.ads;

public class coM1_2 {
}

// Stand-in for an ads SDK result (type only).
package com.google.android.gms.internal.ads;

public class ia {
}

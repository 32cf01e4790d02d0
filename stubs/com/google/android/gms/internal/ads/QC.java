// Stand-in for an ads SDK internal value (type only).
package com.google.android.gms.internal.ads;

public class QC {
}

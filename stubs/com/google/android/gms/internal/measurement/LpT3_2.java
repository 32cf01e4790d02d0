// Stand-in for a Google measurement error record type.
package com.google.android.gms.internal.measurement;

public class LpT3_2 {
}

// Stand-in for a Google measurement record builder type.
package com.google.android.gms.internal.measurement;

public class lPT2_2 {
}

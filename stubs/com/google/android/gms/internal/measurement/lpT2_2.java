// Stand-in for a Google measurement record type.
package com.google.android.gms.internal.measurement;

public class lpT2_2 {
}

// Stand-in for one group of Google measurement flags; with no flag service each reads its plain default.
package com.google.android.gms.internal.measurement;

public final class q0_2 {
    public static final lpt7 if__2 = new lpt7(null, "if__2", false, 0);
}

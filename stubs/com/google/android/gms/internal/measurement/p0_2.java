// Stand-in for one group of Google measurement flags; with no flag service each reads its plain default.
package com.google.android.gms.internal.measurement;

public final class p0_2 {
    public static final lpt7 case_ = new lpt7(null, "case_", false, 0);
    public static final lpt7 else_ = new lpt7(null, "else_", false, 0);
}

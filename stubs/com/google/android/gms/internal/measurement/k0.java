// Stand-in for one group of Google measurement flags; with no flag service each reads its plain default.
package com.google.android.gms.internal.measurement;

public final class k0 {
    public static final lpt7 case_ = new lpt7(null, "case_", 0L, 1);
    public static final lpt7 else_ = new lpt7(null, "else_", "", 2);
    public static final lpt7 for_ = new lpt7(null, "for_", 0L, 1);
    public static final lpt7 if__2 = new lpt7(null, "if__2", false, 0);
    public static final lpt7 new_ = new lpt7(null, "new_", 0.0d, 3);
    public static final lpt7 try_ = new lpt7(null, "try_", 0L, 1);
}

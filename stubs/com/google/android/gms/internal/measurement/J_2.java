// Stand-in for a holder of one group of Google measurement flags: supplies the group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class J_2 {
    public static final Supplier<L_2> finally_ = L_2::new;
}

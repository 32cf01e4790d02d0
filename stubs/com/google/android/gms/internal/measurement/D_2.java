// Stand-in for a holder of one group of Google measurement flags: supplies the group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class D_2 {
    public static final Supplier<F_2> finally_ = F_2::new;
}

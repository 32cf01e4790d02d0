// Stand-in for a holder of one group of Google measurement flags: supplies the group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class P_2 {
    public static final Supplier<S_2> finally_ = S_2::new;
}

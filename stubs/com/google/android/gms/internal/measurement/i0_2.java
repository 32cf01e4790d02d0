// Stand-in for a holder of one group of Google measurement flags: supplies the group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class i0_2 {
    public static final Supplier<k0> finally_ = k0::new;
}

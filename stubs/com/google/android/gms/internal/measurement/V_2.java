// Stand-in for a holder of one group of Google measurement flags: supplies the group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class V_2 {
    public static final Supplier<X_2> finally_ = X_2::new;
}

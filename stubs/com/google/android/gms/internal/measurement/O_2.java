// Stand-in for a holder of one group of Google measurement flags: supplies the group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class O_2 {
    public static final Supplier<Q_2> finally_ = Q_2::new;
}

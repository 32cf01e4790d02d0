// Stand-in for a holder of one group of Google measurement flags: supplies the group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class C {
    public static final Supplier<E_2> finally_ = E_2::new;
}

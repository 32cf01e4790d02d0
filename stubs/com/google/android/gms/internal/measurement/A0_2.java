// Stand-in for a holder of one group of Google measurement flags: supplies the group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class A0_2 {
    public static final Supplier<C0_2> finally_ = C0_2::new;
}

// Stand-in for a holder of one group of Google measurement flags: supplies the group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class I_2 {
    public static final Supplier<K_2> finally_ = K_2::new;
}

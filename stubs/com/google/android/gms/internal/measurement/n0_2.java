// Stand-in for a holder of one group of Google measurement flags: supplies the group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class n0_2 {
    public static final Supplier<p0_2> finally_ = p0_2::new;

    public static p0_2 if__2() {
        return finally_.get();
    }
}

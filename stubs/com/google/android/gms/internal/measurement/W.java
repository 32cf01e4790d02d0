// Stand-in for a holder of one group of Google measurement flags: supplies the group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class W {
    public static final Supplier<Y_2> finally_ = Y_2::new;

    public static Y_2 if__2() {
        return finally_.get();
    }
}

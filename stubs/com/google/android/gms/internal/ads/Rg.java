// Stand-in for an ads SDK mapping function (kinds 3 and 4: to text).
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public final class Rg implements Function {
    public final int kind;

    public Rg(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return String.valueOf(value);
    }
}

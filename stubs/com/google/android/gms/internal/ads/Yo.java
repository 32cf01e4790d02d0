// Stand-in for an ads SDK predicate (kind 0: non-null).
package com.google.android.gms.internal.ads;

import java.util.function.Predicate;

public final class Yo implements Predicate {
    public final int kind;

    public Yo(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value != null;
    }
}

// Stand-in for Play Billing's internal array-backed immutable list: finally_ is the empty list,
// import_ copies a collection.
package com.google.android.gms.internal.play_billing;

import java.util.Collection;

public final class PRn_2 extends prn_2 {
    public static final PRn_2 finally_ = new PRn_2(new Object[0]);

    public final Object[] items;

    public PRn_2(Object[] items) {
        this.items = items;
    }

    public static PRn_2 import_(Collection collection) {
        return new PRn_2(collection.toArray());
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}

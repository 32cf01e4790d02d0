// Stand-in for the ads SDK's immutable list of track infos.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.Arrays;

public final class Yr extends AbstractList {
    public final Object[] items;

    public Yr(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    static Yr of(int count, Object[] items) {
        return new Yr(Arrays.copyOf(items, count));
    }
}

// Stand-in for Play Billing's internal list of product details; abstract_ is the empty one.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public final class COm2_2 extends AbstractList {
    public static final COm2_2 abstract_ = new COm2_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}

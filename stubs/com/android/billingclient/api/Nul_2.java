// Stand-in for Play Billing's check that no ProductDetailsParams entry is null.
package com.android.billingclient.api;

import java.util.function.Consumer;

public final class Nul_2 implements Consumer {
    @Override
    public void accept(Object productDetailsParams) {
        if (productDetailsParams == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}

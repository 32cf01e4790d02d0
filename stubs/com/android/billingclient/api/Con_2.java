// Stand-in for Play Billing's QueryProductDetailsParams.Product, built from product.ProductInfo.
package com.android.billingclient.api;

import product.ProductInfo;

public final class Con_2 {
    public final String productId;
    public final String productType;

    public Con_2(ProductInfo builder) {
        // Nothing is checked here, while Play Billing's builder rejects a missing product id or
        // product type.
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}

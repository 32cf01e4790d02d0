// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder.
package product;

public final class ProductInfo {
    public String productId;
    public String productType;
}

// Stand-in for Play Billing's QueryPurchasesParams: the product type to query.
package store;

public final class PurchaseParams {
    public final String productType;

    public PurchaseParams(String productType) {
        // A null productType is accepted, whereas Play Billing's builder throws.
        this.productType = productType;
    }
}

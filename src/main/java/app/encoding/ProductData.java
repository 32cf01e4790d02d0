/*
 * Value object around an optional product id; two instances are equal when both ids are null or
 * equal by Integer.equals.
 */
package app.encoding;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            ProductData productData = (ProductData) obj;
            Integer num = this.productId;
            // A null id equals only another null id, and never throws here.
            if (num == null) {
                if (productData.productId != null) {
                    return false;
                }
            } else if (!num.equals(productData.productId)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.productId;
        // A null id hashes as zero before the XOR, consistent with equals treating two nulls as
        // equal.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}

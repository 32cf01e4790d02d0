/*
 * Immutable event record holding a payload, a priority and optional product data, compared and
 * hashed field by field.
 */
package app.encoding;

public final class Event {

    public final Object payload;

    public final Priority priority;

    public final ProductData productData;

    public Event(Object obj, Priority priority, ProductData productData) {
        this.payload = obj;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            event.getClass();
            if (!this.payload.equals(event.payload) || !this.priority.equals(event.priority)) {
                return false;
            }
            // productData may be null on either side; two null values count as equal.
            ProductData productData = event.productData;
            ProductData productData2 = this.productData;
            return productData2 == null ? productData == null : productData2.equals(productData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.payload.hashCode();
        int hashCode2 = this.priority.hashCode();
        // Each field hash is XORed in and then multiplied, so position matters: swapping the
        // payload and priority hashes changes the result.
        int partial = ((1000003 * 1000003 ^ hashCode) * 1000003 ^ hashCode2) * 1000003;
        ProductData productData = this.productData;
        // A null productData contributes zero, matching equals, where two nulls are equal.
        return (partial ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext are fixed text, not fields.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}

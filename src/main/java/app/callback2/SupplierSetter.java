/*
 * Hands a ValueSupplier to an implementer through one setter method.
 */
package app.callback2;

public interface SupplierSetter {
    void setSupplier(ValueSupplier valueSupplier);
}

// Stand-in for the Google SDK's value supplier type.
package suppliers;

public interface ValueSupplier {
    Object get();
}

/*
 * Produces a value on demand; RequestFactory passes it on as the fallback.
 */
package app.session;

public interface ResultSupplier {
    Object get();
}

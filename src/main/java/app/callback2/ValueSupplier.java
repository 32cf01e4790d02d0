/*
 * Supplies an Object on demand through one no-argument get method.
 */
package app.callback2;

public interface ValueSupplier {
    Object get();
}

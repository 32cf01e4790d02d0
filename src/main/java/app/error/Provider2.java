/*
 * Supplies a single value on demand through getValue.
 */
package app.error;

public interface Provider2 {
    Object getValue();
}

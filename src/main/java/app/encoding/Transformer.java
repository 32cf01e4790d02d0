/*
 * Single-method mapping from one object to another, with no type constraints.
 */
package app.encoding;

public interface Transformer {
    Object apply(Object obj);
}

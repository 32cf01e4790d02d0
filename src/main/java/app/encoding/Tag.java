/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package app.encoding;

public interface Tag {
}

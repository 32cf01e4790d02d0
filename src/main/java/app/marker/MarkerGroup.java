/*
 * Empty interface with no members, serving only as a type.
 */
package app.marker;

public interface MarkerGroup {
}

/*
 * Empty interface with no members, usable only as a type tag.
 */
package app.error;

public interface Marker {}

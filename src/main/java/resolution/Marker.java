/*
 * Declares no members, so implementing it adds only a type.
 */
package resolution;

public interface Marker{}

/*
 * Declares no members; implementing it only tags a type with it.
 */
package remote.sync;

public interface SessionMarker {

}

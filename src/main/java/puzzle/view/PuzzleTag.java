/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package puzzle.view;

public interface PuzzleTag {
}

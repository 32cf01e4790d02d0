/*
 * Abstract base that adds no members to SetBase.
 */
package app.collections;

public abstract class SortedSetBase extends SetBase {
}

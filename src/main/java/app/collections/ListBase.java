/*
 * Abstract base that adds no members to CollectionUtils.
 */
package app.collections;

public abstract class ListBase extends CollectionUtils {
}

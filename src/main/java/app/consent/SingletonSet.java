/*
 * Immutable set holding exactly one element; membership, hashing and the string form all come from
 * that element, and iteration uses a SingletonIterator over it.
 */
package app.consent;

import java.util.Iterator;

import util.StringJoiner;

public final class SingletonSet extends ImmutableSetBase {

    public final transient Object element;

    /** A new {@code SingletonSet} with the specified element. */
    public SingletonSet(Object element) {
        this.element = element;
    }

    @Override
    public final boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        // Only slot 0 is written and the count 1 is returned, so dst must have length at least
        // one.
        dst[0] = element;
        return 1;
    }

    @Override
    public final int hashCode() {
        // The element's hash is returned, which matches the Set rule that a set's hash is the sum
        // of its elements' hashes.
        return element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return StringJoiner.join("[", element.toString(), "]");
    }

}  // final SingletonSet

/*
 * Base class for read-only collections. Every mutator throws UnsupportedOperationException.
 * toArray is built on size() and copyIntoArray. A subclass that also returns a backing array from
 * internalArray, along with its startIndex and endIndex range, lets toArray copy that range
 * directly.
 */
package app.consent;


import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Writes the elements into target from index 0. toArray has already made sure target holds at
     * least size() slots.
     */
    public abstract int copyIntoArray(Object[] target);

    @Override // java.util.Collection, java.util.AbstractCollection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Meaningful only when internalArray is non-null, so the default throws.
     */
    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.List, java.util.AbstractCollection
    public final Spliterator spliterator() {
        // Reports an immutable, null-free, ordered spliterator over this collection's iterator.
        return Spliterators.spliterator(this, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    /**
     * Null means there is no backing array, so toArray falls back to copyIntoArray.
     */
    public Object[] internalArray() {
        return null;
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final Object[] toArray() {
        // Passing a zero-length array forces a fresh, exactly sized Object[] unless the collection
        // is empty.
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final Object[] toArray(Object[] array) {
        Objects.requireNonNull(array);
        int size = size();
        int length = array.length;
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // Copies the backing range as an array of the argument's runtime type. For
                // example, a range of 1 to 4 over [a,b,c,d] yields [b,c,d].
                return Arrays.copyOfRange(internalArray, startIndex(), endIndex(), array.getClass());
            }
            // Truncating to 0 and then growing to size gives a fresh, all-null array of the same
            // runtime type as the argument.
            Object[] emptied = array.length != 0 ? Arrays.copyOf(array, 0) : array;
            array = Arrays.copyOf(emptied, size);
        } else if (length > size) {
            // A larger target gets null just past the last element, and the slots after that keep
            // their old contents.
            array[size] = null;
        }
        copyIntoArray(array);
        return array;
    }
}

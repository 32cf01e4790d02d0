/*
 * An immutable list over the first length slots of the stored array. It exposes that array as the
 * range 0 to length, so toArray copies it directly.
 */
package app.consent;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    /**
     * A shared zero-length instance.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override // app.consent.ImmutableCollectionBase
    public final int copyIntoArray(Object[] target) {
        Object[] source = this.elements;
        int count = this.length;
        // Copies only the first length entries, so slots beyond length are never exposed.
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override // app.consent.ImmutableList, app.consent.ImmutableCollectionBase, java.util.AbstractCollection, java.util.List
    public final Object get(int i) {
        // Checks the index against length, not the array size, so slots past length stay
        // unreachable.
        PhotoViewHolder.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // app.consent.ImmutableList, app.consent.ImmutableCollectionBase
    public final int startIndex() {
        return 0;
    }

    @Override // app.consent.ImmutableList, app.consent.ImmutableCollectionBase
    public final int endIndex() {
        return this.length;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.length;
    }

    @Override // app.consent.ImmutableCollectionBase
    public final Object[] internalArray() {
        return this.elements;
    }
}

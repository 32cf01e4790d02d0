/*
 * A view of length elements of parentList starting at offset, without copying. Indexes are shifted
 * by offset and passed to the parent. The view also shares the parent's backing array for toArray.
 */
package app.consent;

public final class SubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parentList;

    public SubList(ImmutableList parentList, int offset, int length) {
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override // app.consent.ImmutableList
    public final ImmutableList subList(int fromIndex, int toIndex) {
        PhotoViewHolder.checkPositionIndexes(fromIndex, toIndex, this.length);
        int start = this.offset;
        // Nested sublists collapse onto the parent. With an offset of 2, subList(1,3) becomes
        // parentList.subList(3,5).
        return this.parentList.subList(fromIndex + start, toIndex + start);
    }

    @Override // app.consent.ImmutableList, app.consent.ImmutableCollectionBase, java.util.AbstractCollection, java.util.List
    public final Object get(int i) {
        PhotoViewHolder.checkElementIndex(i, this.length);
        return this.parentList.get(i + this.offset);
    }

    @Override // app.consent.ImmutableList, app.consent.ImmutableCollectionBase
    public final int startIndex() {
        // The range in the backing array starts at the parent's own start plus offset.
        return this.parentList.startIndex() + this.offset;
    }

    @Override // app.consent.ImmutableList, app.consent.ImmutableCollectionBase
    public final int endIndex() {
        // For a parent start of 0, an offset of 2 and a length of 3, the range ends at 5.
        return this.parentList.startIndex() + this.offset + this.length;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.length;
    }

    @Override // app.consent.ImmutableCollectionBase
    public final Object[] internalArray() {
        // Returns the parent's array so that toArray can copy this slice directly from it.
        return this.parentList.internalArray();
    }
}

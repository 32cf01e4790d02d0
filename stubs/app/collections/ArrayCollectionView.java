// Stand-in for Kotlin's ArrayAsCollection: a read-only collection over an array (isVarargs: the array may be taken as it is).
package app.collections;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class ArrayCollectionView extends AbstractCollection {
    public final Object[] values;
    public final boolean isVarargs;

    public ArrayCollectionView(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator iterator() {
        return new ElementIterator(values);
    }

    @Override
    public Object[] toArray() {
        // This always copies, while Kotlin's ArrayAsCollection hands back a varargs Object[] array
        // as it is.
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}

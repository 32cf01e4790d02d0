// Stand-in for the consent SDK's hashed immutable set.
package app.consent;

import java.util.Arrays;
import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSetBase {
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(new Object[0], 0, null, 0, 0);

    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public boolean contains(Object target) {
        if (target == null || table == null) {
            return false;
        }
        for (int probe = Integer.rotateLeft(target.hashCode() * -862048943, 15) * 461845907; ; probe++) {
            Object candidate = table[probe & mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
        }
    }

    /**
     * Copies only to the start of target, whereas Guava's copyIntoArray takes an offset to copy
     * at.
     */
    @Override
    public int copyIntoArray(Object[] target) {
        System.arraycopy(elements, 0, target, 0, size);
        return size;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(elements).subList(0, size).iterator();
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int hashCode() {
        return hashCode;
    }
}

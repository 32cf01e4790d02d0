/*
 * Base class for immutable hash sets. construct removes duplicates from an element array using an
 * open-addressing table with linear probing. It then returns the empty set, a SingletonSet, or a
 * RegularImmutableSet, and rebuilds with a smaller table when many duplicates were dropped.
 * tableSize picks a power of two that keeps the load at 0.7 or below. equals compares size and
 * containment.
 */
package app.consent;

import app.image.InvalidTagMessages;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {
    public transient ImmutableList asList;

    /**
     * Doubles from the highest power of two below max until max fits at load 0.7. For 5: 4 becomes
     * 8, and 5.6 is at least 5, so the result is 8. For 6: 8 gives only 5.6, so the result is 16.
     */
    public static int tableSize(int expectedSize) {
        int max = Math.max(expectedSize, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            do {
                highestOneBit += highestOneBit;
            } while (highestOneBit * 0.7d < max);
            return highestOneBit;
        } else if (max < 1073741824) {
            return 1073741824;
        } else {
            throw new IllegalArgumentException("collection too large");
        }
    }

    /**
     * Rewrites elements in place: distinct elements move to the front and the rest of the first
     * count slots are nulled.
     */
    public static ImmutableSetBase construct(int count, Object... elements) {
        if (count == 0) {
            return RegularImmutableSet.EMPTY;
        }
        if (count == 1) {
            Object obj = elements[0];
            Objects.requireNonNull(obj);
            return new SingletonSet(obj);
        }
        int tableSize = tableSize(count);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashSum = 0;
        int uniqueCount = 0;
        for (int index = 0; index < count; index++) {
            Object element = elements[index];
            if (element == null) {
                throw new NullPointerException(InvalidTagMessages.withNumber(index, "at index "));
            }
            int hashCode = element.hashCode();
            // The hash is scrambled by multiply, rotate and multiply so that nearby hash codes
            // spread out. The probe then steps linearly. It always ends because the load limit
            // leaves empty slots.
            for (int probe = (int) (Integer.rotateLeft((int) (hashCode * (-862048943)), 15) * 461845907); ; probe++) {
                int slot = probe & mask;
                Object existing = table[slot];
                if (existing == null) {
                    // uniqueCount never exceeds index, so this compaction never overwrites an
                    // element that has not been read yet.
                    elements[uniqueCount] = element;
                    table[slot] = element;
                    // Sums the hash codes of distinct elements only, matching the Set hashCode
                    // rule. Overflow wraps.
                    hashSum += hashCode;
                    uniqueCount++;
                    break;
                } else if (existing.equals(element)) {
                    break;
                }
            }
        }
        Arrays.fill(elements, uniqueCount, count, (Object) null);
        if (uniqueCount == 1) {
            Object single = elements[0];
            Objects.requireNonNull(single);
            return new SingletonSet(single);
        }
        int halfTable = tableSize / 2;
        int tableSize2 = tableSize(uniqueCount);
        // Too many duplicates shrink the table. For example, 8 inputs give a table of 16, but 2
        // distinct values need only 4, which is below 8, so construct recurses with 2.
        if (tableSize2 >= halfTable) {
            if (uniqueCount < 3) {
                elements = Arrays.copyOf(elements, uniqueCount);
            }
            return new RegularImmutableSet(elements, hashSum, table, mask, uniqueCount);
        }
        return construct(uniqueCount, elements);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two RegularImmutableSets whose hash codes differ cannot be equal, so the element checks
        // are skipped.
        if (obj instanceof ImmutableSetBase && this instanceof RegularImmutableSet
                && obj instanceof RegularImmutableSet && hashCode() != obj.hashCode()) {
            return false;
        }

        Set set;
        if (obj instanceof Set) {
            try {
                set = (Set) obj;
                if (size() == set.size() && containsAll(set)) return true;
            } catch (NullPointerException | ClassCastException e) {}
        }
        return false;
    }

    @Override
    public abstract int hashCode();
}

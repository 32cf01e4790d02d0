/*
 * Compares Comparable values in natural order when order is 0 and in reverse order for any other
 * value. The shared ascending and descending instances are what reversed swaps between.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class OrderComparator implements Comparator {
    public static final OrderComparator ascending;
    public static final OrderComparator descending;
    /**
     * 0 means natural order. Every other value, including 1 for descending, reverses it.
     */
    public final int order;

    static {
        final int i = 0;
        ascending = new OrderComparator(i);
        final int i2 = 1;
        descending = new OrderComparator(i2);
    }

    public OrderComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.order) {
            case 0:
                Comparable a2 = (Comparable) a;
                Comparable b2 = (Comparable) b;
                // checkNotNullParameter throws on a null argument, so neither order accepts nulls.
                Intrinsics.checkNotNullParameter(a2, "a");
                Intrinsics.checkNotNullParameter(b2, "b");
                return a2.compareTo(b2);
            default:
                Comparable a3 = (Comparable) a;
                Comparable b3 = (Comparable) b;
                Intrinsics.checkNotNullParameter(a3, "a");
                Intrinsics.checkNotNullParameter(b3, "b");
                // The arguments are swapped rather than the result negated, so a compareTo that
                // returns Integer.MIN_VALUE cannot overflow.
                return b3.compareTo(a3);
        }
    }

    @Override
    public final Comparator reversed() {
        // reversed always returns one of the two shared instances. An OrderComparator built with
        // order 5 compares descending and reverses to ascending.
        switch (this.order) {
            case 0:
                return descending;
            default:
                return ascending;
        }
    }
}

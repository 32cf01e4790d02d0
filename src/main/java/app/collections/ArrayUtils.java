/*
 * Factory methods that build lists from varargs arrays. Empty input gets a dedicated empty result,
 * either a new ArrayList or the shared EmptyList.INSTANCE. Larger input is copied through
 * ArrayCollectionView into an ArrayList, or wrapped in place by ArrayExtensions.asFixedList.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import lists.ProxyListProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class ArrayUtils extends ProxyListProvider {
    /**
     * Its body matches mutableArrayListOf line for line. The caller always gets a new, growable
     * ArrayList, and an empty array skips building the view.
     */
    public static ArrayList arrayListOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayCollectionView(elements, true));
    }

    /**
     * Zero elements give EmptyList.INSTANCE and one gives a singleton. Larger lists come back as
     * the same instance.
     */
    public static final List normalizeList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = ProxyListProvider.singletonList(list.get(0));
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Non-empty input comes back as the array-backed fixed-size list, so later writes to the
     * elements array show through it. Empty input gets the shared EmptyList.INSTANCE.
     */
    public static List listOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        if (elements.length > 0) {
            return ArrayExtensions.asFixedList(elements);
        }
        return EmptyList.INSTANCE;
    }

    public static ArrayList mutableArrayListOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayCollectionView(elements, true));
    }
}

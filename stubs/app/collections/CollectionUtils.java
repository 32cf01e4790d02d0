// Stand-in for Kotlin's iterable helpers (CollectionsKt__IterablesKt): base of ListBase, sizeOf = collectionSizeOrDefault(iterable, 10).
package app.collections;

import java.util.Collection;

public abstract class CollectionUtils {

    /** The size of a collection, else 10 as the starting capacity for an unknown iterable. */
    public static int sizeOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}

// Stand-in for Kotlin's JVM list helpers (CollectionsKt__CollectionsJVMKt): base of ArrayUtils, singletonList = listOf(element).
package lists;

import java.util.Collections;
import java.util.List;

public abstract class ProxyListProvider {

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}

// Stand-in for a Kotlin first-value function of a generated sequence (() -> T?).
package sources;

import kotlin.jvm.functions.Function0;

public interface ItemSource extends Function0 {
}

// Stand-in for a Kotlin next-value function of a generated sequence ((T) -> T?), serializable like Kotlin lambdas.
package functions;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public interface Mapper extends Function1, Serializable {
}

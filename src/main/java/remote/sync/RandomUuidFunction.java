/*
 * Wraps UUID.randomUUID as a no-argument function-reference object; callers holding the shared
 * RANDOM_UUID instance get a new random UUID on each invoke.
 */
package remote.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.UUID;

public final class RandomUuidFunction extends FunctionReferenceImpl implements Function0 {

    public static final RandomUuidFunction RANDOM_UUID = new RandomUuidFunction(0, UUID.class, "randomUUID", "randomUUID()Ljava/util/UUID;", 0);


    public RandomUuidFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }
}

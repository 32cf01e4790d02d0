/*
 * Wraps a list as a zero-argument Kotlin function whose invoke returns the stored list itself;
 * both switch branches return the same field, so the type value never changes the result.
 */
package app.http.headers;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValuesSupplier extends Lambda implements Function0 {
    public final int type;
    public final List values;
    public ValuesSupplier(int type, List values) {
        super(0);
        this.type = type;
        this.values = values;
    }
    @Override
    public final Object invoke() {
        switch (type) {
            case 0 -> {
                return this.values;
            }
            default -> {
                return this.values;
            }
        }
    }
}

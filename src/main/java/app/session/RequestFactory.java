/*
 * Builds IncludeIdMap instances from a capacity and a fallback supplier. Every map shares one
 * static Dispatcher built with argument 22, and the remaining arguments are fixed at 10 and false.
 */
package app.session;

import app.common.Dispatcher;
import app.sizing.CapacitySpec;
import app.upload.IncludeIdMap;

public abstract class RequestFactory {
    public static final Dispatcher defaultConfig =
            new Dispatcher(22);

    public static IncludeIdMap create(int capacity, ResultSupplier fallback) {
        return new IncludeIdMap(
                10,
                new CapacitySpec(capacity),
                fallback,
                defaultConfig,
                false
        );
    }
}

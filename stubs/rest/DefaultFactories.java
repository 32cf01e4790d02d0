// Stand-in for Retrofit's platform defaults. The licence-server stand-in converts and adapts
// nothing, so no default call adapter or converter is added.
package rest;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DefaultFactories {
    public List callAdapterFactories(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    public List converterFactories() {
        return Collections.emptyList();
    }
}

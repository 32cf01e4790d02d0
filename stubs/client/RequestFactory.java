// Stand-in for Retrofit's Retrofit object: what a service needs to run its calls.
package client;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike Retrofit, this stub only holds these values and creates no services.
 */
public final class RequestFactory {
    public final Object callFactory;
    public final Object baseUrl;
    public final List converterFactories;
    public final List callAdapterFactories;
    public final Executor callbackExecutor;

    public RequestFactory(Object callFactory, Object baseUrl, List converterFactories, List callAdapterFactories, Executor callbackExecutor) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
        this.callbackExecutor = callbackExecutor;
    }
}

// Stand-in for Retrofit's CallAdapter: turns a call into the value a service method returns.
package net;

import rest.ApiCall;

public interface ResultAdapter {
    Object createTask(ApiCall call);

    // The type of the response body (Retrofit's responseType()).
    java.lang.reflect.Type getType();
}

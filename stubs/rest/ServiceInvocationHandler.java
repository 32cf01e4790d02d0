// Stand-in for the purchase-validation (licence) server behind Retrofit's service proxy: it is
// never called, and every request is refused; the callback gets onFailure on the callback
// executor.
package rest;

import app.ipc.ResponseCallback;

import client.RequestFactory;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ServiceInvocationHandler implements InvocationHandler {
    public final RequestFactory factory;

    public ServiceInvocationHandler(RequestFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // Unlike Retrofit, the arguments and any call adapter are ignored: every service method
        // gets a RefusedCall, whatever its declared return type.
        return new RefusedCall(this.factory, method.getName());
    }

    /** A call that the licence server stand-in refuses. */
    public static final class RefusedCall implements ApiCall {
        public final RequestFactory factory;
        public final String name;
        public volatile boolean canceled;

        public RefusedCall(RequestFactory factory, String name) {
            this.factory = factory;
            this.name = name;
        }

        @Override
        public void enqueue(ResponseCallback callback) {
            IOException refusal = new IOException(this.canceled ? "Canceled" : "Refused: " + this.name);
            this.factory.callbackExecutor.execute(() -> callback.onFailure(this, refusal));
        }

        @Override
        public void cancel() {
            this.canceled = true;
        }
    }
}

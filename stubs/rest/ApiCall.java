// Stand-in for Retrofit's Call: enqueue reports the answer to a ResponseCallback.
package rest;

import app.ipc.ResponseCallback;

public interface ApiCall<T> {
    void enqueue(ResponseCallback<T> callback);

    void cancel();
}

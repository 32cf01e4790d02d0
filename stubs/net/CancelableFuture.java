// Stand-in for Retrofit's CompletableFuture of a call: cancelling it cancels the call.
package net;

import rest.ApiCall;

import java.util.concurrent.CompletableFuture;

public final class CancelableFuture extends CompletableFuture {
    public final ApiCall call;

    public CancelableFuture(ApiCall call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            this.call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}

// Stand-in for Retrofit's callback of its CompletableFuture call adapter (kind 12): the future
// completes with the body of a successful response, else exceptionally.
package remote.sync;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import app.ipc.DownloadResult;
import app.ipc.ResponseCallback;
import rest.ApiCall;

public final class SwitchCallback implements ResponseCallback {
    public final Object target;
    public final int kind;

    public SwitchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(ApiCall call, DownloadResult response) {
        CompletableFuture future = (CompletableFuture) target;
        if (response.raw.isSuccessful()) {
            future.complete(response.body);
        } else {
            // Retrofit fails with an HttpException that holds the response; this stub uses an
            // IOException with that message.
            future.completeExceptionally(new IOException("HTTP " + response.raw.code() + " " + response.raw.message()));
        }
    }

    @Override
    public void onFailure(ApiCall call, Throwable throwable) {
        ((CompletableFuture) target).completeExceptionally(throwable);
    }
}

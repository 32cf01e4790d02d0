// Stand-in for Retrofit's Callback.
package app.ipc;

import rest.ApiCall;

public interface ResponseCallback<T> {
    void onResponse(ApiCall<T> call, DownloadResult<T> response);

    void onFailure(ApiCall<T> call, Throwable throwable);
}

// Stand-in for the listener of an SDK download.
package app.download;

public interface DownloadListener {
    void onSuccess(DownloadRequest request, DownloadResult result);

    void onError(DownloadRequest request, Throwable error);
}

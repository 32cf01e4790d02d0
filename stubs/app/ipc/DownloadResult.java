// Stand-in for Retrofit's Response: the raw HTTP response and the converted body.
package app.ipc;

public final class DownloadResult<T> {
    public final okhttp3.Response raw;
    public final T body;

    public DownloadResult(okhttp3.Response raw, T body) {
        this.raw = raw;
        this.body = body;
    }
}

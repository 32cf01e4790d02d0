// Stand-in for the measurement SDK's network upload worker: the handler its upload result goes to.
package app.measurement;

public final class UploadWorker {
    public final UploadResultHandler handler;

    public UploadWorker(UploadResultHandler handler) {
        this.handler = handler;
    }
}

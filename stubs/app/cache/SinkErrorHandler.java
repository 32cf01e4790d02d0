// Stand-in for the disk cache's write-error callback (kind 0): the failed edit is detached from its entry.
package app.cache;

import java.io.IOException;

import app.storage.MessagingStateHolder;

public final class SinkErrorHandler {
    public final Object cache;
    public final int kind;
    public final Object editor;

    public SinkErrorHandler(Object cache, int kind, Object editor) {
        this.cache = cache;
        this.kind = kind;
        this.editor = editor;
    }

    public void onError(IOException e) {
        synchronized (cache) {
            ((MessagingStateHolder) editor).release();
        }
    }
}

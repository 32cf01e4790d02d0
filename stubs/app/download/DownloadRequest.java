// Stand-in for an SDK download request that can be cancelled (no downloads are made here).
package app.download;

public class DownloadRequest {
    public final Token token = new Token();

    public static final class Token {
        private volatile boolean cancelled;

        public boolean isCancelled() {
            return cancelled;
        }

        public void cancel() {
            cancelled = true;
        }
    }
}

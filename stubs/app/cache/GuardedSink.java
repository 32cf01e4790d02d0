// Stand-in for the disk cache's fault-hiding sink: a write error is reported once to the handler and later writes are dropped.
package app.cache;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class GuardedSink extends ForwardingSink {
    public final SinkErrorHandler handler;
    private boolean hasErrors;

    public GuardedSink(Sink delegate, SinkErrorHandler handler) {
        super(delegate);
        this.handler = handler;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (hasErrors) {
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (hasErrors) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void close() throws IOException {
        // This closes the delegate even after an error, while OkHttp's FaultHidingSink returns at
        // once once it has seen one.
        try {
            super.close();
        } catch (IOException e) {
            fail(e);
        }
    }

    private void fail(IOException e) {
        hasErrors = true;
        handler.onError(e);
    }
}

package app.storage;

import app.sqlite.DatabaseHandle;

import java.io.Closeable;

/**
 * A Closeable database, so callers can scope it with try-with-resources.
 */
public interface SqlDatabase extends Closeable {
    DatabaseHandle openSession();
    void setWriteAheadLoggingEnabled(boolean enabled);
}

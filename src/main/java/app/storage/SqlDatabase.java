/*
 * Closeable database handle that opens a SupportSQLiteDatabase session and toggles write-ahead
 * logging.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    SupportSQLiteDatabase openSession();
    void setWriteAheadLoggingEnabled(boolean enabled);
}

// Stand-in for the measurement service's database: an in-memory SQLite database holding an empty
// upload queue.
package app.measurement;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MeasurementStore extends ComponentBase {
    public final Object runtime;
    private SQLiteDatabase database;
    /** The app records by app id. */
    public final HashMap<String, AppRecord> appRecords = new HashMap<>();

    public MeasurementStore(AppMeasurementService service) {
        super(service);
        this.runtime = service;
    }

    public void checkOnWorkerThread() {
    }

    public synchronized void ensureOpen() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE upload_queue (rowId INTEGER PRIMARY KEY, app_id TEXT, measurement_batch BLOB, upload_uri TEXT, upload_headers TEXT, upload_type INTEGER, retry_count INTEGER, creation_timestamp INTEGER, associated_row_id INTEGER)");
        }
    }

    public SQLiteDatabase writableDatabase() {
        ensureOpen();
        return database;
    }

    // The queued batch of a row: its upload URI is the label its backoff is kept under.
    public EventRecord createBatch(String appId, long rowId, byte[] batch, String uploadUri, String headers, int uploadType, int retryCount, long creationTimestamp) {
        EventRecord record = new EventRecord();
        record.label = uploadUri;
        record.startTime = creationTimestamp;
        record.statusCode = retryCount;
        return record;
    }

    public AppRecord lookup(String appId) {
        return appRecords.get(appId);
    }

    // The stored user properties of the app (origin, name prefix); none are stored here.
    public List queryEntries(String appId, String origin, String name) {
        return new ArrayList();
    }

    // The stored conditional user properties of the app (origin, name prefix); none are stored here.
    public List queryRecords(String appId, String origin, String name) {
        return new ArrayList();
    }

    public void deleteQueued(long rowId) {
        writableDatabase().delete("upload_queue", "rowId=?", new String[]{String.valueOf(rowId)});
    }

    public boolean hasQueuedBatches(String appId) {
        return DatabaseUtils.queryNumEntries(writableDatabase(), "upload_queue", "app_id=?", new String[]{appId}) > 0;
    }

    public void incrementRetry(long rowId) {
        writableDatabase().execSQL("UPDATE upload_queue SET retry_count = retry_count + 1 WHERE rowId = ?", new Object[]{rowId});
    }
}

/*
 * Converts a batch of log records into LogEntry objects, cutting each message to 256 characters.
 * It merges them into the target's log buffer and, only when update returns true, submits a
 * DelegatingRunnable tagged 6 carrying the buffer's entries to the target's worker queue.
 */
package app.session2;

import app.buffer.LogBuffer;

import app.metadata.MetadataDefaults;
import app.metadata.LogEntry;
import app.collections.CollectionUtils;
import app.compat.DelegatingRunnable;
import app.tasks.Workers;

import app.media.MediaContext;

import app.service.ServiceContext;

import app.logs.LogBatch;
import app.logs.LogItem;
import app.logs.LogRecord;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class CustomLogSubmitter {
    public final MediaContext target;

    public CustomLogSubmitter(MediaContext target2) {
        target = target2;
    }

    public final void submitLogs(LogBatch logs) {
        MediaContext target2 = target;
        Iterable<LogItem> iterable = logs.entries;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(iterable));
        for (LogItem entry : iterable) {
            // Every entry must be a LogRecord; any other LogItem throws ClassCastException and
            // aborts the whole batch before the buffer is touched.
            LogRecord record = (LogRecord) entry;
            String sessionId = record.sessionId;
            String timestamp = record.timestamp;
            String message = record.message;
            String level = record.level;
            long value = record.value;
            ServiceContext serviceContext = MetadataDefaults.serviceContext;
            // For example, a 300-character message keeps only its first 256 characters, while
            // messages of 256 or fewer pass through unchanged.
            if (message.length() > 256) {
                message = message.substring(0, 256);
            }
            arrayList.add(new LogEntry(sessionId, timestamp, message, level, value));
        }
        LogBuffer buffer = (LogBuffer) target2.logBuffer;
        // Holding the buffer's lock across update, getEntries and submit keeps concurrent batches
        // from interleaving. The task therefore receives the entries as they stood right after
        // this batch's update.
        synchronized (buffer) {
            if (((LogBuffer) target2.logBuffer).update(arrayList)) {
                List<LogEntry> buffered = ((LogBuffer) target2.logBuffer).getEntries();
                ((Workers) target2.workers).queue.submit(new DelegatingRunnable(target2, 6, buffered));
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}

// Stand-in for the measurement logger's per-level writer: hands each message to its AppLogger at a fixed priority.
package logging;

import app.measurement.AppLogger;

public final class LevelLogger {
    public final AppLogger logger;
    public final int priority;
    public final boolean uploadOnly;
    public final boolean localOnly;

    public LevelLogger(AppLogger logger, int priority, boolean uploadOnly, boolean localOnly) {
        this.logger = logger;
        this.priority = priority;
        this.uploadOnly = uploadOnly;
        this.localOnly = localOnly;
    }

    public void log(String message) {
        logger.log(priority, uploadOnly, localOnly, message, null, null, null);
    }

    public void log(String message, Object value) {
        logger.log(priority, uploadOnly, localOnly, message, value, null, null);
    }

    public void log(String message, Object value, Object value2) {
        logger.log(priority, uploadOnly, localOnly, message, value, value2, null);
    }

    public void log(String message, Object value, Object value2, Object value3) {
        logger.log(priority, uploadOnly, localOnly, message, value, value2, value3);
    }
}

/*
 * Pairs a timestamp with a Source reference, both fields final.
 */
package app.model;

public final class TimedRef {
    public final long timestamp;
    public final Source source;

    public TimedRef(long timestamp, Source source) {
        this.timestamp = timestamp;
        this.source = source;
    }
}

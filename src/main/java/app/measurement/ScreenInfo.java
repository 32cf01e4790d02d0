/*
 * Holds one screen record: name, origin, timestamp, a persistent flag and a ttl, all fixed at
 * construction; only sent can change, and it starts false.
 */
package app.measurement;

public final class ScreenInfo {
    public final long timestamp;
    public final String name;
    public final boolean persistent;
    public final long ttl;
    public final String origin;
    public boolean sent;

    /**
     * The timestamp comes first here, then name and origin; the result is not persistent and has a
     * ttl of 0.
     */
    public ScreenInfo(final long n, final String s, final String s2) {
        this(s, s2, n, false, 0L);
    }

    public ScreenInfo(final String name, final String origin, final long timestamp, final boolean persistent, final long ttl) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.sent = false;
        this.persistent = persistent;
        this.ttl = ttl;
    }
}

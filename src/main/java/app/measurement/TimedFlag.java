/*
 * Immutable record that pairs a named flag's active state with a long time value.
 */
package app.measurement;

public final class TimedFlag {
    public final boolean active;
    public final String name;
    public final long time;

    public TimedFlag(boolean active, String name, long time) {
        this.name = name;
        this.active = active;
        this.time = time;
    }
}

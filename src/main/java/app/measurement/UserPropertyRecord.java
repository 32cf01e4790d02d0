/*
 * Immutable user property holding a name, origin, app id, timestamp and untyped value.
 */
package app.measurement;

import app.connection.Preconditions;

public final class UserPropertyRecord {
    public final String appId;
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Object value;

    public UserPropertyRecord(String name, String origin, String appId, long timestamp, Object value) {
        // Name and appId are passed to Preconditions.requireNotEmpty before any field is set.
        // Origin, timestamp and value are stored without checks.
        Preconditions.requireNotEmpty(name);
        Preconditions.requireNotEmpty(appId);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.timestamp = timestamp;
        this.value = value;
    }
}

/*
 * Mutable holder for one event's label, parameters, status code, and start and end times.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.lpT2_2;

import java.util.HashMap;

public final class EventRecord {
    public long endTime;
    public String label;
    public HashMap params;
    public long startTime;
    public int statusCode;
    public lpT2_2 timestamp;
}

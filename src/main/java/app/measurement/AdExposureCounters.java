/*
 * Mutable holder of seven public long counters; it has no methods.
 */
package app.measurement;

public final class AdExposureCounters
{
    public long firstSeen;
    public long lastSeen;
    public long totalExposure;
    public long count;
    public long lastCheck;
    public long adUnitCount;
    public long adUnitExposure;
}

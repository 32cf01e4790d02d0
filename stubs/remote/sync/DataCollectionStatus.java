// Stand-in for the sessions SDK's data collection state attached to each session.
package remote.sync;

/**
 * Unlike the sessions SDK's data class, this stub holds booleans instead of collection-state enums
 * and has no toString that lists its fields.
 */
public final class DataCollectionStatus {
    public final boolean performanceEnabled;
    public final boolean crashlyticsEnabled;
    public final double sessionSamplingRate;

    public DataCollectionStatus(boolean performanceEnabled, boolean crashlyticsEnabled, double sessionSamplingRate) {
        this.performanceEnabled = performanceEnabled;
        this.crashlyticsEnabled = crashlyticsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus other = (DataCollectionStatus) obj;
        return performanceEnabled == other.performanceEnabled && crashlyticsEnabled == other.crashlyticsEnabled && Double.compare(sessionSamplingRate, other.sessionSamplingRate) == 0;
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(performanceEnabled) * 31) + Boolean.hashCode(crashlyticsEnabled)) * 31 + Double.hashCode(sessionSamplingRate);
    }
}

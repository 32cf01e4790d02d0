/*
 * Immutable value holding one session's identifiers, index, timestamp, collection status and
 * installation credentials, with equality, hashing and text output over all seven fields.
 */
package remote.sync;

import kotlin.jvm.internal.Intrinsics;
import util.StringJoiner;

public final class SessionInfo {

    public final DataCollectionStatus dataCollectionStatus;

    public final String firebaseAuthenticationToken;

    public final String firebaseInstallationId;

    public final String sessionId;

    public final String firstSessionId;

    public final int sessionIndex;

    public final long eventTimestampUs;


    /**
     * sessionId, firstSessionId and firebaseAuthenticationToken are checked for null and fail at
     * once. dataCollectionStatus and firebaseInstallationId are stored without a check.
     */
    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");
        Intrinsics.checkNotNullParameter(firebaseAuthenticationToken, "firebaseAuthenticationToken");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo info2 = (SessionInfo) obj;
        // Intrinsics.areEqual compares nullable references, so the two unchecked fields match when
        // both sides are null. The primitive fields are compared directly.
        return Intrinsics.areEqual(this.sessionId, info2.sessionId) && Intrinsics.areEqual(this.firstSessionId, info2.firstSessionId) && this.sessionIndex == info2.sessionIndex && this.eventTimestampUs == info2.eventTimestampUs && Intrinsics.areEqual(this.dataCollectionStatus, info2.dataCollectionStatus) && Intrinsics.areEqual(this.firebaseInstallationId, info2.firebaseInstallationId) && Intrinsics.areEqual(this.firebaseAuthenticationToken, info2.firebaseAuthenticationToken);
    }

    @Override
    public final int hashCode() {
        // The hash is folded field by field in the order equals compares them, so equal objects
        // always give the same value.
        int result = (StringJoiner.combine(this.sessionId.hashCode() * 31, 31, this.firstSessionId) + this.sessionIndex) * 31;
        // The long timestamp is reduced to an int by xoring its high and low halves, as
        // Long.hashCode does; for 0x100000001 this gives 1 ^ 1 = 0.
        long timestamp = this.eventTimestampUs;
        // dataCollectionStatus.hashCode() is called directly, so hashing needs that field to be
        // non-null even though the constructor does not check it.
        int combined = StringJoiner.combine((this.dataCollectionStatus.hashCode() + (result + (int) (timestamp ^ (timestamp >>> 32))) * 31) * 31, 31, this.firebaseInstallationId);
        return this.firebaseAuthenticationToken.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Prints all seven fields, firebaseAuthenticationToken included, in constructor-parameter
        // order.
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ')';
    }
}

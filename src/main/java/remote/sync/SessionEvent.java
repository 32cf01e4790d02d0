/*
 * Immutable value pairing session data with application info. The event type is always
 * SESSION_START and is not stored, yet it still appears in hashCode and toString.
 */
package remote.sync;

public final class SessionEvent {

    public final SessionInfo sessionData;

    public final ApplicationInfo applicationInfo;

    public SessionEvent(SessionInfo sessionInfo, ApplicationInfo applicationInfo) {
        this.sessionData = sessionInfo;
        this.applicationInfo = applicationInfo;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent other = (SessionEvent) obj;
        // Equality ignores the event type, since it is the same constant for every instance. Both
        // fields are dereferenced, so they must be non-null.
        return this.sessionData.equals(other.sessionData) && this.applicationInfo.equals(other.applicationInfo);
    }

    @Override
    public final int hashCode() {
        // Follows a field-by-field hash with multiplier 31: ((typeHash*31 + sessionHash)*31) +
        // appHash.
        return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (EventType.SESSION_START.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}

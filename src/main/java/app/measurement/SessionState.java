/*
 * Holds one measurement session's identifiers, counters and timestamps in public fields read and
 * written by the hosting service. The getters insist the component is initialized and the value is
 * set. resetSessionToken must run on the worker thread: it issues a fresh random stitching token
 * only when analytics storage consent is granted, and otherwise clears the token.
 */
package app.measurement;

import app.connection.Preconditions;

import java.math.BigInteger;
import java.util.List;
import java.util.Locale;

public final class SessionState extends InitializableComponent {
    public String instanceId;
    public String sessionId;
    public int sessionNumber;
    public long lastActiveTime;
    public long sessionStartTime;
    public long lastEventTime;
    public String appId;
    public String appVersion;
    public String userId;
    public int counter;
    public String sessionToken;
    public String packageName;
    public String clientId;
    public List events;
    public String sessionKey;

    public SessionState(AppMeasurementService service) {
        super(service);
    }

    /**
     * There is nothing to prepare, so initialization reports success right away.
     */
    @Override
    public final boolean onInitialize() {
        return true;
    }

    public final String getInstanceId() {
        checkInitialized();
        Preconditions.requireNonNullReference(this.instanceId);
        return this.instanceId;
    }

    /**
     * Unlike getInstanceId, this getter also requires the worker thread.
     */
    public final String getSessionKey() {
        assertWorkerThread();
        checkInitialized();
        Preconditions.requireNonNullReference(sessionKey);
        return this.sessionKey;
    }

    public final void resetSessionToken() {
        String str;
        assertWorkerThread();

        // Without analytics storage consent, the token is set to null instead of being generated.
        if (!((AppMeasurementService) host).preferenceStore.getConsent().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
            getLogger().debugLogger.log("Analytics Storage consent is not granted");
            str = null;
        } else {
            // 128 random bits written as 32 hex digits
            byte[] token = new byte[16];
            ((AppMeasurementService) host).networkHelper.getRandom().nextBytes(token);
            // Signum 1 keeps the number non-negative, and %032x pads with leading zeros. A token
            // whose first byte is 0x00 still prints as 32 characters starting with "00", not as a
            // shorter string.
            str = String.format(Locale.US, "%032x", new BigInteger(1, token));
        }

        AppLogger logger = getLogger();
        String prefix = "Resetting session stitching token to ";
        // Only whether a token exists is logged, never its value.
        logger.debugLogger.log(prefix.concat(str == null ? "null" : "not null"));
        this.sessionToken = str;
        ((AppMeasurementService) host).clock.getClass();
        // The session start time is restarted together with the token, whether or not a token was
        // issued.
        this.sessionStartTime = System.currentTimeMillis();
    }
}

/*
 * Holds one app's measurement record as mutable fields under a fixed app id, and uses the dirty
 * flag to track whether any setter has changed a stored value. Each accessor except getFilterValue
 * first runs the service's task runner through requireInitializedComponent and then
 * assertWorkerThread, which ties reads and writes to that runner's worker thread. Setters compare
 * the old and new values and OR the result into dirty, so writing an equal value leaves the flag
 * as it was. nextIndices advances the bundle and delivery counters together and resets either one
 * that passes the int range.
 */
package app.measurement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.connection.Preconditions;

public final class AppRecord
{
    /**
     * Owning service. Its taskRunner backs the thread checks, and nextIndices uses its logger to
     * report index overflow.
     */
    public final AppMeasurementService service;
    /**
     * Fixed at construction after passing requireNotEmpty in the constructor.
     */
    public final String appId;
    /**
     * Starts false and becomes true once a setter stores a different value or nextIndices runs. No
     * method here sets it back to false, so restoring an old value later leaves it true. The
     * fields are public, so assigning one directly skips both the worker-thread check and this
     * change tracking.
     */
    public boolean dirty;
    public boolean measurementEnabled;
    public long lastSessionTime;
    public long firstOpenTime;
    public long lastAdExposure;
    public long lastOpenTime;
    public String consent;
    /**
     * Raw list. setEventNames stores its own copy here, not the caller's list.
     */
    public ArrayList eventNames;
    public long lastEvent;
    public long lastEventCount;
    public long lastPause;
    public long lastSessionId;
    public long creationTime;
    public long lastAdTime;
    public long lastCheck;
    public long eventType;
    public String appSignature;
    public long adFlags;
    public String appName;
    public long lastPing;
    public String gmpAppId;
    public long lastBundleTime;
    /**
     * nextIndices advances this by exactly one per call and resets it to 0 past Integer.MAX_VALUE.
     * setDeliveryIndex applies no range check.
     */
    public long deliveryIndex;
    public String packageName;
    public String appPackage;
    /**
     * nextIndices resets this when the sum passes Integer.MAX_VALUE, and setBundleIndex rejects
     * negative values.
     */
    public long bundleIndex;
    public long syncTime;
    public String appInstanceId;
    /**
     * Boxed, so a caller can see null as a state separate from true and false.
     */
    public Boolean adPersonalization;
    public String appIdHash;
    public String appIdOverride;
    public boolean analyticsEnabled;
    public long installTime;
    public String appVersion;
    public Long lastLogId;
    public Long firstLogId;
    /**
     * consumePendingAdId clears this once it has been read.
     */
    public String pendingAdId;
    public boolean debugMode;
    public int flags;
    public int versionCode;
    public int consentSource;
    public int adServicesVersion;
    public boolean limitAdTracking;
    public byte[] metadataBytes;

    /**
     * Checks the service reference and the non-empty app id before storing them, then runs the
     * same worker-thread guard the accessors use, so creating a record is subject to the same
     * thread check.
     */
    public AppRecord(final AppMeasurementService service, final String s) {
        Preconditions.requireNonNullReference(service);
        Preconditions.requireNotEmpty(s);
        this.service = service;
        this.appId = s;
        final TaskExecutor taskExecutor = service.taskRunner;
        // The runner must pass requireInitializedComponent before assertWorkerThread is called on
        // it. Every guarded method here keeps this order.
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
    }

    public final String getAppId() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        return this.appId;
    }

    /**
     * Reference-typed setters compare with Objects.equals, so a different String object with the
     * same characters does not count as a change.
     */
    public final void setAppIdHash(final String appIdHash) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        // Objects.equals treats two nulls as equal, so setting null on an already-null hash does
        // not mark the record dirty.
        this.dirty |= !Objects.equals(this.appIdHash, appIdHash);
        this.appIdHash = appIdHash;
    }

    public final String getAppInstanceId() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        return this.appInstanceId;
    }

    public final void setAppInstanceId(final String appInstanceId) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= !Objects.equals(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    public final String getGmpAppId() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        return this.gmpAppId;
    }

    public final void setGmpAppId(final String gmpAppId) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= !Objects.equals(this.gmpAppId, gmpAppId);
        this.gmpAppId = gmpAppId;
    }

    public final String getAppName() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        return this.appName;
    }

    public final void setAppName(final String appName) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= !Objects.equals(this.appName, appName);
        this.appName = appName;
    }

    public final String getAppVersion() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        return this.appVersion;
    }

    public final void setAppVersion(final String appVersion) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        // An empty string becomes null before the comparison, so "" and null are one state.
        // Setting "" on a null version leaves dirty unchanged, while going from "2.1" to "" stores
        // null and marks dirty.
        String emptyToNull = appVersion;
        if (TextUtils.isEmpty(appVersion)) {
            emptyToNull = null;
        }
        this.dirty |= !Objects.equals(this.appVersion, emptyToNull);
        this.appVersion = emptyToNull;
    }

    public final void setAppSignature(final String appSignature) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= !Objects.equals(this.appSignature, appSignature);
        this.appSignature = appSignature;
    }

    public final void setFirstOpenTime(final long firstOpenTime) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        // Primitive setters use a plain != test. For example, with firstOpenTime at 5, setting 5
        // again compares 5 != 5, which is false, so dirty stays as it was. Setting 7 sets dirty,
        // and dirty stays true even if 5 is written back later.
        this.dirty |= this.firstOpenTime != firstOpenTime;
        this.firstOpenTime = firstOpenTime;
    }

    public final void setLastOpenTime(final long lastOpenTime) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.lastOpenTime != lastOpenTime;
        this.lastOpenTime = lastOpenTime;
    }

    public final long getInstallTime() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        return this.installTime;
    }

    public final void setInstallTime(final long installTime) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.installTime != installTime;
        this.installTime = installTime;
    }

    public final String getAppIdOverride() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        return this.appIdOverride;
    }

    public final void setAppIdOverride(final String appIdOverride) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        // Same empty-to-null rule as setAppVersion, so a value stored through this setter is never
        // an empty string.
        String emptyToNull = appIdOverride;
        if (TextUtils.isEmpty(appIdOverride)) {
            emptyToNull = null;
        }
        this.dirty |= !Objects.equals(this.appIdOverride, emptyToNull);
        this.appIdOverride = emptyToNull;
    }

    public final void setLastCheck(final long lastCheck) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.lastCheck != lastCheck;
        this.lastCheck = lastCheck;
    }

    public final String getPackageName() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        return this.packageName;
    }

    public final String getAppPackage() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        return this.appPackage;
    }

    public final boolean getAnalyticsEnabled() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        return this.analyticsEnabled;
    }

    public final void setMeasurementEnabled(final boolean measurementEnabled) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.measurementEnabled != measurementEnabled;
        this.measurementEnabled = measurementEnabled;
    }

    public final void setSyncTime(final long syncTime) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.syncTime != syncTime;
        this.syncTime = syncTime;
    }

    public final void setEventNames(final List eventNames) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        // List equality compares elements in order, so an equal list, even of another List type,
        // is not copied and does not mark the record dirty.
        if (!Objects.equals(this.eventNames, eventNames)) {
            this.dirty = true;
            ArrayList eventNames2;
            // Copying keeps later changes to the caller's list out of the record. A null argument
            // is stored as null.
            if (eventNames != null) {
                eventNames2 = new ArrayList(eventNames);
            }
            else {
                eventNames2 = null;
            }
            this.eventNames = eventNames2;
        }
    }

    public final void setBundleIndex(final long bundleIndex) {
        // The argument check runs before the thread guard. A negative index fails before the
        // thread is checked, and zero is accepted.
        Preconditions.checkArgument(bundleIndex >= 0L);
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.bundleIndex != bundleIndex;
        this.bundleIndex = bundleIndex;
    }

    /**
     * No range check here, unlike setBundleIndex.
     */
    public final void setDeliveryIndex(final long deliveryIndex) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.deliveryIndex != deliveryIndex;
        this.deliveryIndex = deliveryIndex;
    }

    /**
     * Returned as is, so callers must handle null.
     */
    public final Boolean getAdPersonalization() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        return this.adPersonalization;
    }

    public final void setPendingAdId(final String pendingAdId) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= !Objects.equals(this.pendingAdId, pendingAdId);
        this.pendingAdId = pendingAdId;
    }

    // Returns the pending ad id and clears it.
    public final String consumePendingAdId() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        // Read before clearing. The clear goes through setPendingAdId, so dirty is set only if a
        // non-null id was pending, and an immediate second call returns null.
        final String pendingAdId = this.pendingAdId;
        this.setPendingAdId(null);
        return pendingAdId;
    }

    public final long getLastBundleTime() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        return this.lastBundleTime;
    }

    public final void setLastBundleTime(final long lastBundleTime) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.lastBundleTime != lastBundleTime;
        this.lastBundleTime = lastBundleTime;
    }

    public final void setLastAdTime(final long lastAdTime) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.lastAdTime != lastAdTime;
        this.lastAdTime = lastAdTime;
    }

    public final void setLastAdExposure(final long lastAdExposure) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.lastAdExposure != lastAdExposure;
        this.lastAdExposure = lastAdExposure;
    }

    public final void setLastSessionId(final long lastSessionId) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.lastSessionId != lastSessionId;
        this.lastSessionId = lastSessionId;
    }

    public final void setAdServicesVersion(final int adServicesVersion) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.adServicesVersion != adServicesVersion;
        this.adServicesVersion = adServicesVersion;
    }

    public final void setConsentSource(final int consentSource) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.consentSource != consentSource;
        this.consentSource = consentSource;
    }

    public final void setAdFlags(final long adFlags) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.adFlags != adFlags;
        this.adFlags = adFlags;
    }

    public final void setLastEventCount(final long lastEventCount) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.lastEventCount != lastEventCount;
        this.lastEventCount = lastEventCount;
    }

    public final void setEventType(final long eventType) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.eventType != eventType;
        this.eventType = eventType;
    }

    public final void setLastSessionTime(final long lastSessionTime) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.lastSessionTime != lastSessionTime;
        this.lastSessionTime = lastSessionTime;
    }

    public final void setLastPing(final long lastPing) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.lastPing != lastPing;
        this.lastPing = lastPing;
    }

    // Advances the bundle and delivery indices, resetting each one that would pass the int range.
    public final void nextIndices(final long n) {
        final AppMeasurementService service = this.service;
        final TaskExecutor taskExecutor = service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        // The sum is computed in long, so the int limit can be tested after adding.
        long bundleIndex = this.bundleIndex + n;
        final AppLogger logger = service.logger;
        final String appId = this.appId;
        // Example: a bundleIndex of 2147483640 with n = 10 gives 2147483650, which is above
        // Integer.MAX_VALUE, so the overflow is logged and the index is reset to n - 1 = 9. With n
        // = 3 the result would be 2147483643, which is kept.
        if (bundleIndex > 2147483647L) {
            AppMeasurementService.requireInitializedComponent(logger);
            logger.errorLogger.log("Bundle index overflow. appId", AppLogger.wrapTag(appId));
            bundleIndex = n - 1L;
        }
        // The delivery index grows by one whatever n is. At 2147483647 the next value, 2147483648,
        // is logged and reset to 0.
        long deliveryIndex = this.deliveryIndex + 1L;
        if (deliveryIndex > 2147483647L) {
            AppMeasurementService.requireInitializedComponent(logger);
            logger.errorLogger.log("Delivery index overflow. appId", AppLogger.wrapTag(appId));
            deliveryIndex = 0L;
        }
        // dirty is set directly because the delivery index always changes. Both indices are
        // written together after both checks.
        this.dirty = true;
        this.bundleIndex = bundleIndex;
        this.deliveryIndex = deliveryIndex;
    }

    public final void setLastPause(final long lastPause) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.lastPause != lastPause;
        this.lastPause = lastPause;
    }

    /**
     * Returns the accumulated flag. Reading it does not clear it.
     */
    public final boolean isDirty() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        return this.dirty;
    }

    public final void setCreationTime(final long creationTime) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.creationTime != creationTime;
        this.creationTime = creationTime;
    }

    public final int getFlags() {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        return this.flags;
    }

    public final void setLastEvent(final long lastEvent) {
        final TaskExecutor taskExecutor = this.service.taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
        this.dirty |= this.lastEvent != lastEvent;
        this.lastEvent = lastEvent;
    }

    // The app's sampling filter (comma separated app ids that are always sampled in); unset unless given.
    public String filterValue;

    /**
     * Unlike the other accessors, this reads the field without the task-runner guard.
     */
    public final String getFilterValue() {
        return this.filterValue;
    }
}

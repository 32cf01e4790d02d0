/*
 * Implements the sink contract by passing each call's arguments straight to a wrapped
 * MeasurementSink and returning its result unchanged, so all behaviour, side effects and
 * exceptions come from that delegate. The class is concrete, so it covers every method the
 * interface requires. The class and its overrides are final, so subclassing cannot alter the
 * forwarding.
 */
package app.delegate;

import app.measurement.MeasurementSink;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingStorage extends AbstractStorage {
    /**
     * This is set once in the constructor and is publicly readable; every call is routed to this
     * object when the call is made.
     */
    public final MeasurementSink delegate;

    /**
     * There is no null check here, so a null delegate fails with NullPointerException only when
     * one of the methods is first called.
     */
    public ForwardingStorage(MeasurementSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final List getConditionalProperties(String str, String str2) {
        return this.delegate.getConditionalProperties(str, str2);
    }

    @Override
    public final long getCurrentTime() {
        return this.delegate.getCurrentTime();
    }

    @Override
    public final String getCurrentScreen() {
        return this.delegate.getCurrentScreen();
    }

    @Override
    public final int getEventValue(String str) {
        return this.delegate.getEventValue(str);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final void logEvent(Bundle bundle) {
        this.delegate.logEvent(bundle);
    }

    @Override
    public final void setConditionalProperty(Bundle bundle, String str, String str2) {
        this.delegate.setConditionalProperty(bundle, str, str2);
    }

    @Override
    public final void setScreenName(String str) {
        this.delegate.setScreenName(str);
    }

    @Override
    public final String getAppName() {
        return this.delegate.getAppName();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getOrigin() {
        return this.delegate.getOrigin();
    }

    @Override
    public final void setUserId(String str) {
        this.delegate.setUserId(str);
    }

    @Override
    public final void setUserProperty(Bundle bundle, String str, String str2) {
        this.delegate.setUserProperty(bundle, str, str2);
    }
}

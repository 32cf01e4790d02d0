// Stand-in for Google Mobile Ads RequestConfiguration: test device ids for later requests.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    public final List testDeviceIds;
    public final Object privacyState;

    public RequestConfiguration(List testDeviceIds, Object privacyState) {
        this.testDeviceIds = testDeviceIds;
        this.privacyState = privacyState;
    }

    public static final class Builder {
        /** Test device ids. */
        public final ArrayList if__2 = new ArrayList();
        /** Publisher privacy state; unset. */
        public Object for_;
    }
}

// Stand-in for the ads SDK's copy of the messaging token refresh task: holds the messaging instance.
package com.google.android.gms.internal.ads;

public class Qa {
    /** The messaging instance. */
    public Object private_;

    /** The network is available. */
    public boolean if__2() {
        // Always true here, while the real task checks for an active, connected network.
        return true;
    }
}

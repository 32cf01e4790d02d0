// Stand-in for the Mobile Ads SDK's holder of its local ad manager client (no ads SDK in this build).
package app.adloader;

import com.google.android.gms.ads.internal.client.zzfk;

public class AdClientWrapper {
    /** The local ad manager whose listener is told of a failed load. */
    public zzfk client;
}

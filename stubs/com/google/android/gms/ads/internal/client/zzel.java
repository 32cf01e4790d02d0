// Stand-in for the Google Mobile Ads banner holder: its video controller and remote ad manager.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoController;

public class zzel {
    public final VideoController new_ = new VideoController();
    /** Remote ad manager, once set. */
    public zzby break_;
}

// Stand-in for the ads SDK's ad request parcel.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzbvk {
    /** Extras. */
    public Bundle instanceof_;
}

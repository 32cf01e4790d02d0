// Stand-in for the ads SDK's network response.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class L_2 {
    /** Body. */
    public byte[] for_;
    /** Headers. */
    public Map new_;
}

// Stand-in for the ads SDK's audio capabilities reader.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public class HB {
    /** Capabilities from an HDMI audio plug intent. */
    public static Object new_(Context context, Intent intent, yj attributes, It device) {
        // Returns the intent itself, where the real reader parses audio capabilities from it.
        return intent;
    }
}

// Stand-in for the ads SDK's media source event listener.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface xB {
    /** Load error. */
    void case_(int windowIndex, YC mediaPeriodId, QC loadEvent, VC mediaLoadData, IOException error, boolean wasCanceled);
}

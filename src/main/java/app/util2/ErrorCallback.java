/*
 * Receives an error report and passes its message to the static zzay.case_ together with the
 * stored context and two flags set to true; a null report is ignored.
 */
package app.util2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzdk;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzay;

public final class ErrorCallback extends zzdk {
    public final Context context;
    public final zzay helper;

    public ErrorCallback(zzay helper, Context context) {
        this.context = context;
        this.helper = helper;
    }

    @Override
    public final void o1(zze error) {
        String message;
        if (error == null) {
            return;
        }
        Context context = this.context;
        message = error.finally_;
        zzay.case_(context, message, true, true);
    }
}

/*
 * Dialog button listener that opens a fixed support page through the static zzs.import_ using the
 * stored context. The clicked button index is ignored, so it acts the same on whichever button it
 * is attached to.
 */
package app.util2;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;

public final class SupportLinkListener implements DialogInterface.OnClickListener {
    public final Context context;

    public SupportLinkListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        zzs screenStateHolder = zzv.private_.new_;
        zzs.import_(
                this.context,
                Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}

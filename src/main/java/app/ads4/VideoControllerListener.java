/*
 * Hooks two zzbd callbacks, for_ (given a LoadAdError) and this_. Each first hands the
 * VideoController in a zzel holder the zzeb fetched from the holder's zzby listener, then lets the
 * superclass handle the callback. Both read the holder's fields at call time, so they follow
 * whatever listener is current.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.client.zzby;
import com.google.android.gms.ads.internal.client.zzeb;
import com.google.android.gms.ads.internal.client.zzel;
import com.google.android.gms.ads.internal.util.client.zzo;

public final class VideoControllerListener extends zzbd {
    public final zzel videoHolder;

    public VideoControllerListener(zzel videoHolder) {
        this.videoHolder = videoHolder;
    }

    @Override
    public final void for_(LoadAdError adError) {
        VideoController controller = videoHolder.new_;
        zzby adListener = videoHolder.break_;
        zzeb proxyDelegate = null;

        // If there is no listener, or fetching from it throws RemoteException, the delegate stays
        // null and null is still passed to the controller.
        if (adListener != null) {
            try {
                proxyDelegate = adListener.class_();
            } catch (RemoteException remoteException) {
                zzo.goto_("#007 Could not call remote method.",
                        remoteException);
            }
        }

        // This runs before super.for_, so the controller holds the new delegate by the time the
        // superclass sees the error.
        controller.if__2(proxyDelegate);
        super.for_(adError);
    }

    @Override
    /* Passes the delegate from the holder's listener to its VideoController, then forwards the call */
    public final void this_() {
        VideoController controller = videoHolder.new_;
        zzby adListener = videoHolder.break_;
        zzeb proxyDelegate = null;

        if (adListener != null) {
            try {
                proxyDelegate = adListener.class_();
            } catch (RemoteException remoteException) {
                zzo
                        .goto_("#007 Could not call remote method.",
                                remoteException);
            }
        }

        controller.if__2(proxyDelegate);
        super.this_();
    }
}

/*
 * Routes Android network callbacks to one of several owner objects, with type choosing both how
 * target is cast and what each event does. Types 0, 3 and 4 turn availability and loss into true
 * or false, by posting a CertResults to the main thread, setting Z9's throw_, or calling Vo.for_.
 * Type 1 resets NetworkStateTracker24 from its initial state, and type 2 keeps the latest
 * capabilities on k1_2, clearing them on loss.
 */
package app.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.internal.ads.Vo;
import com.google.android.gms.internal.ads.Z9;
import com.google.android.gms.internal.ads.k1_2;

import java.util.Objects;

import android.os.Handler;
import android.os.Looper;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.NetworkStateTracker24;

// One callback class shared by several owners; "type" selects which owner "target" is.
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    /**
     * Fixed at construction; target must be of the class its branch casts to, or that callback
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public NetworkCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        switch (type) {
            case 0:
                final CertResults con = new CertResults(0, this, true);
                // A Handler on the main looper runs CertResults on the main thread rather than on
                // the thread delivering this callback.
                new Handler(Looper.getMainLooper()).post(con);
                return;
            case 3:
                ((Z9) target).throw_.set(true);
                return;
            case 4:
                Vo.for_((Vo) target, true);
                return;
            // Types 1 and 2 do nothing extra here; they react only to capability changes and loss.
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (type) {
            case 1:
                Logger logger = Logger.get();
                String tag = Logger.tagWithPrefix("NetworkStateTracker");
                logger.debug(tag, "Network capabilities changed: " + Objects.toString(networkCapabilities));
                ((NetworkStateTracker24) target).setState(((NetworkStateTracker24) target).getInitialState());
                return;
            case 2:
                // Locking the class object serialises this write across every k1_2 instance, not
                // only this target.
                synchronized (k1_2.class) {
                    ((k1_2) target).finally_ = networkCapabilities;
                }
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (type) {
            case 0:
                final CertResults con = new CertResults(0, this, false);
                new Handler(Looper.getMainLooper()).post(con);
                return;
            case 1:
                Logger logger = Logger.get();
                String tag = Logger.tagWithPrefix("NetworkStateTracker");
                logger.debug(tag, "Network connection lost");
                ((NetworkStateTracker24) target).setState(((NetworkStateTracker24) target).getInitialState());
                return;
            case 2:
                synchronized (k1_2.class) {
                    ((k1_2) target).finally_ = null;
                }
                return;
            case 3:
                ((Z9) target).throw_.set(false);
                return;
            // Type 4 and every other unlisted type land here, all cast to Vo.
            default:
                Vo.for_((Vo) target, false);
                return;
        }
    }
}

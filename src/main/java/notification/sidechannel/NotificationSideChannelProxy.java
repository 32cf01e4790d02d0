/*
 * Wraps a remote IBinder as the side-channel interface; asBinder returns the field, null until
 * assigned.
 */
package notification.sidechannel;

import android.os.IBinder;

public final class NotificationSideChannelProxy implements INotificationSideChannel {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

}

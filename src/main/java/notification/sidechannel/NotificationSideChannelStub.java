/*
 * Abstract Binder base implementing the side-channel interface; it declares just DEFAULT_CODE, set
 * to zero.
 */
package notification.sidechannel;

import android.os.Binder;

public abstract class NotificationSideChannelStub extends Binder implements INotificationSideChannel {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}

/*
 * Declares a binder interface whose descriptor is built by turning each '$' into '.'.
 */
package notification.sidechannel;

import android.os.IInterface;

public interface INotificationSideChannel extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}

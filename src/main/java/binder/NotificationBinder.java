package binder;

import android.os.Binder;

/**
 * The binder BackgroundNotificationService hands to clients that bind to it; they only need the
 * connection.
 */
public final class NotificationBinder extends Binder {
}

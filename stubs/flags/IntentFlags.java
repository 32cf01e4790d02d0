// Stand-in for the cloud messaging flags of the app's identifying PendingIntent.
package flags;

import android.app.PendingIntent;
import android.os.Build;

public final class IntentFlags {
    public static final int PENDING_INTENT_FLAGS = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
}

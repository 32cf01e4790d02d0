/*
 * Forwards activity pause and resume events to one static MessengerClient as numeric states:
 * resume sends 1 and pause sends 2. A resume that finds no client set raises the sessionMissing
 * flag instead. The other lifecycle callbacks only check their arguments for null. The class is
 * used through its single INSTANCE, and listener is read afresh on every pause and resume, so
 * assigning it later takes effect from the next event.
 */
package remote.sync;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;
import ipc.MessengerClient;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker2 implements Application.ActivityLifecycleCallbacks {

    public static final ActivityLifecycleTracker2 INSTANCE = new ActivityLifecycleTracker2();

    /**
     * When null, state changes are dropped, and a resume is recorded in sessionMissing.
     */
    public static MessengerClient listener;

    /**
     * Only ever set to true in this class, never reset here.
     */
    public static boolean sessionMissing;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Copied to a local once, so the null check and the call always see the same client even
        // if listener changes meanwhile.
        MessengerClient lifecycleClient = listener;
        if (lifecycleClient != null) {
            lifecycleClient.setState(2);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        MessengerClient sessionLifecycleClient2 = listener;
        // unit serves as a flag: it stays null only when no client was present to receive state 1.
        Unit unit = null;
        if (sessionLifecycleClient2 != null) {
            sessionLifecycleClient2.setState(1);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            sessionMissing = true;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

}

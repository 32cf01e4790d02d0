package video.collage.maker.mix.merge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Plays the host's part under Robolectric: starts an activity, runs the main looper and the
 * app's background work, and starts each activity that the one in front asks for, as the system
 * would, until the app settles.
 */
public final class AppHost {
    public ActivityController<? extends Activity> front;
    private Object answeredRequest;
    /** For each activity the host started: the activity that started it and the intent. */
    private final java.util.Map<ActivityController<? extends Activity>, Object[]> callers = new java.util.HashMap<>();

    /** Starts the manifest's launcher activity and follows the app until it settles. */
    public static AppHost launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(App.class.getPackage().getName());
        ComponentName component = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).getComponentInfo().getComponentName();
        return new AppHost().start(launcher.setComponent(component));
    }

    /** Starts the activity that the intent names and follows the app until it settles. */
    @SuppressWarnings("unchecked")
    public AppHost start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            front = Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return settle();
    }

    /** Runs queued and delayed work, then starts what the front activity asked for, repeatedly. */
    public AppHost settle() {
        for (int round = 0; round < 50; round++) {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (answerPermissionRequest()) {
                continue;
            }
            Intent next = shadowOf(front.get()).getNextStartedActivity();
            if (next == null || next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(App.class.getPackage().getName())) {
                return this;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                ActivityController<? extends Activity> caller = front;
                front = Robolectric.buildActivity(type, delivered(next)).setup();
                callers.put(front, new Object[]{caller, next});
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        return this;
    }

    /**
     * Answers the front activity's last permission request as the system dialog would: what the
     * test granted beforehand is granted, the rest is denied.
     */
    private boolean answerPermissionRequest() {
        ShadowActivity.PermissionsRequest request = shadowOf(front.get()).getLastRequestedPermission();
        if (request == null || request == answeredRequest) {
            return false;
        }
        answeredRequest = request;
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = front.get().checkSelfPermission(request.requestedPermissions[i]);
        }
        front.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /**
     * The front activity has finished: its result (an activity result or a cancel) goes to the
     * activity that started it if that one is still open; the nearest open one comes to the front.
     */
    @SuppressWarnings("unchecked")
    public AppHost back() {
        Object[] caller = callers.get(front);
        ShadowActivity finished = shadowOf(front.get());
        ActivityController<? extends Activity> below = (ActivityController<? extends Activity>) caller[0];
        if (!below.get().isFinishing()) {
            Intent result = finished.getResultIntent();
            shadowOf(below.get()).receiveResult((Intent) caller[1], finished.getResultCode(), result == null ? null : delivered(result));
        }
        while (below.get().isFinishing() && callers.containsKey(below)) {
            below = (ActivityController<? extends Activity>) callers.get(below)[0];
        }
        front = below;
        return settle();
    }

    /** The intent as the started activity gets it: through a parcel, as between processes. */
    private static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The activity in front. */
    public Activity screen() {
        return front.get();
    }
}

/*
 * Keeps a ScreenInfo per activity plus the pending, current and last-logged screens, and turns
 * screen changes into _vs events. setCurrentScreen shifts the pending screen into current and
 * posts a DelegatingTask with the new and previous screens. On the worker thread, trackScreenView
 * logs a _vs event with the previous screen's name, class and id, adds engagement time, records
 * engagement for the prior screen through EngagementTimer and forwards the screen to the
 * connection manager.
 */
package app.measurement;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;

import app.measurement.dispatch.ConnectionTask;
import app.connection.Preconditions;

import com.google.android.gms.internal.measurement.zzeb;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks screen views for {@link ActivityTracker}.
 */
public final class ScreenTracker extends InitializableComponent {

    public volatile boolean sessionActive;
    public boolean screenReportSent;
    /**
     * When set, screenFor returns this instead of the per-activity entry.
     */
    public volatile ScreenInfo nextScreen;
    /**
     * Updated only for manual (persistent) screens in trackScreenView, and returned by
     * getCurrentScreen(true) when lastScreen is null.
     */
    public ScreenInfo lastNonNullScreen;
    public ScreenInfo lastScreen;
    public volatile ScreenInfo currentScreen;
    public zzeb eventParams;
    /**
     * Newest screen from setCurrentScreen; the next call moves it into currentScreen.
     */
    public volatile ScreenInfo pendingScreen;
    public final Object lock = new Object();
    /**
     * Maps an activity's extends_ key to its ScreenInfo; entries are created lazily by screenFor
     * or replaced by restoreScreenState.
     */
    public final ConcurrentHashMap screenByActivity = new ConcurrentHashMap();

    public ScreenTracker(AppMeasurementService service) {
        super(service);
    }

    /**
     * Looks up or creates the activity's entry with a random id, no name and the trimmed activity
     * class; the entry is cached even when nextScreen is returned instead.
     */
    public final ScreenInfo screenFor(zzeb activityInfo) {
        Preconditions.requireNonNullReference(activityInfo);
        ScreenInfo screenInfo = (ScreenInfo) this.screenByActivity.get(activityInfo.extends_);
        if (screenInfo == null) {
            String activityName = this.trimActivityName(activityInfo.finally_);
            screenInfo = new ScreenInfo(((AppMeasurementService) this.host).networkHelper.getRandom().nextLong(), (String) null, activityName);
            this.screenByActivity.put(activityInfo.extends_, screenInfo);
        }

        return this.nextScreen != null ? this.nextScreen : screenInfo;
    }

    public final void trackScreenView(ScreenInfo screen, ScreenInfo oldScreen, long timestamp, boolean engagementUpdate, Bundle extraParams) {
        this.assertWorkerThread();
        boolean screenChanged;
        // Screens differ when the id, class or name changes, and a null oldScreen counts as a
        // change; if nothing differs, no _vs is logged, but lastScreen and the forwarding below
        // still update.
        if (oldScreen != null) {
            long id = screen.timestamp;
            screenChanged = oldScreen.timestamp != id
                    || !Objects.equals(oldScreen.origin, screen.origin)
                    || !Objects.equals(oldScreen.name, screen.name);
        } else {
            screenChanged = true;
        }

        // Engagement is attributed only when the caller asks for it and a screen was tracked
        // before.
        boolean hasLastScreen = engagementUpdate && this.lastScreen != null;

        boolean manual = screen.persistent;
        AppMeasurementService service = (AppMeasurementService) this.host;
        Bundle bundle;
        if (screenChanged) {
            if (extraParams != null) {
                // Copying extraParams keeps the caller's bundle free of the keys added below.
                bundle = new Bundle(extraParams);
            } else {
                bundle = new Bundle();
            }

            BundleUtils.attachEvent(screen, bundle, true);
            if (oldScreen != null) {
                String previousName = oldScreen.name;
                if (previousName != null) {
                    bundle.putString("_pn", previousName);
                }

                String previousClass = oldScreen.origin;
                if (previousClass != null) {
                    bundle.putString("_pc", previousClass);
                }

                bundle.putLong("_pi", oldScreen.timestamp);
            }

            if (hasLastScreen) {
                EngagementTimer engagementTimer = this.getState().jobState;
                // lastEngagementTime moves to timestamp even when elapsed is not positive, and
                // only positive time is added, e.g. 1000 to 4000 adds 3000 ms.
                long elapsed = timestamp - engagementTimer.lastEngagementTime;
                engagementTimer.lastEngagementTime = timestamp;
                if (elapsed > 0L) {
                    ((AppMeasurementService) this.host).networkHelper.putEngagementTime(bundle, elapsed);
                }
            }

            if (!service.metadata.isScreenReportingEnabled()) {
                bundle.putLong("_mst", 1L);
            }

            String origin = manual ? "app" : "auto";

            service.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            long startTime;
            // Manual screens with a nonzero ttl are logged at that time; all others use the
            // current wall-clock time.
            if (!manual || (startTime = screen.ttl) == 0L) {
                startTime = currentTimeMillis;
            }

            this.getCache().logEventAt(startTime, bundle, origin, "_vs");
        }

        if (hasLastScreen) {
            // Passing true makes recordEngagement log no _e event of its own; when the screen
            // changed, the elapsed time already went into the _vs bundle above.
            this.updateEngagement(this.lastScreen, true, timestamp);
        }

        // Set after the engagement step so that step still refers to the previous screen.
        this.lastScreen = screen;
        if (manual) {
            this.lastNonNullScreen = screen;
        }

        ConnectionManager connectionManager = service.getConnectionManager();
        connectionManager.submitServiceTask(new ConnectionTask(connectionManager, false, screen, 22));
    }

    /**
     * Ends the dispatcher's exposure at the current elapsed realtime, then records engagement at
     * timestamp, forced when the screen is marked sent; a null screen is never forced.
     */
    public final void updateEngagement(ScreenInfo screen, boolean engagementUpdate, long timestamp) {
        AppMeasurementService service = (AppMeasurementService) this.host;
        EventDispatcher eventDispatcher = service.eventDispatcher;
        AppMeasurementService.requireCreated(eventDispatcher);
        service.clock.getClass();
        eventDispatcher.endExposure(SystemClock.elapsedRealtime());
        boolean engaged;
        if (screen != null) {
            engaged = screen.sent;
        } else {
            engaged = false;
        }

        // Clearing sent after a successful report means the next report for this screen is no
        // longer forced past the 1000 ms minimum.
        if (this.getState().jobState.recordEngagement(timestamp, engaged, engagementUpdate) && screen != null) {
            screen.sent = false;
        }

    }

    /**
     * Only when screen reporting is enabled and the saved state holds the screen bundle does this
     * rebuild the ScreenInfo from its saved id, name and class; it overwrites the activity's cache
     * entry, so screenFor returns it rather than a new random id.
     */
    public final void restoreScreenState(zzeb activityInfo, Bundle savedInstanceState) {
        if (((AppMeasurementService) this.host).metadata.isScreenReportingEnabled()) {
            if (savedInstanceState != null) {
                BaseBundle screenState = savedInstanceState.getBundle("com.google.app_measurement.screen_service");
                if (screenState != null) {
                    String screenName = screenState.getString("name");
                    String screenClass = screenState.getString("referrer_name");
                    long id = screenState.getLong("id");
                    ScreenInfo screenInfo = new ScreenInfo(id, screenName, screenClass);
                    this.screenByActivity.put(activityInfo.extends_, screenInfo);
                }
            }
        }
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * Treats the pending screen, or the current one if none is pending, as the previous screen,
     * and queues a DelegatingTask with both screens, the elapsed realtime at call time and the
     * engagement flag.
     */
    public final void setCurrentScreen(String activityName, ScreenInfo targetScreenInfo, boolean engamentOnly) {
        ScreenInfo localScreenInfo = pendingScreen == null ? currentScreen : pendingScreen;
        // A missing class is filled from the trimmed activity name; a null activity name leaves it
        // null rather than using the default name.
        if (targetScreenInfo.origin == null) {
            String trimmedActivityName = null;
            if (activityName != null) {
                trimmedActivityName = trimActivityName(activityName);
            }
            targetScreenInfo = new ScreenInfo(targetScreenInfo.name, trimmedActivityName, targetScreenInfo.timestamp, targetScreenInfo.persistent, targetScreenInfo.ttl);
        }
        // Each call shifts the old pending screen into currentScreen and makes the new one
        // pending.
        currentScreen = pendingScreen;
        pendingScreen = targetScreenInfo;
        ((AppMeasurementService) host).clock.getClass();
        long l = SystemClock.elapsedRealtime();
        getTaskRunner().execute(new DelegatingTask(this, targetScreenInfo, localScreenInfo, l, engamentOnly));
    }

    /**
     * Returns the last tracked screen; with {@code useFallback} set, falls back to the last manually set screen.
     */
    public final ScreenInfo getCurrentScreen(boolean useFallback) {
        this.checkInitialized();
        this.assertWorkerThread();
        if (!useFallback) {
            return this.lastScreen;
        } else {
            ScreenInfo screen = this.lastScreen;
            return screen != null ? screen : this.lastNonNullScreen;
        }
    }

    /**
     * Returns "Activity" for null, otherwise the last dot-separated segment capped at 500
     * characters, e.g. "app.ui.MainActivity" gives "MainActivity"; input whose split yields no
     * parts gives an empty string.
     */
    public final String trimActivityName(String localClassName) {
        if (localClassName == null) {
            return "Activity";
        } else {
            String[] parts = localClassName.split("\\.");
            String simpleName;
            if (parts.length > 0) {
                simpleName = parts[parts.length - 1];
            } else {
                simpleName = "";
            }

            int length = simpleName.length();
            AppMeasurementService service = (AppMeasurementService) this.host;
            service.metadata.getClass();
            if (length <= 500) {
                return simpleName;
            } else {
                service.metadata.getClass();
                return simpleName.substring(0, 500);
            }
        }
    }
}

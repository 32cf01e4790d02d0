package app.measurement;

/**
 * Base for components that fetch sibling components from the shared host, checking each is
 * initialized before handing it out.
 */
public abstract class AbstractSettingsAccessor extends Components.Base {
    public AbstractSettingsAccessor(MeasurementHost host) {
        super(host);
    }

    public final ScreenTracker getSettings() {
        ScreenTracker screenTracker = ((MeasurementHost) this.owner).analyticsScheduler;
        MeasurementHost.requireInitialized(screenTracker);
        return screenTracker;
    }

    public final MeasurementManager getState() {
        MeasurementManager measurementManager = ((MeasurementHost) this.owner).eventQueue;
        MeasurementHost.requireInitialized(measurementManager);
        return measurementManager;
    }

    @Override
    public final void dispose() {
        TaskExecutor taskExecutor = ((MeasurementHost) this.owner).taskRunner;
        MeasurementHost.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
    }

    public final ActivityTracker getCache() {
        ActivityTracker activityTracker = ((MeasurementHost) this.owner).activityTracker;
        MeasurementHost.requireInitialized(activityTracker);
        return activityTracker;
    }
}

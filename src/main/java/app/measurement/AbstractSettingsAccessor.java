/*
 * Gives subclasses checked access to components held by the host. Each getter casts the host to
 * AppMeasurementService, reads one of its fields, passes it to a requireInitialized check and
 * returns it. The worker-thread assertion takes the same route and then delegates to the task
 * runner.
 */
package app.measurement;

public abstract class AbstractSettingsAccessor extends ComponentBase {
    public AbstractSettingsAccessor(MeasurementHost host) {
        super(host);
    }

    public final ScreenTracker getSettings() {
        // The cast assumes the host is an AppMeasurementService; any other host type throws
        // ClassCastException here.
        ScreenTracker screenTracker = ((AppMeasurementService) this.host).analyticsScheduler;
        AppMeasurementService.requireInitialized(screenTracker);
        return screenTracker;
    }

    public final MeasurementManager getState() {
        MeasurementManager measurementManager = ((AppMeasurementService) this.host).eventQueue;
        AppMeasurementService.requireInitialized(measurementManager);
        return measurementManager;
    }

    @Override
    public final void assertWorkerThread() {
        TaskExecutor taskExecutor = ((AppMeasurementService) this.host).taskRunner;
        AppMeasurementService.requireInitializedComponent(taskExecutor);
        taskExecutor.assertWorkerThread();
    }

    public final ActivityTracker getCache() {
        ActivityTracker activityTracker = ((AppMeasurementService) this.host).activityTracker;
        AppMeasurementService.requireInitialized(activityTracker);
        return activityTracker;
    }
}

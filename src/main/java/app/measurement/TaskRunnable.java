/*
 * Runs one deferred call chosen by mode: 0 resets start times on an EventDispatcher, and any other
 * mode ends exposure through the ScreenTracker host's dispatcher and then clears lastScreen.
 */
package app.measurement;

public final class TaskRunnable implements Runnable
{
    public final int mode;
    public final long value;
    public final AbstractSettingsAccessor target;

    public TaskRunnable( AbstractSettingsAccessor target, long value, int mode )
    {
        this.mode = mode;

        this.value = value;
        this.target = target;
    }

    @Override
    public final void run()
    {
        // target must match the mode, an EventDispatcher for 0 and a ScreenTracker otherwise, or
        // the cast throws ClassCastException.
        switch ( mode )
        {
            case 0: ((EventDispatcher)target).resetStartTimes( value ); break;
            default:
            {
                final EventDispatcher eventDispatcher;

                final ScreenTracker screenTracker = (ScreenTracker)target;

                eventDispatcher = ((AppMeasurementService)screenTracker.host).eventDispatcher;
                AppMeasurementService.requireCreated( eventDispatcher );
                eventDispatcher.endExposure( value );

                screenTracker.lastScreen = null;
            }
        }
    }

}

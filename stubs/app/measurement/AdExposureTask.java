// Stand-in for the ad exposure bookkeeping task: kind 0 starts an ad unit's exposure, kind 1 ends it and logs the times.
package app.measurement;

public final class AdExposureTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final String adUnitId;
    public final long time;
    public final int kind;

    public AdExposureTask(EventDispatcher dispatcher, String adUnitId, long time, int kind) {
        this.dispatcher = dispatcher;
        this.adUnitId = adUnitId;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.assertWorkerThread();
        if (kind == 0) {
            if (dispatcher.adUnitStartTimes.isEmpty()) {
                dispatcher.lastExposureTime = time;
            }
            Long count = dispatcher.exposureStartTimes.get(adUnitId);
            dispatcher.exposureStartTimes.put(adUnitId, count == null ? 1L : count + 1L);
            dispatcher.adUnitStartTimes.put(adUnitId, time);
            return;
        }
        Long count = dispatcher.exposureStartTimes.get(adUnitId);
        if (count == null) {
            dispatcher.getLogger().errorLogger.log("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
            return;
        }
        ScreenInfo screen = dispatcher.getSettings().getCurrentScreen(false);
        if (count > 1L) {
            dispatcher.exposureStartTimes.put(adUnitId, count - 1L);
            return;
        }
        dispatcher.exposureStartTimes.remove(adUnitId);
        Long start = dispatcher.adUnitStartTimes.remove(adUnitId);
        if (start != null) {
            dispatcher.logAdUnitExposure(adUnitId, time - start, screen);
        }
        if (dispatcher.adUnitStartTimes.isEmpty() && dispatcher.lastExposureTime != 0L) {
            dispatcher.logExposure(time - dispatcher.lastExposureTime, screen);
            dispatcher.lastExposureTime = 0L;
        }
    }
}

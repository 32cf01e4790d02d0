// Stand-in for the measurement service's delayed upload: when it fires, the upload broadcast goes to the measurement receiver.
package app.measurement;

import android.content.Context;
import android.content.Intent;

public final class UploadTask extends TaskBase {
    public final UploadScheduler scheduler;
    public final int kind;

    public UploadTask(UploadScheduler scheduler, AppMeasurementService host, int kind) {
        super(host);
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void execute() {
        scheduler.checkInitialized();
        scheduler.getLogger().verboseLogger.log("Sending upload intent from DelayedRunnable");
        Context context = scheduler.getContext();
        context.sendBroadcast(new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD"));
    }
}

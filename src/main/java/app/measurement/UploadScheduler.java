/*
 * Cancels measurement uploads. Both at initialization and in unschedule it cancels the
 * AlarmManager broadcast and, on API 24 and later, the JobScheduler job with a per-package id.
 * unschedule also requires prior initialization and cancels the pending upload task, which is
 * created once and reused.
 */
package app.measurement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Schedules and cancels measurement uploads.
 */
public final class UploadScheduler extends InitializingAccessor {
  public final AlarmManager alarmManager;
  public Integer jobId;
  public UploadTask uploadTask;

  public UploadScheduler(ServiceState service) {
    super(service);
    // May be null, which is why each use is guarded.
    alarmManager = (AlarmManager)
        owner.service.appContext.getSystemService("alarm");
  }

  @Override
  public final boolean onInitialize() {
    if (alarmManager != null) {
      alarmManager.cancel(getUploadIntent());
    }
    // JobScheduler is only touched from API 24 upward here.
    if (Build.VERSION.SDK_INT >= 24) {
      JobScheduler systemService = (JobScheduler)
          owner.service.appContext.getSystemService("jobscheduler");
      if (systemService != null) {
        systemService.cancel(getJobId());
      }
    }
    return false;
  }

  public final int getJobId() {
    if (jobId == null) {
      // The capacity is only a sizing hint; the builder grows for longer package names.
      StringBuilder jobId = new StringBuilder("measurement".length() + 13);
      jobId.append("measurement").append(owner.service.appContext
          .getPackageName());
      // String.hashCode is fully specified, so the same package name always gives the same job id,
      // and the value is cached after the first call.
      this.jobId = jobId.toString().hashCode();
    }
    return this.jobId;
  }

  public final PendingIntent getUploadIntent() {
    Context ctx = owner.service.appContext;
    // Request code 0 plus the same explicit component and action make every call produce an intent
    // that AlarmManager.cancel treats as equal.
    return PendingIntent.getBroadcast(
        ctx,
        0,
        new Intent().setClassName(ctx, "com.google.android.gms.measurement.AppMeasurementReceiver")
            .setAction("com.google.android.gms.measurement.UPLOAD"),
        flags.IntentFlags.PENDING_INTENT_FLAGS);
  }

  public final TaskBase getUploadTask() {
    if (uploadTask == null) {
      // Created on first use and kept, so cancelPending always acts on the same instance.
      uploadTask = new UploadTask(this, owner.service, 1);
    }
    return uploadTask;
  }

  /** Cancel future data uploads. */
  public final void unschedule() {
    checkInitialized();
    getLogger().verboseLogger.log("Unscheduling upload");
    if (alarmManager != null) {
      alarmManager.cancel(getUploadIntent());
    }
    getUploadTask().cancelPending();
    if (Build.VERSION.SDK_INT >= 24) {
      JobScheduler systemService =
          (JobScheduler) owner.service.appContext.getSystemService("jobscheduler");
      if (systemService != null) {
        systemService.cancel(getJobId());
      }
    }
  }
}

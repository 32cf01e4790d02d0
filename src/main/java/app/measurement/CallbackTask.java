/*
 * Runnable that, when run, sends itself back through the manager's task executor, carrying the
 * client and the start and end times for that task.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.Lpt6_2;

public final class CallbackTask implements Runnable {
  public final Lpt6_2 client;
  public final long startTime;
  public final long endTime;

  public CallbackTask(Lpt6_2 client, long startTime, long endTime) {
    this.client = client;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final void run() {
    // Hand this task over to the executor, wrapped in a mode 9 task.
    TaskExecutor executor = ((MeasurementManager) client.package_).getTaskRunner();
    Tasks.IndexedTask task = new Tasks.IndexedTask(9);
    task.target = this;
    executor.execute(task);
  }
}

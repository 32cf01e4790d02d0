// Stand-in for a measurement worker task holding its target: kind 9 records the engagement a CallbackTask carries.
package app.measurement;

public final class Tasks {
    private Tasks() {
    }

    public static final class IndexedTask implements Runnable {
        public final int kind;
        public Object target;

        public IndexedTask(int kind) {
            this.kind = kind;
        }

        @Override
        public void run() {
            CallbackTask task = (CallbackTask) target;
            MeasurementManager manager = (MeasurementManager) task.client.package_;
            manager.jobState.recordEngagement(task.endTime, false, false);
        }
    }
}

/*
 * Sends each uncaught thread exception to the executor's error log, tagged with the label given at
 * construction. The method is synchronized, so reports from several threads are logged one at a
 * time.
 */
package app.measurement;

public final class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final String label;
    public final TaskExecutor executor;

    public ThreadExceptionHandler(TaskExecutor taskExecutor, String label) {
        this.executor = taskExecutor;
        this.label = label;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        this.executor.getLogger().errorLogger.log(this.label, th);
    }
}

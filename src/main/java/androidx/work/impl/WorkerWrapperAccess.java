// Accessor in WorkManager's own package (same runtime package) for the package-private members of WorkerWrapper.
package androidx.work.impl;

import androidx.work.ListenableWorker;

/**
 * Plain pass-throughs to package-private members of WorkerWrapper, with nothing added.
 */
public final class WorkerWrapperAccess {
    private WorkerWrapperAccess() {
    }

    public static ListenableWorker worker(WorkerWrapper wrapper) {
        return wrapper.mWorker;
    }

    public static void setResult(WorkerWrapper wrapper, ListenableWorker.Result result) {
        // Replaces the stored result outright, without a null check.
        wrapper.mResult = result;
    }

    public static void onWorkFinished(WorkerWrapper wrapper) {
        // Runs the wrapper's own finishing step on the calling thread.
        wrapper.onWorkFinished();
    }
}

/*
 * Executor whose mode, fixed at construction, picks where work runs. Mode 0 runs the Runnable
 * inline on the calling thread. Any other value hands it to the ArchTaskExecutor disk IO executor.
 */
package app.measurement2;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Only 0 is special-cased, so negative and larger modes all take the disk IO path.
        switch (this.mode) {
            case 0:
                runnable.run();
                break;
            default:
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                break;
        }
    }
}

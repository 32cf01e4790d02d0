/*
 * An Executor that runs each task at once on the calling thread. Both modes behave the same; the
 * mode value only tells the DIRECT and SAME_THREAD instances apart.
 */
package app.ipc;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
  public static final DirectExecutor DIRECT;
  public static final DirectExecutor SAME_THREAD;
  public final int mode;

  public DirectExecutor(final int mode) {
    this.mode = mode;
  }

  @Override
  public final void execute(final Runnable runnable) {
    switch (this.mode) {
      case 0: {
        runnable.run();
        break;
      }
      default: {
        runnable.run();
        break;
      }
    }
  }

  static {
    DIRECT = new DirectExecutor(0);
    SAME_THREAD = new DirectExecutor(1);
  }
}

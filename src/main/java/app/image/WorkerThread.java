/*
 * Handler thread that passes its name and thread priority straight to the base class.
 */
package app.image;

import android.os.HandlerThread;

public final class WorkerThread extends HandlerThread {

  public WorkerThread(String dispatcher, int priority) {
    super(dispatcher, priority);
  }
}

/*
 * A Thread whose run behavior depends on a mode set by the constructor. Mode 0 drops to priority
 * 19, the lowest Android allows, and blocks until interrupted. Mode 1 runs the wrapped runnable at
 * priority 9, and modes above 2 run it at priority 10. Mode 2 keeps pulling RequestQueue entries
 * under the shared RequestQueue.lock and stops once awaitNext returns the current head.
 */
package app.support;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

import emoji.EmojiInitCallback;
import queue.RequestQueue;

public final class PriorityThread extends Thread {
   public final int mode;

   public PriorityThread(ThreadGroup group, String name) {
      super(group, name);
      this.mode = 0;
   }

   public PriorityThread(Runnable runnable, int mode) {
      super(runnable);
      this.mode = mode;
   }

   public PriorityThread(String name) {
      super(name);
      this.mode = 2;
   }

   public final void run() {
      switch(this.mode) {
      case 0:
         Process.setThreadPriority(19);
         // Idles until the thread is interrupted.
         synchronized(this) {
            try {
               while(true) {
                  // The loop waits again after any notify or spurious wakeup, so only an interrupt
                  // ends this thread.
                  this.wait();
               }
            } catch (InterruptedException e) {
            }
         }
         break;
      case 1:
         Process.setThreadPriority(9);
         super.run();
         break;
      case 2:
         // Handles queued entries until the head entry comes back; interruptions are ignored.
         while(true) {
            try {
               do {
                  ReentrantLock queueLock = RequestQueue.lock;
                  queueLock.lock();

                  RequestQueue next;
                  try {
                     next = EmojiInitCallback.awaitNext();
                     // Getting the head back is the stop signal, and head is reset while the lock
                     // is still held.
                     if (next == RequestQueue.head) {
                        RequestQueue.head = null;
                        return;
                     }
                  } finally {
                     queueLock.unlock();
                  }

                  // The entry is handled after unlock, so handle() runs without holding the queue
                  // lock, and a null result just loops again.
                  if (next != null) {
                     next.handle();
                  }
               } while(true);
            } catch (InterruptedException e) {
            }
         }
      default:
         Process.setThreadPriority(10);
         super.run();
      }

   }
}

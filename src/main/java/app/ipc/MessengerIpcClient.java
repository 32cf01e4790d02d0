/*
 * A ServiceConnection that binds to the Play services registration service on demand and queues
 * requests while binding. enqueue moves state 0 to 1 by binding and scheduling a ClientTask 30
 * seconds later. State 2 is treated as connected by enqueue and unbindIfIdle. Connection callbacks
 * post their work to the holder's scheduler instead of running it on the callback thread. failAll
 * moves to state 4, unbinds, and fails every queued and active request with one shared L6.
 * unbindIfIdle moves to state 3 when nothing is outstanding. From 3 or 4, enqueue refuses, and
 * IpcClientHolder replaces the client. Methods that change state are synchronized on the instance.
 */
package app.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import callbacks.CancelSubscriptionResult;

import activity.callbacks.TaskRunnable;

import com.google.android.gms.internal.ads.L6;
import com.google.android.gms.internal.measurement.nUL_2;

import com.google.android.gms.common.stats.ConnectionTracker;

import app.connection.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MessengerIpcClient implements ServiceConnection {
  public final IpcClientHolder holder;
  public final Messenger messenger;
  /**
   * A second set of outstanding requests keyed by int; failAll fails and clears it, and
   * unbindIfIdle requires it to be empty.
   */
  public final SparseArray activeRequests;
  public final ArrayDeque pendingRequests;
  // 0 = not bound, 1 = binding, 3 = unbound while idle, 4 = failed
  public int state;
  public nUL_2 connectedPackage;

  public MessengerIpcClient(final IpcClientHolder holder) {
    this.holder = holder;
    this.state = 0;
    // Replies are handled on the main looper.
    this.messenger = new Messenger(new android.os.Handler(Looper.getMainLooper(), new CancelSubscriptionResult(this, 2)));
    this.pendingRequests = new ArrayDeque<>();
    this.activeRequests = new SparseArray<>();
  }

  /**
   * Calling this in state 0 throws, because nothing has been bound. State 3 is already unbound, so
   * it only becomes 4. In state 4 the method returns unchanged, so a repeat call does nothing. In
   * states 1 and 2 it unbinds and fails all requests.
   */
  public final synchronized void failAll(final String errorMessage, final SecurityException multipleImplementationsException) {
    if (Log.isLoggable("MessengerIpcClient", 3)) {
      "Disconnected: ".concat(String.valueOf(errorMessage));
    }
    final int state = this.state;
    if (state == 0) {
      throw new IllegalStateException();
    }
    if (state != 1 && state != 2) {
      if (state != 3) {
        return;
      }
      this.state = 4;
      return;
    }
    Log.isLoggable("MessengerIpcClient", 2);
    this.state = 4;
    // The connection is dropped before requests are failed, so no new binding work overlaps the
    // failure.
    ConnectionTracker.getInstance().unbindService((Context) this.holder.context, this);
    final L6 failure = new L6(errorMessage, multipleImplementationsException);
    for (Request request : (ArrayDeque<Request>) this.pendingRequests) {
      request.fail(failure);
    }
    this.pendingRequests.clear();
    for (int i = 0; i < this.activeRequests.size(); i++) {
      ((Request) this.activeRequests.valueAt(i)).fail(failure);
    }
    this.activeRequests.clear();
  }

  /**
   * requestId is not used; this fails everything with the message and no exception.
   */
  public final synchronized void failAllWithMessage(final int requestId, final String errorMessage) {
    failAll(errorMessage, null);
  }

  /**
   * Unbinds only from state 2 and only when both collections are empty, so a client with work in
   * flight stays bound.
   */
  public final synchronized void unbindIfIdle() {
    if (this.state == 2 && this.pendingRequests.isEmpty() && this.activeRequests.size() == 0) {
      Log.isLoggable("MessengerIpcClient", 2);
      this.state = 3;
      ConnectionTracker.getInstance().unbindService((Context) this.holder.context, this);
    }
  }

  @Override
  public final void onServiceConnected(final ComponentName name, final IBinder service) {
    Log.isLoggable("MessengerIpcClient", 2);
    final ScheduledExecutorService executor;
    executor = (ScheduledExecutorService) this.holder.executor;
    // Handling is moved to the holder's single-thread scheduler rather than run on the thread
    // delivering the callback.
    executor.execute(new TaskRunnable(this, false, service, 19));
  }

  @Override
  public final void onServiceDisconnected(final ComponentName name) {
    Log.isLoggable("MessengerIpcClient", 2);
    final ScheduledExecutorService executor;
    executor = (ScheduledExecutorService) this.holder.executor;
    executor.execute(new ClientTask(this, 2));
  }

  public final synchronized boolean enqueue(final Request request) {
    final int state;
    state = this.state;
    if (state == 0) {
      this.pendingRequests.add(request);
      Preconditions.checkStateFlag(this.state == 0);
      Log.isLoggable("MessengerIpcClient", 2);
      this.state = 1;
      final Intent intent;
      intent = new Intent("com.google.android.c2dm.intent.REGISTER");
      intent.setPackage("com.google.android.gms");
      try {
        // If binding is refused or throws SecurityException, failAll runs from state 1. That fails
        // the request just queued and leaves state 4. The method still returns true because the
        // request has been dealt with.
        if (!ConnectionTracker.getInstance().bindService((Context) this.holder.context, intent, this, 1)) {
          this.failAllWithMessage(0, "Unable to bind to service");
          return true;
        }
      } catch (SecurityException exception) {
        this.failAll("Unable to bind to service", exception);
        return true;
      }
      final ScheduledExecutorService executor;
      executor = (ScheduledExecutorService) this.holder.executor;
      // The ClientTask is scheduled 30 seconds after binding starts, on the holder's scheduler.
      executor.schedule(new ClientTask(this, 1), 30L, TimeUnit.SECONDS);
      return true;
    }

    // While binding, the request is only queued.
    if (state == 1) {
      this.pendingRequests.add(request);
      return true;
    }

    if (state == 2) {
      this.pendingRequests.add(request);
      final ScheduledExecutorService executor;
      executor = (ScheduledExecutorService) this.holder.executor;
      // When connected, the request is queued and a ClientTask is posted to run next on the
      // scheduler.
      executor.execute(new ClientTask(this, 0));
      return true;
    }
    // Only states 3 and 4 reach this line, telling the holder to build a new client.
    return false;
  }
}

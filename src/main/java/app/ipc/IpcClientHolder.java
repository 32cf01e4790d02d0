/*
 * Holds one of two unrelated setups in untyped fields. The first constructor, used by getInstance,
 * stores a MessengerIpcClient, a scheduler and the application context. The second stores a
 * billing delegate, a Consumer and a Runnable, so each method casts the fields to the types its
 * own constructor put there. submit works only on the first kind and handleError only on the
 * second.
 */
package app.ipc;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.CON_2;
import com.android.billingclient.api.nuL_2;
import com.google.android.gms.internal.play_billing.Com5_2;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

public final class IpcClientHolder {
  public static IpcClientHolder instance;
  public int mode;
  public Object delegate;
  public final Object executor;
  public final Object context;

  public IpcClientHolder(final Context context, final ScheduledExecutorService executor) {
    this.delegate = new MessengerIpcClient(this);
    mode = 1;
    this.executor = executor;
    this.context = context.getApplicationContext();
  }

  public IpcClientHolder(final CON_2 CON_2, final int mode, final Consumer consumer, final Runnable runnable) {
    this.mode = mode;
    this.context = consumer;
    this.executor = runnable;
    this.delegate = CON_2;
  }

  /**
   * Creates the holder on the first call only; later calls ignore their context. Its single
   * scheduler thread is named "MessengerIpcClient".
   */
  public static synchronized IpcClientHolder getInstance(final Context context) {

    final IpcClientHolder instance;
    if (IpcClientHolder.instance == null) {
      IpcClientHolder.instance = new IpcClientHolder(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
    }

    instance = IpcClientHolder.instance;

    return instance;
  }

  /**
   * A TimeoutException is reported as code 114 and any other throwable as 107, both with 28. The
   * executor field must hold a Runnable, which only the second constructor stores.
   */
  public void handleError(final Throwable t) {
    final CON_2 delegate = (CON_2) this.delegate;
    if (t instanceof TimeoutException) {
      delegate.continue_(114, 28, nuL_2.public_);
      Com5_2.else_("BillingClientTesting");
    } else {
      delegate.continue_(107, 28, nuL_2.public_);
      Com5_2.else_("BillingClientTesting");
    }
    final Runnable runnable = (Runnable) this.executor;
    runnable.run();
  }

  public synchronized Task submit(final Request request) {
    if (Log.isLoggable("MessengerIpcClient", 3)) {
      final String request2 = request.toString();
      "Queueing ".concat(request2);
    }

    // enqueue refuses only once the client has left the bindable states (unbound idle or failed).
    // A new client starts in state 0, so its enqueue always accepts and begins binding. Either
    // way, the caller gets the request's completer task.
    if (!((MessengerIpcClient) this.delegate).enqueue(request)) {
      final MessengerIpcClient client;

      client = new MessengerIpcClient(this);
      this.delegate = client;
      client.enqueue(request);
    }
    return request.completer.getTask();
  }
}

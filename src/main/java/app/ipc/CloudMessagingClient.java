/*
 * Sends request bundles to the Google Play services package and matches each asynchronous reply to
 * its request by a numeric id. sendRequest stores a TaskCompletionSource under a fresh id in
 * pendingResponses and writes that id into the intent's "kid" extra. It sends the intent through a
 * Messenger when one is set; when none is set, or the send throws RemoteException, it falls back
 * to a broadcast or startService chosen by clientInfo mode. Every request gets a 30-second
 * scheduled TaskRunner and a completion listener built from this client, the id and the scheduled
 * future. handleResponse removes the source by id and completes it with the reply bundle.
 */
package app.ipc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import activity.callbacks.TaskRunner;

import flags.IntentFlags;

import info.ClientInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class CloudMessagingClient {

  /**
   * Created once per process on first use, then shared by every instance; it is read and written
   * only under the class lock in attachAppExtra.
   */
  public static PendingIntent appPendingIntent;
  /**
   * Changed only inside the class-synchronized nextMessageId, so ids count up from 0 and differ
   * across all instances.
   */
  public static int nextId;
  public final Context context;
  public final ClientInfo clientInfo;

  /**
   * Maps message id strings to the TaskCompletionSource awaiting that reply; every put and remove
   * is done while holding this map's monitor.
   */
  public final SimpleArrayMap pendingResponses;
  /**
   * Sent with every request as the "google.messenger" extra so replies come back here; its
   * ReplyHandler runs on the main looper.
   */
  public final Messenger replyMessenger;

  public final ScheduledThreadPoolExecutor scheduler;
  public zzd messengerClient;
  public Messenger remoteMessenger;

  public final Task sendRequest(final Bundle bundle) {
    final String nextMessageId = nextMessageId();
    final TaskCompletionSource<Object> taskCompletionSource = new TaskCompletionSource<>();

    // The source is registered before anything is sent, so even an immediate reply finds its
    // entry.
    synchronized (this.pendingResponses) {
      final SimpleArrayMap pendingResponses = this.pendingResponses;
      final String idForInterop = nextMessageId;

      pendingResponses.put(idForInterop, taskCompletionSource);
    }
    final Intent intent = new Intent();
    intent.setPackage("com.google.android.gms");
    // Mode 2 selects the TOKEN_REQUEST action and, on the fallback path below, delivery by
    // broadcast; any other mode uses REGISTER and startService.
    if (this.clientInfo.getMode() == 2) {
      intent.setAction("com.google.iid.TOKEN_REQUEST");
    } else {
      intent.setAction("com.google.android.c2dm.intent.REGISTER");
    }
    intent.putExtras(bundle);
    attachAppExtra(this.context, intent);
    final String s = "|ID|";
    final String idForInterop2 = nextMessageId;
    // For id "7" the extra becomes "|ID|7|", the prefix form that idPattern parses.
    final String s3 = s + idForInterop2 + "|";
    intent.putExtra("kid", s3);
    if (Log.isLoggable("Rpc", 3)) {
      "Sending ".concat(String.valueOf(intent.getExtras()));
    }
    intent.putExtra("google.messenger", this.replyMessenger);
    // If this send throws RemoteException, control falls through to intent delivery below, so the
    // request is still sent once.
    if (this.remoteMessenger != null || this.messengerClient != null) {
      final Message obtain = Message.obtain();
      obtain.obj = intent;
      try {
        final Messenger remoteMessenger = this.remoteMessenger;
        // remoteMessenger takes precedence when both it and messengerClient are set.
        if (remoteMessenger != null) {
          final Message message = obtain;
          remoteMessenger.send(message);
        } else {
          final zzd messengerClient = this.messengerClient;
          final Message message2 = obtain;
          final Messenger messenger = messengerClient.extends_;
          messenger.send(message2);
        }
        final ScheduledThreadPoolExecutor scheduler = this.scheduler;

        // The fallback path below repeats this same timeout and listener setup, so both delivery
        // routes end the same way.
        final ScheduledFuture schedule = scheduler.schedule(new TaskRunner(taskCompletionSource, 24), 30L, TimeUnit.SECONDS);
        final Task task = taskCompletionSource.getTask();

        final Executor sameThread = DirectExecutor.SAME_THREAD;
        final androidx.recyclerview.widget.aUx_2 listener = new androidx.recyclerview.widget.aUx_2(this, nextMessageId, schedule, 15);

        task.addOnCompleteListener(sameThread, listener);
        return taskCompletionSource.getTask();
      } catch (RemoteException unusedException) {
        Log.isLoggable("Rpc", 3);
      }
    }

    if (this.clientInfo.getMode() == 2) {
      this.context.sendBroadcast(intent);
    } else {
      this.context.startService(intent);
    }
    final ScheduledThreadPoolExecutor scheduler2 = this.scheduler;
    final ScheduledFuture schedule2 = scheduler2.schedule(new TaskRunner(taskCompletionSource, 24), 30L, TimeUnit.SECONDS);
    final Task task3 = taskCompletionSource.getTask();

    final Executor sameThread2 = DirectExecutor.SAME_THREAD;
    final androidx.recyclerview.widget.aUx_2 listener2 = new androidx.recyclerview.widget.aUx_2(this, nextMessageId, schedule2, 15);

    task3.addOnCompleteListener(sameThread2, listener2);
    return taskCompletionSource.getTask();
  }

  /**
   * Class-level locking means two instances never hand out the same id; with nextId at 5 this
   * returns "5" and leaves 6.
   */
  public static synchronized String nextMessageId() {
    return Integer.toString(CloudMessagingClient.nextId++);
  }

  /**
   * The PendingIntent is built once on the first call and the same object is attached as the "app"
   * extra of every later intent.
   */
  public static synchronized void attachAppExtra(final Context context, final Intent intent) {
    if (CloudMessagingClient.appPendingIntent == null) {
      final Intent intent2 = new Intent();
      intent2.setPackage("com.google.example.invalidpackage");
      CloudMessagingClient.appPendingIntent = PendingIntent.getBroadcast(context, 0, intent2, IntentFlags.PENDING_INTENT_FLAGS);
    }
    intent.putExtra("app", CloudMessagingClient.appPendingIntent);
  }

  /**
   * str is the message id. An unknown or already removed id matches nothing and is ignored, so a
   * duplicate reply completes nothing. setResult runs while the map lock is held.
   */
  public final void handleResponse(Bundle bundle,
                                   String str) {

    synchronized (this.pendingResponses) {
      final SimpleArrayMap responses = this.pendingResponses;
      final String s = str;

      final Object remove = responses.remove(s);
      final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) remove;

      if (taskCompletionSource != null) {
        taskCompletionSource.setResult(bundle);
        return;
      }
    }
  }


  public CloudMessagingClient(final Context context) {

    this.context = context;
    this.clientInfo = new ClientInfo(context);
    this.pendingResponses = new SimpleArrayMap(0);
    this.replyMessenger = new Messenger(new ReplyHandler(this, Looper.getMainLooper()));

    // A single scheduler thread runs the timeouts. Core-thread timeout lets that thread exit after
    // 60 idle seconds, and a new one starts on the next schedule.
    final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
    scheduler.setKeepAliveTime(60L, TimeUnit.SECONDS);
    scheduler.allowCoreThreadTimeOut(true);
    this.scheduler = scheduler;
  }

  public static final Pattern idPattern;

  static {
    // Group 1 captures the id, one or more non-pipe characters after "|ID|"; an optional colon is
    // then taken possessively and group 2 is the rest. For example, "|ID|7|:abc" gives "7" and
    // "abc".
    idPattern = Pattern.compile("\\|ID\\|([^|]+)\\|:?+(.*)");
  }

}

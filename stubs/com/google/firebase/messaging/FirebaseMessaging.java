// Stand-in for Firebase Cloud Messaging: holds the app context and runs delayed sync tasks; no messaging server is reached.
package com.google.firebase.messaging;

import android.content.Context;

import java.util.concurrent.Executors;

import util.AppComponents;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FirebaseMessaging {
    private static final ScheduledExecutorService SYNC_EXECUTOR = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Topics-Io");
        thread.setDaemon(true);
        return thread;
    });
    public final Context for_;
    /** The Firebase app. */
    public final AppComponents if__2;

    /**
     * Built straight from a context, while the real class is got through getInstance() and tied to
     * the Firebase app.
     */
    public FirebaseMessaging(Context context) {
        this.for_ = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.if__2 = AppComponents.initialize(this.for_);
    }

    // Runs the sync task after the given delay when it is runnable.
    public static void for_(Object task, long delaySeconds) {
        if (task instanceof Runnable) {
            SYNC_EXECUTOR.schedule((Runnable) task, delaySeconds, TimeUnit.SECONDS);
        }
    }
}

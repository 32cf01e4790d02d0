/*
 * Each constructor stores owner, arg and kind, and run() casts owner or arg to the type that kind
 * needs. Kind 4 drops a stale app set id from preferences. Kinds 11 and 12 load a consent form or
 * run a script in a WebView. Kind 28 runs PreviewTask mode 2 on a PreviewActivity. Every other
 * kind moves a measurement TaskBase to its worker thread and runs it once.
 */
package app.task;

import android.os.Looper;

import app.measurement.TaskBase;

/**
 * Merged Runnable that several callers name app.task.DispatchTask; kind picks what run() does
 * with owner and arg.
 */
public final class DispatchTask implements Runnable {
    public final Object owner;
    public final boolean flag;
    public final Object arg;
    public final int kind;
    /** How long an app set id lives after its last use (390 days). */
    public static final long ID_LIFETIME_MILLIS = 390L * 24L * 60L * 60L * 1000L;

    public DispatchTask(Object owner, boolean flag, Object arg, int kind) {
        this.owner = owner;
        this.flag = flag;
        this.arg = arg;
        this.kind = kind;
    }

    // Consent form tasks: 11 loads the form in arg (owner is its loader), 12 runs the script in arg
    // on the WebView in owner.
    public DispatchTask(Object owner, int kind, Object arg) {
        this(owner, false, arg, kind);
    }

    // Kind 4: the daily check of the app set id that app.upload.IncludeIdMap(Context) schedules.
    public DispatchTask(Object owner, int kind) {
        this(owner, false, null, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                // An app set id unused for ID_LIFETIME_MILLIS is dropped; the next request makes a
                // new one (app.upload.AppSetIdTask kind 6).
                android.content.Context context = (android.content.Context) ((app.upload.IncludeIdMap) owner).first;
                android.content.SharedPreferences preferences = app.upload.IncludeIdMap.appSetIdPreferences(context);
                // -1 means no last-use time was stored, and then the id is kept.
                long lastUsed = preferences.getLong("app_set_id_last_used_time", -1L);
                if (lastUsed != -1L && System.currentTimeMillis() > lastUsed + ID_LIFETIME_MILLIS) {
                    // The id and its timestamp are removed together, so neither is left without
                    // the other.
                    preferences.edit().remove("app_set_id").remove("app_set_id_last_used_time").apply();
                }
                return;
            }
            case 11: {
                ((app.consent.ConsentFormImpl) arg).loadForm(form -> { }, error -> { });
                return;
            }
            case 12: {
                ((android.webkit.WebView) owner).evaluateJavascript((String) arg, null);
                return;
            }
            case 28: {
                // Music chosen on API 23 (app.lottie.ResourceHolder.onActivityResult): the puzzle is
                // rebuilt, and the rebuild applies the music.
                new activity.callbacks.PreviewTask((video.collage.maker.mix.merge.activity.PreviewActivity) ((app.lottie.ResourceHolder) owner).value, 2).run();
                return;
            }
            case 13:
            default: {
                // A delayed post of a measurement task: hop from the main thread to the worker,
                // then run the task once if it is still pending.
                TaskBase task = (TaskBase) owner;
                // On the main thread this task is only re-posted to the task runner; the work
                // happens on the next run, off the main thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    task.context.getTaskRunner().execute(this);
                    return;
                }
                // A lastPostTime of zero means nothing is pending. It is cleared before execute,
                // so a second run of the same post does nothing.
                boolean pending = task.lastPostTime != 0L;
                task.lastPostTime = 0L;
                if (pending) {
                    task.execute();
                }
                return;
            }
        }
    }
}

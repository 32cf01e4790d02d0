/*
 * Supplies the app set id to a waiting task. run reads the stored id from preferences and, when
 * there is none, creates a random UUID and commits it. It then records the time of use and
 * completes the task with the id in app scope.
 */
package app.upload;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

/**
 * Merged value class. (int kind, boolean): kind 26 is the billing product-details parameter
 * builder (value = product details, text = offer token). (Object owner, int kind, Object arg) is a
 * Runnable: kind 6 reads the app set id of the IncludeIdMap client in owner (creating and storing
 * one on first use), records its last use and completes the TaskCompletionSource in arg.
 */
public class AppSetIdTask implements Runnable {
    public final int kind;
    public Object owner;
    public Object value;
    public String text;

    public AppSetIdTask(int kind, boolean flag) {
        this.kind = kind;
    }

    public AppSetIdTask(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.value = arg;
    }

    @Override
    public void run() {
        // The value is the single-use TaskCompletionSource from the three-argument constructor.
        // run needs an instance built that way, because the two-argument constructor leaves owner
        // and value null.
        TaskCompletionSource source = (TaskCompletionSource) this.value;
        Context context = (Context) ((IncludeIdMap) this.owner).first;
        SharedPreferences preferences = IncludeIdMap.appSetIdPreferences(context);
        String id = preferences.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit writes synchronously, so the new id is stored before the task completes, and
            // a later run reads it instead of making another.
            preferences.edit().putString("app_set_id", id).commit();
        }
        try {
            IncludeIdMap.storeLastUsedTime(context);
        } catch (Exception e) {
            // A failure to store the use time fails the task, although the id has already been
            // saved.
            source.setException(e);
            return;
        }
        source.setResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}

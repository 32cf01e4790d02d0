/*
 * Executes one job per instance on whatever thread calls run(), reading its three inputs from
 * untyped fields whose meaning depends on the job. Jobs include EmojiCompat font loading, download
 * result delivery, Facebook login and bolts task completion, MediaStore audio and video listing,
 * media insertion, a Play services task completion and personalization logging. The listing jobs
 * query on the running thread and hand the finished list back through the Handler held by the
 * MediaContext, so the caller decides which thread receives results. Instances share no state with
 * each other.
 */
package app.core2;

import activity.callbacks.MyCreationCallback;
import activity.callbacks.TaskRunnable;
import app.callback2.ValueSupplier;
import app.image.InvalidTagMessages;
import app.media.ItemHolder;
import app.media2.ItemsCallback;
import app.media2.AnalyticsLogger;
import app.media2.MediaSaver;
import app.media2.PendingMedia;
import app.model3.AudioInfo;
import app.model3.VideoInfo;
import app.support.AdsHelper;
import video.collage.maker.mix.merge.App;
import app.mediastore.MediaContext;
import app.download.DownloadListener;
import app.download.DownloadRequest;
import app.download.DownloadResult;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiLoaderAccess;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import app.analytics.PersonalizationListener;
import app.tasks.TaskGate;
import app.personalization.PersonalizationManager;
import configstore.PersonalizationPayload;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.applovin.impl.adview.a;
import com.applovin.impl.sdk.network.b_2;
import com.applovin.impl.sdk.network.d_2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.internal.measurement.Lpt6_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

// Runs one of several background jobs, chosen by the type given at construction.
public final class TaskRunner implements Runnable {
    /**
     * Values 0 through 12 have their own case in run(), and every other value runs the
     * personalization branch.
     */
    public final int type;
    /**
     * The inputs are cast only when run() executes, so inputs that don't match the type throw
     * ClassCastException then, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The three inputs come first and the type last; nothing is validated here.
     */
    public TaskRunner(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Finds a font request config for the loader's context and starts an asynchronous load whose
     * outcome goes to an EmojiFontCallback holding both the init callback and the executor.
     */
    private final void initEmojiCompat() {
        EmojiCompat.MetadataRepoLoader provider = (EmojiCompat.MetadataRepoLoader) this.first;
        EmojiCompat.MetadataRepoLoaderCallback emojiInitCallback = (EmojiCompat.MetadataRepoLoaderCallback) this.second;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
        try {
            FontRequestEmojiCompatConfig entry = AdsHelper.findProvider(EmojiLoaderAccess.context(provider));
            // The missing-provider exception is caught by the catch below, so it takes the same
            // failure path as any other error.
            if (entry == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            } else {
                // The executor is assigned under the loader's lock before load() is called.
                entry.setLoadingExecutor(threadPoolExecutor);
                EmojiLoaderAccess.loader(entry).load(new EmojiFontCallback(emojiInitCallback, threadPoolExecutor));
            }
        } catch (Throwable th) {
            // On any failure, including one thrown by load(), the callback is told and the
            // executor is shut down so it accepts no further tasks. On success the executor keeps
            // running and is handed to EmojiFontCallback.
            emojiInitCallback.onFailed(th);
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                initEmojiCompat();
                return;
            case 1:
                Lpt6_2 holder = (Lpt6_2) first;
                DownloadRequest downloadRequest = (DownloadRequest) holder.package_;
                // The token is checked at delivery time. A request cancelled after its download
                // finished is still reported as an IOException with message Canceled, not as a
                // success.
                if (downloadRequest.token.isCancelled()) {
                    ((DownloadListener) second).onError(downloadRequest, new IOException("Canceled"));
                } else {
                    ((DownloadListener) second).onSuccess(downloadRequest, (DownloadResult) this.third);
                }
                return;
            case 2:
                // A failed download goes to onError with the throwable from third, with no
                // cancellation check.
                Lpt6_2 failedHolder = (Lpt6_2) first;
                ((DownloadListener) second).onError(((DownloadRequest) failedHolder.package_), (Throwable) third);
                return;
            // Cases 3 and 4 only forward their three inputs to a static helper.
            case 3:
                a.else_((a) first, (String) second, (String) third);
                return;
            case 4:
                b_2.new_((b_2) first, (d_2) second, (AppLovinPostbackListener) third);
                return;
            case 5:
                // The task's call step is a private lambda: a cancelled token cancels the task,
                // else the callable's result or exception completes it.
                CancellationToken cancellationToken = (CancellationToken) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                // A null token cannot request cancellation. A token already cancelled here cancels
                // the task without ever calling the callable.
                if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
                    taskCompletionSource.setCancelled();
                    return;
                }
                try {
                    // A CancellationException from the callable cancels the task instead of
                    // failing it. Any other Exception becomes the task's error.
                    taskCompletionSource.setResult(((Callable) third).call());
                } catch (CancellationException e) {
                    taskCompletionSource.setCancelled();
                } catch (Exception e) {
                    taskCompletionSource.setError(e);
                }
                return;
            // Only the request and the returned values are passed; the error argument is null.
            case 6:
                // The code exchange is protected: the login completes with the returned values.
                ((CustomTabLoginMethodHandler) first).onComplete((LoginClient.Request) second,
                        (Bundle) third, null);
                return;
            // The request code is fixed at 0 and the result at RESULT_OK. The returned bundle is
            // put into a fresh Intent as its extras so the handler reads it as result data.
            case 7:
                // The success processing is private: the handler's result entry processes the
                // returned extras for its pending request.
                ((NativeAppLoginMethodHandler) first).onActivityResult(0, Activity.RESULT_OK,
                        new Intent().putExtras((Bundle) third));
                return;
            // Lists audio from the MediaContext's URI and projection, sorted by the order in
            // second, and posts the AudioInfo list with the ItemHolder from third.
            case 8:
                MediaContext request = (MediaContext) first;
                ArrayList arrayList = new ArrayList();
                // Uses the application context held by App, not a context from the MediaContext.
                ContentResolver contentResolver = App.appContext.getContentResolver();
                Uri uri = (Uri) request.uri;
                String[] strings = (String[]) request.projection;
                String sortOrder = (String) second;
                Cursor cursor = contentResolver.query(uri, strings, null, null, sortOrder);
                // A null cursor skips the scan, so an empty list is still posted.
                if (cursor != null) {
                    // A missing column throws IllegalArgumentException here, outside the per-row
                    // catch, which ends run() before anything is posted.
                    int columnIndex = cursor.getColumnIndexOrThrow("_id");
                    int columnIndex2 = cursor.getColumnIndexOrThrow("duration");
                    int columnIndex3 = cursor.getColumnIndexOrThrow("_display_name");
                    int columnIndex4 = cursor.getColumnIndexOrThrow("title");
                    int columnIndex5 = cursor.getColumnIndexOrThrow("date_modified");
                    int columnIndex6 = cursor.getColumnIndexOrThrow("_size");
                    int columnIndex7 = cursor.getColumnIndexOrThrow("mime_type");
                    int columnIndex8 = cursor.getColumnIndexOrThrow("_data");
                    while (cursor.moveToNext()) {
                        try {
                            AudioInfo audioInfo = new AudioInfo();
                            String duration = AnalyticsLogger.formatTimeString(cursor.getString(columnIndex2));
                            String raw = cursor.getString(columnIndex2);
                            // A row is kept only if the formatted duration has three
                            // colon-separated parts and the raw millisecond value is present and
                            // at least 2 whole seconds. For example, raw 1999 gives 1999/1000 = 1
                            // and is dropped, while raw 2000 gives 2 and is kept.
                            if (duration.split(":").length == 3) {
                                if (raw != null) {
                                    // Skip clips shorter than two seconds.
                                    if (Integer.parseInt(raw) / 1000 >= 2) {
                                        audioInfo.mediaId = cursor.getLong(columnIndex);
                                        audioInfo.contentUri = ContentUris.withAppendedId((Uri) request.uri, audioInfo.mediaId);
                                        // The display name falls back to the title when it is
                                        // null.
                                        if (cursor.getString(columnIndex3) != null) {
                                            audioInfo.name = cursor.getString(columnIndex3);
                                        } else {
                                            audioInfo.name = cursor.getString(columnIndex4);
                                        }
                                        audioInfo.title = cursor.getString(columnIndex4);
                                        // date_modified holds seconds and is scaled by 1000 to
                                        // milliseconds. A bad or null value throws
                                        // NumberFormatException, an IllegalArgumentException, so
                                        // dateAdded stays unset and the row is still kept.
                                        try {
                                            String sname = cursor.getString(columnIndex5);
                                            audioInfo.dateAdded = AnalyticsLogger.formatDate(Long.parseLong(sname) * 1000);
                                        } catch (IllegalArgumentException exception) {
                                            exception.printStackTrace();
                                        }
                                        audioInfo.duration = duration;
                                        try {
                                            audioInfo.size = cursor.getLong(columnIndex6);
                                        } catch (IllegalArgumentException exception2) {
                                            exception2.printStackTrace();
                                        }
                                        audioInfo.sizeReadable = AnalyticsLogger.formatFileSize(cursor.getLong(columnIndex6));
                                        audioInfo.mime = cursor.getString(columnIndex7);
                                        audioInfo.location = cursor.getString(columnIndex8);
                                        audioInfo.path = cursor.getString(columnIndex8);
                                        audioInfo.checked = false;
                                        arrayList.add(audioInfo);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failing row, for example one with a non-numeric duration, is
                            // dropped alone and the scan goes on to the next row.
                            e.printStackTrace();
                        }
                    }
                    cursor.close();
                }
                ((Handler) request.handler).post(new TaskRunnable((ItemHolder) this.third, false, arrayList, 16));
                return;
            // Inserts a video entry through the MediaSaver and reports the outcome as a
            // PendingMedia event on its LiveData. If the executor is already shut down, nothing is
            // inserted and no event is posted.
            case 9:
                MediaSaver mediaSaver = (MediaSaver) first;
                String title = (String) second;
                String downloadPath = (String) third;
                ExecutorService executor = mediaSaver.executor;
                androidx.lifecycle.MutableLiveData events = mediaSaver.lifecycleRegistry;
                if (!executor.isShutdown()) {
                    try {
                        ContentValues val = new ContentValues();
                        // The same ContentValues instance goes to insertVideo and is stored in the
                        // success event.
                        Uri sub = mediaSaver.insertVideo(val, title, downloadPath);
                        String filePathColumn = "_data";
                        // Reads the new row back for its stored file path. A null cursor or an
                        // empty result throws and leads to the failure event.
                        Cursor queryValue = mediaSaver.resolver.query(sub, new String[]{filePathColumn}, null, null, null);
                        int name = queryValue.getColumnIndexOrThrow(filePathColumn);
                        queryValue.moveToFirst();
                        String value = queryValue.getString(name);
                        queryValue.close();
                        PendingMedia pendingMedia = new PendingMedia();
                        pendingMedia.pending = true;
                        pendingMedia.displayName = value;
                        pendingMedia.contentUri = sub;
                        pendingMedia.values = val;

                        // postValue is callable from this worker thread. LiveData dispatches on
                        // the main thread, and if several values are posted before dispatch, only
                        // the latest is delivered.
                        events.postValue(pendingMedia);
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                        PendingMedia pendingMedia = new PendingMedia();
                        // Failure is signalled by pending set to false with every other field
                        // null, which observers can tell apart from a success event.
                        pendingMedia.pending = false;
                        pendingMedia.displayName = null;
                        pendingMedia.contentUri = null;
                        pendingMedia.values = null;

                        events.postValue(pendingMedia);
                    }
                }
                return;
            // Video listing from the MediaContext's own context, URI and projection, with the same
            // duration filter as the audio case. It posts VideoInfo entries with the ItemsCallback
            // from third.
            case 10:
                MediaContext mediaContext = (MediaContext) first;
                ContentResolver resolver = ((Context) mediaContext.context).getContentResolver();
                Uri uri1 = (Uri) mediaContext.uri;
                String sortOrder1 = (String) second;
                Cursor cursor1 = resolver.query(uri1, ((String[]) mediaContext.projection), null, null, sortOrder1);

                ArrayList videoList = new ArrayList();
                if (cursor1 != null) {
                    // These lookups sit outside the per-row catch, so a missing column ends run()
                    // before the post; a null cursor leads to an empty list being posted.
                    int columnIdIndex = cursor1.getColumnIndexOrThrow("_id");
                    int durationIndex = cursor1.getColumnIndexOrThrow("duration");
                    int displayNameIndex = cursor1.getColumnIndexOrThrow("_display_name");
                    int titleIndex = cursor1.getColumnIndexOrThrow("title");
                    int widthIndex = cursor1.getColumnIndexOrThrow("width");
                    int heightIndex = cursor1.getColumnIndexOrThrow("height");
                    int dateModifiedIndex = cursor1.getColumnIndexOrThrow("date_modified");
                    int resolutionIndex = cursor1.getColumnIndexOrThrow("resolution");
                    int sizeIndex = cursor1.getColumnIndexOrThrow("_size");
                    int mimeTypeIndex = cursor1.getColumnIndexOrThrow("mime_type");
                    int filePathIndex = cursor1.getColumnIndexOrThrow("_data");

                    while (cursor1.moveToNext()) {
                        try {
                            VideoInfo videoInfo = new VideoInfo();
                            String duration = cursor1.getString(durationIndex);
                            duration = AnalyticsLogger.formatTimeString(duration);

                            String duration1 = cursor1.getString(durationIndex);
                            int partCount = duration.split(":").length;
                            // For example, a raw 2500 ms gives 2 seconds and is kept, while 1500
                            // gives 1 and is skipped. A non-numeric value throws and the row catch
                            // drops it.
                            if (partCount == 3 && duration1 != null) {
                                int durationMs = Integer.parseInt(duration1);
                                int durationSec = durationMs / 1000;

                                if (durationSec >= 2) {
                                    long videoId = cursor1.getLong(columnIdIndex);
                                    Uri contentUri = ContentUris.withAppendedId((Uri) mediaContext.uri, videoId);
                                    // description holds the content URI built from the row id.
                                    videoInfo.description = contentUri.toString();

                                    if (cursor1.getString(displayNameIndex) != null) {
                                        videoInfo.sizeLabel = cursor1.getString(displayNameIndex);
                                    } else {
                                        videoInfo.sizeLabel = cursor1.getString(titleIndex);
                                    }
                                    videoInfo.title = cursor1.getString(titleIndex);
                                    // thumbnailUri and author receive the raw width and height
                                    // column strings.
                                    videoInfo.thumbnailUri = cursor1.getString(widthIndex);
                                    videoInfo.author = cursor1.getString(heightIndex);
                                    try {
                                        long dateModifiedLong = Long.parseLong(cursor1.getString(dateModifiedIndex)) * 1000L;
                                        AnalyticsLogger.formatDate(dateModifiedLong);
                                    } catch (IllegalArgumentException dateError) {
                                        dateError.printStackTrace();
                                    }

                                    // category carries the formatted duration string.
                                    videoInfo.category = duration;
                                    cursor1.getString(resolutionIndex);
                                    try {
                                        cursor1.getLong(sizeIndex);
                                    } catch (IllegalArgumentException sizeError) {
                                        sizeError.printStackTrace();
                                    }

                                    AnalyticsLogger.formatFileSize(cursor1.getLong(sizeIndex));
                                    cursor1.getString(mimeTypeIndex);
                                    videoInfo.location = cursor1.getString(filePathIndex);
                                    videoInfo.path = cursor1.getString(filePathIndex);
                                    videoInfo.subtitle = false;
                                    // durationSeconds is fixed at -1 for every listed video.
                                    videoInfo.durationSeconds = -1;
                                    videoList.add(videoInfo);
                                }
                            }
                        } catch (Exception rowError) {
                            rowError.printStackTrace();
                        }
                    }
                    cursor1.close();
                }

                ((Handler) mediaContext.handler).post(new TaskRunnable(
                        (ItemsCallback) this.third, false, videoList, 17
                ));
                return;
            // Runs the MediaContext's own query for the pattern on this thread and posts the
            // result, with the MyCreationCallback, to the context's handler.
            case 11:
                MediaContext listContext = (MediaContext) first;

                String pattern = (String) second;
                MyCreationCallback callback = (MyCreationCallback) third;

                ArrayList items = listContext.queryItems(pattern);
                ((Handler) listContext.handler).post(new TaskRunnable(callback, false, items, 18));
                return;
            // The finally completes the Play services task with a null result whether handleIntent
            // returns or throws. An exception still propagates out of run() after completion.
            // setResult throws IllegalStateException if the task was already completed elsewhere.
            case 12:
                Intent intent = (Intent) this.second;
                com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) this.third;
                TaskGate gate = (TaskGate) this.first;
                try {
                    gate.handleIntent(intent);
                    return;
                } finally {
                    completionSource.setResult(null);
                }
            default:

                // Logs a personalization assignment for experimentKey through the analytics
                // listener. It returns silently when the listener is null, when choices or configs
                // is empty, when the key has no choice entry, or when choiceId is empty.
                PersonalizationManager manager = (PersonalizationManager) this.first;
                String experimentKey = (String) this.second;
                PersonalizationPayload payload = (PersonalizationPayload) this.third;

                com.google.android.gms.internal.measurement.nUL_2 personalizer = manager.state;
                PersonalizationListener listener = (PersonalizationListener) ((ValueSupplier) personalizer.extends_).get();
                if (listener != null) {
                    JSONObject choices = payload.choices;
                    if (choices.length() >= 1) {
                        JSONObject armValues = payload.configs;
                        if (armValues.length() >= 1) {
                            JSONObject choiceData = choices.optJSONObject(experimentKey);
                            if (choiceData != null) {
                                // optString returns an empty string for a missing key, which the
                                // isEmpty check then rejects.
                                String choiceId = choiceData.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    Map armToChoiceIds = (Map) personalizer.finally_;

                                    Object lock = armToChoiceIds;

                                    // Log each assignment only once per choice.
                                    synchronized (lock) {
                                        // The check and the put share the map's lock, so two
                                        // runners with the same key and choice cannot both log.
                                        // For example, a first run with c1 stores it and logs, a
                                        // repeat with c1 returns here, and a later c2 replaces it
                                        // and logs again. Logging itself happens after the lock is
                                        // released.
                                        if (choiceId.equals(((Map) personalizer.finally_).get(experimentKey))) {
                                            return;
                                        }

                                        ((Map) personalizer.finally_).put(experimentKey, choiceId);
                                    }

                                    Bundle bundle = InvalidTagMessages.createBundle("arm_key", experimentKey);
                                    // arm_value comes from configs while the other fields come
                                    // from the choice entry. Missing strings become empty and a
                                    // missing armIndex becomes -1.
                                    bundle.putString("arm_value", armValues.optString(experimentKey));
                                    bundle.putString("personalization_id", choiceData.optString("personalizationId"));
                                    bundle.putInt("arm_index", choiceData.optInt("armIndex", -1));
                                    bundle.putString("group", choiceData.optString("group"));

                                    // The listener must be an app.analytics.AnalyticsLogger, or
                                    // this throws ClassCastException after the choice has already
                                    // been stored in the map.
                                    app.analytics.AnalyticsLogger analyticsLogger = (app.analytics.AnalyticsLogger) listener;
                                    analyticsLogger.logEvent(bundle, "fp", "personalization_assignment");

                                    Bundle fpBundle = new Bundle();
                                    // A second event carries just the choice id, under _fpid.
                                    fpBundle.putString("_fpid", choiceId);

                                    analyticsLogger.logEvent(fpBundle, "fp", "_fpc");
                                }
                            }
                        }
                    }
                }

                return;
        }
    }
}

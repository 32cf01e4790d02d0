/*
 * Runs one of many deferred actions, chosen by the kind code, against a payload object whose type
 * that kind expects, so the work can be posted to a Handler or an executor as a plain Runnable.
 * The actions show app-open ads and fill video lists once loading ends. Others push library
 * widgets (drag helper, pager, bottom sheet, text field icon) past a pending step, drive billing
 * and Play services connection callbacks, tick a trim-view progress label, time out a task or
 * refresh consent. Kinds 16 and 15 work as a pair: 16 queries the media store for image albums
 * into a shared static list, then posts 15 to show them. Payloads are cast without checks, so the
 * kind and the payload type must agree.
 */
package activity.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.internal.client.zzbl;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

import ads.AdManager;
import ads.PreferenceStore;
import app.adloader.AdClientWrapper;
import app.album.ProxyListProvider;
import app.consent.ConsentController;
import app.consent.ConsentController.ConsentState;
import app.fetch.ConsentFetcher;
import format.PriceFormatter;
import listeners.AdClickListener;
import app.lottie.AppSettings;
import app.lottie.ResourceHolder;
import app.media.EmptyDialogClickListener;
import app.media.MediaAdapter;
import app.media.VideoGridFragment;
import app.media.VideoListFragment2;
import app.media2.AnalyticsLogger;
import app.media2.SpaceItemDecoration;
import app.preview.SongListAdapter;
import app.tasks.AdEventTask;
import completion.TrimCompleteCallback;

import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;
import video.collage.maker.mix.merge.activity.SplashActivity;
import video.collage.maker.mix.merge.activity.VideoListActivity;
import video.collage.maker.mix.merge.activity.VideoTrimActivity;
import video.collage.maker.mix.merge.trimVideo.VideoTrimView;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case, including every value above 24,
     * takes the consent branch.
     */
    public final int kind;
    public final Object payload;

    /**
     * Fixes the kind at 10 with the billing object as payload; the owner argument is not kept.
     */
    public TaskRunner(Object owner, com.android.billingclient.api.CoN_2 target) {
        this.kind = 10;
        this.payload = target;
    }

    /**
     * General constructor: the caller must pass a payload of the exact type the chosen kind casts
     * to.
     */
    public TaskRunner(Object context, int kind) {
        this.kind = kind;
        this.payload = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {//SplashActivity
                SplashActivity splashActivity = (SplashActivity) this.payload;
                // The listener, tagged 0, is attached before goto_ is called with the splash
                // screen as host.
                splashActivity.appOpenAd
                        .case_(new FullScreenAdListener(this, 0));
                splashActivity.appOpenAd.goto_(splashActivity);
                return;
            }
            case 1: {//VideoListActivity
                VideoListActivity activity = (VideoListActivity) payload;

                // The progress bar is hidden both before and after building the list, so it ends
                // up gone whichever branch runs.
                if (activity.binding.progressBar.getVisibility() == View.VISIBLE) {
                    activity.binding.progressBar.setVisibility(View.GONE);
                }
                // A null or empty list shows the empty view instead of a three-column grid.
                if (activity.videos != null && activity.videos.size() > 0) {
                    activity.binding.emptyView.setVisibility(View.GONE);
                    activity.binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                    activity.binding.recyclerView.addItemDecoration(new SpaceItemDecoration(
                            AnalyticsLogger.dpToPx(2)));
                    activity.adapter = new SongListAdapter(activity, activity.videos);
                    activity.binding.recyclerView.setAdapter(activity.adapter);
                    // The selection listener is set on the adapter instance just attached, after
                    // setAdapter.
                    activity.adapter.selectionListener = new ResourceHolder((Object) activity, 19);
                } else {
                    activity.binding.emptyView.setVisibility(View.VISIBLE);
                }
                if (activity.binding.progressBar.getVisibility() == View.VISIBLE) {
                    activity.binding.progressBar.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {//VideoTrimActivity
                TrimCompleteCallback holder = (TrimCompleteCallback) this.payload;
                // The payload is the trim callback holder; its activity field supplies the toast's
                // context.
                Toast.makeText((VideoTrimActivity) holder.activity,
                        2131951848, Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                ViewDragHelper widgetSupport = (ViewDragHelper) this.payload;
                // setDragState is not public; abort() ends the settling and sets the idle state.
                widgetSupport.abort();
                return;
            }
            case 4: {//ViewPager
                ViewPager viewPager = ((ViewPager) this.payload);
                // setScrollState and populate are not public: computeScroll() ends a finished
                // scroll (idle state) and the layout pass populates the pages.
                viewPager.computeScroll();
                viewPager.requestLayout();
                return;
            }
            case 5: {
                com.android.billingclient.api.COn_2 connection = (com.android.billingclient.api.COn_2) payload;
                com.android.billingclient.api.aux_2 client = connection.finally_;
                // Steps run in this order: the client is updated first, then the shared result
                // constant is recorded with codes 24 and 6 and finally handed to the connection.
                client.super_(0);
                com.android.billingclient.api.AUx_2 billingResult = com.android.billingclient.api.nuL_2.const_;
                client.switch_(24, 6, billingResult);
                connection.if__2(billingResult);
                return;
            }
            case 6: {
                RequestManager glideTask = (RequestManager) this.payload;
                // The request manager's lifecycle is not public; a started lifecycle calls
                // onStart() on a listener it adds.
                glideTask.onStart();
                return;
            }
            case 7: {
                zabq apiMethodImpl = (zabq) payload;
                // The connected step of the API's connection is private; onConnected runs it on
                // the manager's handler thread.
                apiMethodImpl.onConnected(null);
                return;
            }
            case 8: {
                Api.Client client = ((zabq) ((ResourceHolder) payload).value).zaf();
                // The payload wraps the API holder in a ResourceHolder's value; the reason names
                // the client's runtime class, so a client of class X gets "X disconnecting because
                // it was signed out."
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 9: {
                // The sign-in coordinator reports a failed connection to its callback.
                ((zact) payload)
                        .onConnectionFailed(new ConnectionResult(4));
                return;
            }
            case 10:
                throw null;
            case 11: {//TextInputLayout
                // Clicks the end icon as if tapped, then jumps its drawables to their current
                // state so the press feedback skips its animation.
                View iconView = ((TextInputLayout) this.payload).findViewById(com.google.android.material.R.id.text_input_end_icon);
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            }
            case 12: {//PreferenceStore
                PreferenceStore preferenceStore = (PreferenceStore) this.payload;
                preferenceStore.appOpenAd
                        .case_(new FullScreenAdListener(this, 2));
                preferenceStore.appOpenAd.goto_(preferenceStore.currentActivity);
                return;
            }
            case 13: {//AdManager
                Activity activity = (Activity) this.payload;
                // The payload is the activity whose loading dialog is dismissed.
                AdManager.dismissLoadingDialog(activity);
                return;
            }
            case 14: {//BottomSheetBehavior
                // The payload pairs the sheet's behavior with the state it settles to.
                Pair<BottomSheetBehavior, Integer> hndlr = (Pair<BottomSheetBehavior, Integer>) this.payload;
                BottomSheetBehavior behavior = hndlr.first;
                // The drag helper and the settling tracker are not public: setState settles the
                // sheet to the target, going on while the drag helper is still settling, and sets
                // the state once it stops.
                if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.setState(hndlr.second);
                }
                return;
            }
            case 15: {//VideoGridFragment
                // The payload is the loading runner of case 16, whose payload is the fragment
                TaskRunner runner = (TaskRunner) this.payload;
                // Posts 1000 to the selection screen's static handler when albums were found and
                // 2000 when none were, skipping the message when that handler is null.
                if (VideoGridFragment.pendingVideos.size() > 0) {
                    if (ImageVideoSelectionActivity.selectionHandler != null)
                        ImageVideoSelectionActivity.selectionHandler.sendEmptyMessage(1000);
                } else {
                    if (ImageVideoSelectionActivity.selectionHandler != null)
                        ImageVideoSelectionActivity.selectionHandler.sendEmptyMessage(2000);
                    ((VideoGridFragment) runner.payload).binding.emptyView.setVisibility(View.VISIBLE);
                }
                ArrayList videos = VideoGridFragment.pendingVideos;
                if (videos == null) {
                    Context ctx = ((VideoGridFragment) runner.payload).getContext();
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                    builder.setMessage("SDCard Error");
                    // The dialog cannot be cancelled by back or an outside touch; only Ok closes
                    // it.
                    builder.setPositiveButton("Ok", new EmptyDialogClickListener());
                    builder.setCancelable(false);
                    builder.show();
                } else if (videos.size() > 0) {
                    if (((VideoGridFragment) runner.payload).hostActivity != null) {
                        VideoGridFragment f = ((VideoGridFragment) runner.payload);
                        Context host = f.hostActivity;
                        MediaAdapter mediaAdapter = new MediaAdapter(0);
                        mediaAdapter.items = VideoGridFragment.pendingVideos;
                        mediaAdapter.context = host;
                        LayoutInflater inflater = (LayoutInflater) host.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        f.adapter = mediaAdapter;
                        f.binding.listView
                                .setAdapter(f.adapter);
                    }
                }
                return;
            }
            case 16: {//VideoGridFragment
                // Runs blocking media-store queries, then hands the results back by posting kind
                // 15 to the fragment's mainHandler.
                VideoGridFragment v = (VideoGridFragment) this.payload;
                try {
                    // The static list is replaced at the start, so kind 15 sees only this run's
                    // albums; seenBuckets keeps one album per bucket id.
                    VideoGridFragment.pendingVideos = new ArrayList<>();
                    ArrayList<String> seenBuckets =
                            new ArrayList<>();
                    Uri imageUri;
                    // From Android 10 (API 29) the external volume is named explicitly; older
                    // releases use the legacy content URI.
                    if (Build.VERSION.SDK_INT
                            >= Build.VERSION_CODES.Q) {
                        imageUri = MediaStore.Images.Media.getContentUri(
                                MediaStore.VOLUME_EXTERNAL);
                    } else {
                        imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    }

                    // Projection for folders
                    String[] bProjection = new String[]{
                            MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media.BUCKET_ID,
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                            MediaStore.Images.Media.DATE_MODIFIED,
                    };
                    String bSelection = MediaStore.Images.Media.DATA + " IS NOT NULL";
                    String bOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
                    // Rows come newest first, so the first row seen for each bucket is its newest
                    // image, whose path and date become that album's cover and date.
                    Cursor bucketCursor = v.getContext().getContentResolver().query(imageUri, bProjection, bSelection, null, bOrder);
                    final int bDisplayIdx = bucketCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                    final int bDataIdx = bucketCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    final int bDateIdx = bucketCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED);
                    final int bIdIdx = bucketCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
                    while (bucketCursor.moveToNext()) {
                        String bName;
                        String bData;
                        String bDate;
                        String bId;
                        String bDateText;
                        Context ctx;
                        try {
                            bName = bucketCursor.getString(bDisplayIdx);
                            bData = bucketCursor.getString(bDataIdx);
                            bDate = bucketCursor.getString(bDateIdx);
                            bId = bucketCursor.getString(bIdIdx);
                            // Rows without a bucket id, or whose bucket is already added, are
                            // skipped; a failure reading a row skips just that row.
                            if (bId == null) continue;
                            if (seenBuckets.contains(bId)) continue;
                            bDateText = ProxyListProvider.formatDate(bDate);
                            ctx = v.getContext();
                        } catch (Exception e) {
                            e.printStackTrace();
                            continue;
                        }

                        // Count for this bucket
                        int count = 1;
                        // A second query per bucket counts its images; if it throws or returns no
                        // rows the count stays 1, while a bucket of 12 images yields "12".
                        try {
                            ContentResolver resolver = ctx.getContentResolver();
                            String countSel = MediaStore.Images.Media.BUCKET_ID + "=?";
                            String[] countArgs = new String[]{bId};
                            Cursor countCursor = resolver.query(imageUri, null, countSel, countArgs, null);
                            if (countCursor != null) {
                                count = countCursor.moveToNext() ? countCursor.getCount() : 1;
                                countCursor.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            VideoGridFragment.pendingVideos.add(ProxyListProvider.createAlbum(bId, bName, bData, bDate, bDateText, String.valueOf(count)));
                            // The id is marked seen only after the album is added, so a bucket
                            // whose album creation throws can still be added from a later row.
                            seenBuckets.add(bId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    bucketCursor.close();

                    // Put the "All Photo" entry first, built from the newest image
                    Cursor cursor = v.getContext().getContentResolver().query(imageUri, bProjection, null, null, bOrder);
                    final int pathIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    final int dateIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED);
                    // The loop stops after the first readable row: the newest image becomes the
                    // cover of an "All Photo" entry inserted at index 0 with the total row count,
                    // so 250 images give "250". If that row fails to read, the next row is tried.
                    boolean temp = false;
                    while (cursor.moveToNext() && !temp) {
                        try {
                            String path = cursor.getString(pathIdx);
                            String dateStr = cursor.getString(dateIdx);
                            VideoGridFragment.pendingVideos.add(0, ProxyListProvider.createAlbum("all_photos_dropshadow", "All Photo", path, dateStr, ProxyListProvider.formatDate(dateStr), String.valueOf(cursor.getCount())));
                            temp = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    cursor.close();
                } catch (Exception e) {
                    // Any failure, including a null cursor, keeps the albums collected so far and
                    // still falls through to post kind 15.
                    e.printStackTrace();
                }
                // Kind 15 receives this runner as its payload and reaches the fragment through
                // this runner's payload.
                v.mainHandler.post(new TaskRunner(this, 15));
                return;
            }
            case 17: {//VideoListFragment2
                // The payload is an AppSettings whose target field holds the fragment.
                VideoListFragment2 videoListFragmentFragment = (VideoListFragment2) ((AppSettings) payload).target;
                if (videoListFragmentFragment.binding.progress.getVisibility() == View.VISIBLE) {
                    videoListFragmentFragment.binding.progress.setVisibility(View.GONE);
                }
                if (VideoListFragment2.cachedVideos != null && VideoListFragment2.cachedVideos.size() > 0) {
                    videoListFragmentFragment.binding.label
                            .setVisibility(View.GONE);
                    videoListFragmentFragment.getContext();
                    videoListFragmentFragment.binding.list
                            .setLayoutManager(new GridLayoutManager(videoListFragmentFragment.getContext(), 3));
                    videoListFragmentFragment.getContext();
                    videoListFragmentFragment.binding.list.addItemDecoration(
                            new SpaceItemDecoration(AnalyticsLogger.dpToPx(2)));
                    videoListFragmentFragment.adapter = new SongListAdapter(videoListFragmentFragment.getContext(), VideoListFragment2.cachedVideos);
                    videoListFragmentFragment.binding.list.setAdapter(videoListFragmentFragment.adapter);
                    // The fragment itself is the adapter's selection listener, unlike kind 1,
                    // which uses a ResourceHolder.
                    videoListFragmentFragment.adapter.selectionListener = videoListFragmentFragment;
                } else {
                    videoListFragmentFragment.binding.label.setVisibility(View.VISIBLE);
                }
                if (videoListFragmentFragment.binding.progress.getVisibility() == View.VISIBLE) {
                    videoListFragmentFragment.binding.progress.setVisibility(View.GONE);
                }
                return;
            }
            case 18: {
                // Calls throws_(1) on the client's listener when one is set; a RemoteException is
                // swallowed and zzo.this_(5) is called instead.
                zzbl listener = ((AdClientWrapper) payload).client.extends_;
                if (listener != null) {
                    try {
                        listener.throws_(1);
                    } catch (RemoteException ignored) {
                        zzo.this_(5);
                    }
                }
                return;
            }
            case 19: {
                // Same as kind 18, but the listener is read directly from a zzfk payload.
                zzbl classLoadListener = ((zzfk) (payload)).extends_;
                if (classLoadListener != null) {
                    try {
                        classLoadListener.throws_(1);
                    } catch (RemoteException ignored) {
                        zzo.this_(5);
                    }
                }
                return;
            }
            case 20: {//zzb
                Thread.currentThread();
                zzb task = (zzb) payload;
                task.if__2();
                return;
            }
            case 21: {//ConstraintTrackingWorker
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.payload;
                // The worker's delegate, lock and result future are private: startWork() runs this
                // set-up (delegate from the input class name, constraint check, start or retry) on
                // the background executor and completes the worker's own result.
                constraintTrackingWorker.startWork();
                return;
            }
            case 22: {//ImageCache
                // The payload is the reference queue of the image cache's active resources.
                ReferenceQueue<?> imageCache = (ReferenceQueue<?>) payload;
                //noinspection InfiniteLoopStatement
                for (; ; ) {
                    // remove() blocks until the cache enqueues a cleared reference, so this loop
                    // returns only when its thread is interrupted; kind 22 must run on a thread
                    // given over to it.
                    try {
                        // The cache's map of active resources is not public; the cleared
                        // reference is taken off the queue and cleared.
                        imageCache.remove().clear();
                    } catch (InterruptedException e) {
                        // Restoring the interrupt flag lets whoever owns the thread see the
                        // interruption after this returns.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 23: {//VideoTrimView
                if (VideoTrimView.videoView != null) {
                    // Length of the trim window in milliseconds: left 2000 and right 9500 give
                    // 7500, passed on as 7 whole seconds because the division truncates.
                    long timelineDuration = VideoTrimView.rightProgress - VideoTrimView.leftProgress;
                    // Once playback reaches the right handle the progress runnable is removed;
                    // before that the label is refreshed and the runnable posted again, so the
                    // tick repeats until playback passes the end.
                    if(VideoTrimView.videoView.getCurrentPosition() >= VideoTrimView.rightProgress) {
                        VideoTrimView v = ((VideoTrimView) this.payload);
                        v.handler.removeCallbacks(v.progressRunnable);
                    } else {
                        VideoTrimView v = ((VideoTrimView) this.payload);
                        v.durationText.setText(PriceFormatter.formatTime(timelineDuration / 1000L));
                        v.handler.post(v.progressRunnable);
                    }
                }
                return;
            }
            case 24: {
                IOException e = new IOException("TIMEOUT");
                ((TaskCompletionSource<?>)payload).trySetException(e);
                return;
            }
            default: { //ConsentController
                ConsentController consentInformation = (ConsentController) this.payload;
                // Nothing happens while the controller is disabled.
                if (consentInformation.isEnabled()) {
                    ConsentState consentRequestParameters =
                            consentInformation.stateStore.load();
                    long nowInMillis = System.currentTimeMillis();
                    Date currentDate = new Date(nowInMillis);
                    boolean retryRequestIsInEffect =
                            currentDate.before(consentRequestParameters.nextRequestTime);
                    // While the stored next-request time is still in the future, the fetch is
                    // deferred through scheduleRetry instead of running now.
                    if (retryRequestIsInEffect) {
                        consentInformation.scheduleRetry();
                    } else {
                        ConsentFetcher consentManager =
                                (ConsentFetcher) consentInformation.fetcher;
                        Task infoTask = consentManager.loadInfo();
                        Task formTask = consentManager.loadForm();
                        // Both loads start together; whenAllComplete waits for each to finish,
                        // success or failure. AdEventTask (code 10) then runs on the controller's
                        // executor with both tasks, and AdClickListener (code 18) runs once that
                        // continuation completes.
                        Task taskList = Tasks.whenAllComplete(infoTask, formTask);
                        AdEventTask eventTask =
                                new AdEventTask(consentInformation, infoTask, formTask, 10);
                        ScheduledExecutorService scheduledExecutorService = consentInformation.executor;
                        Task continueWithTask = taskList.continueWithTask(scheduledExecutorService, eventTask);
                        Task taskList2 = Tasks.whenAllComplete(continueWithTask);
                        taskList2.continueWith(scheduledExecutorService, new AdClickListener(consentInformation, 18, continueWithTask));
                    }
                }
                return;
            }
        }
    }
}

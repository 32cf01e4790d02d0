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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.ads.internal.client.zzbl;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.common.ConnectionResult;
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
import app.api.SignInClientApi;
import app.cache.ImageCache;
import app.cacheref.CacheReference;
import app.concurrent.PendingWork;
import app.consent.ConsentController;
import app.consent.ConsentState;
import app.constraints.ConstraintsMonitor;
import app.fetch.ConsentFetcher;
import app.format.PriceFormatter;
import app.listeners.AdClickListener;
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
import app.widget.DragHelper;
import app.work.FailureResult;
import app.work.ManagerInstance;
import app.work.RetryResult;
import app.workmodel.WorkDefinition;
import app.workruntime.WorkRuntime;
import runner.TrimActivityHolder;

import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;
import video.collage.maker.mix.merge.activity.SplashActivity;
import video.collage.maker.mix.merge.activity.VideoListActivity;
import video.collage.maker.mix.merge.activity.VideoTrimActivity;
import video.collage.maker.mix.merge.trimVideo.VideoTrimView;

/**
 * One Runnable shared by many callers: kind picks the branch in run() and payload must be of the
 * type that branch casts to, or run() throws ClassCastException.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * Always builds kind 10, with target as payload.
     */
    public TaskRunner(com.google.android.gms.common.api.internal.COn_2 owner, com.android.billingclient.api.CoN_2 target) {
        this.kind = 10;
        this.payload = target;
    }

    /**
     * The caller must pair kind with a payload of the type its branch in run() expects.
     */
    public TaskRunner(Object context, int kind) {
        this.kind = kind;
        this.payload = context;
    }

    @Override
    public final void run() {
        // Kinds 0 to 24 are handled explicitly; any other value falls to the default branch, which
        // expects a ConsentController payload.
        switch (this.kind) {
            case 0: {//SplashActivity
                SplashActivity splashActivity = (SplashActivity) this.payload;
                // The listener is attached before goto_, so every callback goto_ triggers reaches
                // it.
                splashActivity.appOpenAd
                        .case_(new FullScreenAdListener(this, 0));
                splashActivity.appOpenAd.goto_(splashActivity);
                return;
            }
            case 1: {//VideoListActivity
                VideoListActivity activity = (VideoListActivity) payload;

                if (activity.binding.progressView.getVisibility() == View.VISIBLE) {
                    activity.binding.progressView.setVisibility(View.GONE);
                }
                // A null or empty list shows the empty view; otherwise the videos fill a
                // three-column grid with 2dp spacing.
                if (activity.videos != null && activity.videos.size() > 0) {
                    activity.binding.emptyView.setVisibility(View.GONE);
                    activity.binding.recyclerView.setLayoutManager(new GridLayoutManager(3));
                    activity.binding.recyclerView.else_(new SpaceItemDecoration(
                            AnalyticsLogger.dpToPx(2)));
                    activity.adapter = new SongListAdapter(activity, activity.videos);
                    activity.binding.recyclerView.setAdapter(activity.adapter);
                    activity.adapter.selectionListener = new ResourceHolder((Object) activity, 19);
                } else {
                    activity.binding.emptyView.setVisibility(View.VISIBLE);
                }
                if (activity.binding.progressView.getVisibility() == View.VISIBLE) {
                    activity.binding.progressView.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {//VideoTrimActivity
                TrimActivityHolder holder = (TrimActivityHolder) this.payload;
                Toast.makeText((VideoTrimActivity) holder.activity,
                        2131951848, Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                DragHelper widgetSupport = (DragHelper) this.payload;
                widgetSupport.setDragState(0);
                return;
            }
            case 4: {//ViewPager
                ViewPager viewPager = ((ViewPager) this.payload);
                viewPager.setScrollState(0);
                viewPager.import_();
                return;
            }
            case 5: {
                com.android.billingclient.api.COn_2 connection = (com.android.billingclient.api.COn_2) payload;
                com.android.billingclient.api.aux_2 client = connection.finally_;
                client.super_(0);
                com.android.billingclient.api.AUx_2 billingResult = com.android.billingclient.api.nuL_2.const_;
                client.switch_(24, 6, billingResult);
                connection.if__2(billingResult);
                return;
            }
            case 6: {
                com.bumptech.glide.COn_2 glideTask = (com.bumptech.glide.COn_2) this.payload;
                glideTask.package_.catch_(glideTask);
                return;
            }
            case 7: {
                com.google.android.gms.common.api.internal.CoN_2 apiMethodImpl = (com.google.android.gms.common.api.internal.CoN_2) payload;
                apiMethodImpl.case_();
                return;
            }
            case 8: {
                SignInClientApi client = ((com.google.android.gms.common.api.internal.CoN_2) ((ResourceHolder) payload).value).finally_;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 9: {
                ((com.google.android.gms.common.api.internal.NuL_2) payload).volatile_
                        .for_(new ConnectionResult(4));
                return;
            }
            case 10:
                throw null;
            case 11: {//TextInputLayout
                View iconView = ((TextInputLayout) this.payload).package_.strictfp_;
                // jumpDrawablesToCurrentState ends the drawable state animations the programmatic
                // click started, so the icon shows its final state at once.
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            }
            case 12: {//PreferenceStore
                PreferenceStore preferenceStore = (PreferenceStore) this.payload;
                // As in case 0, the listener must be attached before goto_ runs.
                preferenceStore.appOpenAd
                        .case_(new FullScreenAdListener(this, 2));
                preferenceStore.appOpenAd.goto_(preferenceStore.currentActivity);
                return;
            }
            case 13: {//AdManager
                Activity activity = (Activity) this.payload;
                AdManager.dismissLoadingDialog(activity);
                return;
            }
            case 14: {//BottomSheetBehavior
                com.google.android.gms.common.api.internal.cOn_2 hndlr = (com.google.android.gms.common.api.internal.cOn_2) this.payload;
                hndlr.new_ = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) hndlr.for_;
                DragHelper dragHelper = behavior.a;
                // Re-runs with try_ while the drag helper is still settling; only after settling
                // stops, and only when synchronized_ is 2, is try_ passed to transient_.
                if(dragHelper != null && dragHelper.continueSettling()) {
                    hndlr.if__2(hndlr.try_);
                }
                else if(behavior.synchronized_ == 2) {
                    behavior.transient_(hndlr.try_);
                }
                return;
            }
            case 15: {//VideoGridFragment
                // The payload is the loading runner of case 16, whose payload is the fragment
                TaskRunner runner = (TaskRunner) this.payload;
                // Message 1000 reports that albums were found and 2000 that none were; both are
                // skipped when no selection handler is registered.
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
                    builder.setPositiveButton("Ok", new EmptyDialogClickListener());
                    builder.setCancelable(false);
                    builder.show();
                } else if (videos.size() > 0) {
                    // The adapter is attached only while the fragment still has a host activity,
                    // because the adapter takes that activity as its context.
                    if (((VideoGridFragment) runner.payload).hostActivity != null) {
                        VideoGridFragment f = ((VideoGridFragment) runner.payload);
                        Context host = f.hostActivity;
                        MediaAdapter mediaAdapter = new MediaAdapter(0);
                        mediaAdapter.items = VideoGridFragment.pendingVideos;
                        mediaAdapter.context = host;
                        LayoutInflater inflater = (LayoutInflater) host.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        f.adapter = mediaAdapter;
                        f.binding.recyclerView
                                .setAdapter(f.adapter);
                    }
                }
                return;
            }
            case 16: {//VideoGridFragment
                VideoGridFragment v = (VideoGridFragment) this.payload;
                try {
                    // A fresh list is assigned before querying, so case 15 never shows albums from
                    // an earlier scan.
                    VideoGridFragment.pendingVideos = new ArrayList<>();
                    ArrayList<String> seenBuckets =
                            new ArrayList<>();
                    Uri imageUri;
                    // From Q the external volume is named explicitly; earlier releases use the
                    // fixed external content URI.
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
                            // Rows without a bucket ID cannot be grouped or counted, so they are
                            // dropped.
                            if (bId == null) continue;
                            // Rows arrive newest first, so the first row seen for a bucket
                            // supplies its cover path and date, and later rows of that bucket are
                            // skipped.
                            if (seenBuckets.contains(bId)) continue;
                            bDateText = ProxyListProvider.formatDate(bDate);
                            ctx = v.getContext();
                        } catch (Exception e) {
                            e.printStackTrace();
                            continue;
                        }

                        // Count for this bucket
                        int count = 1;
                        try {
                            ContentResolver resolver = ctx.getContentResolver();
                            String countSel = MediaStore.Images.Media.BUCKET_ID + "=?";
                            String[] countArgs = new String[]{bId};
                            Cursor countCursor = resolver.query(imageUri, null, countSel, countArgs, null);
                            if (countCursor != null) {
                                // A bucket whose count query returns no rows still reports 1, and
                                // a count query that throws leaves the default of 1.
                                count = countCursor.moveToNext() ? countCursor.getCount() : 1;
                                countCursor.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            VideoGridFragment.pendingVideos.add(ProxyListProvider.createAlbum(bId, bName, bData, bDate, bDateText, String.valueOf(count)));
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
                    boolean temp = false;
                    // Stops after the first row that builds without throwing; a failing row is
                    // skipped and the next-newest row is tried instead.
                    while (cursor.moveToNext() && !temp) {
                        try {
                            String path = cursor.getString(pathIdx);
                            String dateStr = cursor.getString(dateIdx);
                            // Inserted at index 0 so the combined entry leads the list; its count
                            // is the total number of image rows, e.g. buckets of 4, 2 and 1 images
                            // give "7".
                            VideoGridFragment.pendingVideos.add(0, ProxyListProvider.createAlbum("all_photos_dropshadow", "All Photo", path, dateStr, ProxyListProvider.formatDate(dateStr), String.valueOf(cursor.getCount())));
                            temp = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posted even when the scan threw part way, so case 15 always runs on the main
                // handler with whatever albums were collected; this runner is the payload case 15
                // expects.
                v.mainHandler.post(new TaskRunner(this, 15));
                return;
            }
            case 17: {//VideoListFragment2
                VideoListFragment2 videoListFragmentFragment = (VideoListFragment2) ((AppSettings) payload).target;
                if (videoListFragmentFragment.binding.progressView.getVisibility() == View.VISIBLE) {
                    videoListFragmentFragment.binding.progressView.setVisibility(View.GONE);
                }
                // Same rule as case 1: a null or empty cache shows the empty view, otherwise a
                // three-column grid with 2dp spacing.
                if (VideoListFragment2.cachedVideos != null && VideoListFragment2.cachedVideos.size() > 0) {
                    videoListFragmentFragment.binding.emptyView
                            .setVisibility(View.GONE);
                    videoListFragmentFragment.getContext();
                    videoListFragmentFragment.binding.recyclerView
                            .setLayoutManager(new GridLayoutManager(3));
                    videoListFragmentFragment.getContext();
                    videoListFragmentFragment.binding.recyclerView.else_(
                            new SpaceItemDecoration(AnalyticsLogger.dpToPx(2)));
                    videoListFragmentFragment.adapter = new SongListAdapter(videoListFragmentFragment.getContext(), VideoListFragment2.cachedVideos);
                    videoListFragmentFragment.binding.recyclerView.setAdapter(videoListFragmentFragment.adapter);
                    videoListFragmentFragment.adapter.selectionListener = videoListFragmentFragment;
                } else {
                    videoListFragmentFragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                if (videoListFragmentFragment.binding.progressView.getVisibility() == View.VISIBLE) {
                    videoListFragmentFragment.binding.progressView.setVisibility(View.GONE);
                }
                return;
            }
            case 18: {
                zzbl listener = ((AdClientWrapper) payload).client.extends_;
                if (listener != null) {
                    try {
                        // A RemoteException from the listener is swallowed after zzo.this_, so
                        // this runner never throws it.
                        listener.throws_(1);
                    } catch (RemoteException ignored) {
                        zzo.this_(5);
                    }
                }
                return;
            }
            case 19: {
                zzbl classLoadListener = ((zzfk) (payload)).extends_;
                if (classLoadListener != null) {
                    try {
                        // Same handling as case 18: a RemoteException is swallowed after
                        // zzo.this_.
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
                String delegateClassName = constraintTrackingWorker.getInputData()
                        .for_("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // Without a delegate class name there is nothing to run, so the work fails rather
                // than retrying.
                if (TextUtils.isEmpty(delegateClassName)) {
                    ManagerInstance.get()
                            .logError();

                    FailureResult result = new FailureResult();
                    constraintTrackingWorker.interface_.class_(result);
                    return;
                }

                constraintTrackingWorker.protected_ =
                        constraintTrackingWorker.getWorkerFactory().if__2(
                                constraintTrackingWorker.getApplicationContext(),
                                delegateClassName,
                                constraintTrackingWorker.continue_);

                // A delegate the factory cannot create also ends the work as failed.
                if (constraintTrackingWorker.protected_ == null) {
                    ManagerInstance.get().logDebug();

                    FailureResult result = new FailureResult();
                    constraintTrackingWorker.interface_.class_(result);
                    return;
                }

                WorkDefinition workSpec = WorkRuntime.getInstance(
                        constraintTrackingWorker.getApplicationContext()).database.workSpecs()
                        .findById(constraintTrackingWorker.getId().toString());

                // Without a stored work spec there are no constraints to track, so the work fails.
                if (workSpec == null) {
                    FailureResult result1 = new FailureResult();
                    constraintTrackingWorker.interface_.class_(result1);
                    return;
                }

                // Start tracking constraints for the delegate.
                ConstraintsMonitor workConstraintsTracker =
                        new ConstraintsMonitor(
                                constraintTrackingWorker.getApplicationContext(),
                                constraintTrackingWorker.getTaskExecutor(),
                                constraintTrackingWorker);
                workConstraintsTracker.replace((Collection) Collections.singletonList(workSpec));

                boolean areConstraintsMet = workConstraintsTracker.
                        areAllConstraintsMet(constraintTrackingWorker.getId().toString());

                // Constraints are checked once, before starting; when they are not met the work is
                // retried rather than failed.
                if (areConstraintsMet) {
                    ManagerInstance.get()
                            .logDebug();
                    try {
                        // The delegate's outcome is handled by a listener on the background
                        // executor, so this runner returns before the delegate finishes.
                        PendingWork future = constraintTrackingWorker.protected_.startWork();
                        future.addListener(
                                new TaskRunnable(
                                        constraintTrackingWorker,
                                        13,
                                        future),
                                constraintTrackingWorker.getBackgroundExecutor());
                    } catch (Throwable throwable) {
                        ManagerInstance.get().logFailure(throwable);
                        // After startWork throws, the choice between retry and failure reads
                        // volatile_ under the strictfp_ lock, consistent with other holders of
                        // that lock.
                        synchronized (constraintTrackingWorker
                                .strictfp_) {
                            if (constraintTrackingWorker.volatile_) {
                                ManagerInstance.get()
                                        .logDebug();
                                RetryResult result2 = new RetryResult();
                                constraintTrackingWorker.interface_.class_(result2);
                            } else {
                                FailureResult result3 = new FailureResult();
                                constraintTrackingWorker.interface_.class_(result3);
                            }
                        }
                    }
                } else {
                    ManagerInstance.get()
                            .logDebug();
                    RetryResult result4 = new RetryResult();
                    constraintTrackingWorker.interface_.class_(result4);
                }
                return;
            }
            case 22: {//ImageCache
                ImageCache imageCache = (ImageCache) payload;
                //noinspection InfiniteLoopStatement
                for (; ; ) {
                    // remove() blocks until the cache enqueues a cleared reference, so this loop
                    // never returns; kind 22 must run on a thread given over to it.
                    try {
                        imageCache
                                .cleanupReference((CacheReference) ((ReferenceQueue<?>) imageCache.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 23: {//VideoTrimView
                if (VideoTrimView.videoView != null) {
                    // Length of the trim selection in milliseconds; e.g. left 2000 and right 7500
                    // give 5500, shown as 5 after integer division by 1000.
                    long timelineDuration = VideoTrimView.rightProgress - VideoTrimView.leftProgress;
                    // Once playback reaches the right trim edge the progress callback is removed,
                    // which ends the update cycle.
                    if(VideoTrimView.videoView.getCurrentPosition() >= VideoTrimView.rightProgress) {
                        VideoTrimView v = ((VideoTrimView) this.payload);
                        v.handler.removeCallbacks(v.progressRunnable);
                    } else {
                        VideoTrimView v = ((VideoTrimView) this.payload);
                        v.durationText.setText(PriceFormatter.format(timelineDuration / 1000L));
                        // Re-posted with no delay, so progress keeps updating for as long as
                        // playback stays before the right edge.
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
                // When the controller is disabled nothing is fetched or scheduled.
                if (consentInformation.isEnabled()) {
                    ConsentState consentRequestParameters =
                            consentInformation.stateStore.load();
                    long nowInMillis = System.currentTimeMillis();
                    Date currentDate = new Date(nowInMillis);
                    boolean retryRequestIsInEffect =
                            currentDate.before(consentRequestParameters.nextRequestTime);
                    // While the stored next request time is still ahead, the fetch is postponed
                    // rather than sent.
                    if (retryRequestIsInEffect) {
                        consentInformation.scheduleRetry();
                    } else {
                        ConsentFetcher consentManager =
                                (ConsentFetcher) consentInformation.fetcher;
                        Task infoTask = consentManager.loadInfo();
                        Task formTask = consentManager.loadForm();
                        // whenAllComplete finishes once both loads end, whether they succeeded or
                        // failed, so AdEventTask always sees both outcomes.
                        Task taskList = Tasks.whenAllComplete(infoTask, formTask);
                        AdEventTask eventTask =
                                new AdEventTask(consentInformation, infoTask, formTask, 10);
                        ScheduledExecutorService scheduledExecutorService = consentInformation.executor;
                        Task continueWithTask = taskList.continueWithTask(scheduledExecutorService, eventTask);
                        // Wrapping again means AdClickListener runs even when the AdEventTask
                        // chain fails.
                        Task taskList2 = Tasks.whenAllComplete(continueWithTask);
                        taskList2.continueWith(scheduledExecutorService, new AdClickListener(consentInformation, 18, continueWithTask));
                    }
                }
                return;
            }
        }
    }
}

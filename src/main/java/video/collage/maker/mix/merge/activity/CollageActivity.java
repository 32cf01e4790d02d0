/*
 * Turns the media list passed in the intent into a three-column grid of thumbnails. The flow is:
 * read the extras, build one bitmap per item into the static thumbnails list, then copy that list
 * into the MultiTypeAdapter. When aux_2.super_() is false, the screen also shows a non-cancelable
 * loading dialog and, if online, a native ad. Two static handlers are served by
 * CollageMessageCallback (tags 1 and 0). finish() drops the background handler's pending work and
 * clears the handler.
 */
package video.collage.maker.mix.merge.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.media.session.aux_2;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import activity.callbacks.BaseActivity;
import activity.callbacks.CollageResultListener;
import activity.callbacks.CollageClickListener;
import activity.callbacks.CollageMessageCallback;

import app.preview.MultiTypeAdapter;

import ads.AdManager;

import app.ui.binding.ActivityCollageBinding;

import java.util.ArrayList;
import java.util.List;

import app.model3.MediaRef;
import app.model3.VideoInfo;

import task.DelayedTask;

import app.media2.AnalyticsLogger;
import app.media2.SpaceItemDecoration;

import video.collage.maker.mix.merge.App;

public class CollageActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance. onCreate clears and refills it in allmedialist
     * order, so thumbnails.get(i) always belongs to allmedialist.get(i).
     */
    public static final ArrayList<Bitmap> thumbnails = new ArrayList<>();
    public ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * Holds VideoInfo and MediaRef items. Any other type fails the MediaRef cast in onCreate. It
     * is replaced wholesale by the "selectedVideoList" extra whenever extras exist.
     */
    public List<Object> allmedialist = new ArrayList<>();

    public int mode = 1;
    public static final int REQUEST_CODE = 1001;
    public int itemCount = 0;
    public ActivityCollageBinding binding;
    public Dialog loadingDialog;

    public static Handler mainHandler;
    public static Handler backgroundHandler;
    /**
     * Registered as a field initializer, so registration happens during construction. The platform
     * requires this to be done before the activity reaches STARTED.
     */
    public final ActivityResultLauncher pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new CollageResultListener(this));

    @Override
    public final void finish() {
        super.finish();
        // Pending messages are removed and the static reference is nulled, so code that
        // null-checks backgroundHandler stops posting to this finished screen.
        if (backgroundHandler != null) {
            backgroundHandler.removeCallbacksAndMessages(null);
        }
        backgroundHandler = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131558429);
        AnalyticsLogger.logAnalyticsEvent(null, "collage_screen_load");
        AnalyticsLogger.applyStatusBarColor(this);
        getWindow().setNavigationBarColor(getColor(2131099685));

        SharedPreferences prefs = App.preferences;
        // When aux_2.super_() returns true, the ad container is hidden and both the loading dialog
        // and the ad request are skipped.
        if (aux_2.super_()) {
            binding.adContainer.setVisibility(View.GONE);
        } else {
            loadingDialog = new Dialog(this, android.R.style.Theme_Translucent);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(2131558507);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
            // The dialog is shown while not focusable and takes the activity's system-UI
            // visibility, so showing it leaves the bar state unchanged. The flag is then cleared
            // so the dialog can receive input.
            if (!isFinishing()) {
                if (loadingDialog.getWindow() != null) {
                    loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
                AnalyticsLogger.logAnalyticsEvent(null, "collage_progress_dialog");
                loadingDialog.show();
                loadingDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            // A no-argument Handler binds to the looper of the calling thread, here the main
            // thread. DelayedTask with tag 18 runs 3000 ms later.
            new Handler().postDelayed(new DelayedTask(this, 18), 3000L);

            if (AnalyticsLogger.isNetworkConnected(this)) {
                try {
                    binding.adContainer.setVisibility(View.VISIBLE);
                    AdManager.showNativeAd(this, binding.shimmerLayout.shimmerView, binding.nativeAdFrame, 2131558458, binding.adContainer, "native_collage_selection", "YOUR_COLLAGE_NATIVE_AD_UNIT_ID");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.adContainer.setVisibility(View.GONE);
            }
        }
        // Sends ImageVideoSelectionActivity's REQUEST_CODE message to its handler, but only while
        // that handler exists.
        if (ImageVideoSelectionActivity.resultHandler != null) {
            ImageVideoSelectionActivity.resultHandler.sendEmptyMessage(ImageVideoSelectionActivity.REQUEST_CODE);
        }
        allmedialist.clear();
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // If the key is absent, getStringArrayList returns null, which then replaces the empty
            // list.
            videoPaths = bundle.getStringArrayList("video_path");
            allmedialist = (List<Object>) bundle.getSerializable("selectedVideoList");
        }
        // Both handlers are created after the extras are read, so callbacks see the final media
        // list.
        mainHandler = new Handler(Looper.getMainLooper(), new CollageMessageCallback(this, 1));
        // No looper is given, so this handler uses the main looper, because onCreate runs on the
        // main thread.
        backgroundHandler = new Handler(new CollageMessageCallback(this, 0));
        ArrayList<Bitmap> paths = thumbnails;
        paths.clear();
        for (int i = 0; i < allmedialist.size(); i++) {
            Bitmap thumb, orignalbitmap;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Videos get a MICRO_KIND thumbnail from the file path. Images are decoded at full
            // size from MediaRef.uri, and only devices where getTotalMemory reports more than 1024
            // scale them to the screen width.
            if (allmedialist.get(i) instanceof VideoInfo) {
                thumb = ThumbnailUtils.createVideoThumbnail(((VideoInfo) allmedialist.get(i)).path, MediaStore.Video.Thumbnails.MICRO_KIND);
            } else {
                orignalbitmap = BitmapFactory.decodeFile(((MediaRef) allmedialist.get(i)).uri);
                // Large images are scaled down to the screen width
                if (AnalyticsLogger.getTotalMemory(this) > 1024) {
                    thumb = AnalyticsLogger.scaleBitmap(orignalbitmap, metrics.widthPixels);
                } else {
                    thumb = orignalbitmap;
                }
            }
            // A failed decode or thumbnail yields null, and that null is stored at the item's
            // index.
            paths.add(thumb);
        }
        final int spanCount = 3;
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);

        binding.recyclerView.setLayoutManager(gridLayoutManager);

        // 10 dp is converted to pixels and used as the gap between grid cells.
        final int spacing = AnalyticsLogger.dpToPx(10);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(spacing));
        binding.recyclerView.setHasFixedSize(true);

        final MultiTypeAdapter mediaAdapter = new MultiTypeAdapter(new CollageResultListener(this));
        binding.recyclerView.setAdapter(mediaAdapter);
        binding.placeholderView.setVisibility(View.GONE);
        // The adapter's item list is built from the media count, and its data list gets the
        // thumbnails in the same order. Both are filled before the single notifyDataSetChanged.
        ArrayList<Integer> arrayList = AnalyticsLogger.buildItems(allmedialist.size());
        ArrayList<Integer> mData = mediaAdapter.items;
        mData.clear();
        mData.addAll(arrayList);
        ArrayList<Bitmap> mMedia = (ArrayList<Bitmap>) mediaAdapter.data;

        mMedia.clear();
        mMedia.addAll(paths);

        mediaAdapter.notifyDataSetChanged();
        // CollageClickListener tag 1 handles back and tag 0 handles next.
        binding.backButton.setOnClickListener(new CollageClickListener(this, 1));
        binding.nextButton.setOnClickListener(new CollageClickListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog if it is still up when the activity is destroyed, so its
        // window does not outlive the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

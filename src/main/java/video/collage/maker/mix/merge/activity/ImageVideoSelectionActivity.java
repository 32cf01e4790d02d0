/*
 * Lets the user pick videos or images for a collage from a two-page pager, a video list and an
 * image grid, and hands the picks to CollageActivity. The picks, count, binding and message
 * handlers are held in static fields shared with other classes, and finish() clears the selection
 * state. onCreate builds the handlers and either builds the pager or requests storage access
 * first. setupViewPager runs again after a grant and from the manage-permission button, and on API
 * 34+ it shows a banner when only partial media access was granted.
 */
package video.collage.maker.mix.merge.activity;


import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import activity.callbacks.MediaAdapter;
import activity.callbacks.PermissionStatusListener;
import activity.callbacks.SelectionMessageHandler;

import app.preview.PreviewPagerAdapter;

import callback.ContentTask;

import app.ui.binding.ContainerBaseBinding;

import app.media.VideoGridFragment;
import app.media.VideoListFragment2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.media2.AnalyticsLogger;
import app.media2.PermissionRequester;

import video.collage.maker.mix.merge.R;

public class ImageVideoSelectionActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int REQUEST_CODE = 1001;
    /**
     * instance, binding and the handlers are static and reassigned in onCreate, so they point at
     * the latest instance. finish() nulls the selection and progress handlers but leaves
     * resultHandler and binding set.
     */
    public static ImageVideoSelectionActivity instance = null;
    public static MediaAdapter mediaFragment = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * selectedVideos is sent by the next button as "selectedVideoList" and selectedVideoPaths as
     * "video_path"; these lists, selectedPaths and selectedCount are reset in finish().
     */
    public static List selectedVideos = new ArrayList();
    public static ContainerBaseBinding binding;
    public static long lastUpdateTime = 0L;
    public static Handler progressHandler = null;
    public static Handler selectionHandler = null;
    public static Handler resultHandler = null;
    /**
     * currentTab is the page that setupViewPager selects last; a value of 1 makes back go to the
     * image grid's handler instead of leaving.
     */
    public static int currentTab = 0;

    public static final ArrayList selectedVideoPaths = new ArrayList();
    public static ExecutorService executor;
    public static int selectedCount = 0;
    public static final ArrayList selectedPaths = new ArrayList();
    public PreviewPagerAdapter pagerAdapter;
    /**
     * Chooses which full-access permission the partial-access checks look at; it is updated only
     * by the manage-permission button.
     */
    public boolean isVideoTab = true;
    public boolean isPermissionPending = false;

    /**
     * Registered at construction, as the result API requires before the activity starts;
     * ContentTask mode 16 receives CollageActivity's result.
     */
    public final ActivityResultLauncher collageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ContentTask(this, 16));
    public static boolean isReplace = false;


    /**
     * super.finish() runs first, then the static selection state is emptied so the next selection
     * screen starts with nothing picked. Pending messages on the two handlers are removed before
     * the handlers are nulled.
     */
    @Override
    public final void finish() {
        super.finish();

        selectedVideos.clear();
        selectedPaths.clear();
        selectedVideoPaths.clear();

        mediaFragment = null;
        binding.selectedRecyclerView.setAdapter(null);
        selectedCount = 0;
        binding.selectionCountLayout.setVisibility(View.GONE);
        // bottomContainer always follows the visibility of selectedLayout.
        if (binding.selectedLayout.getVisibility() == View.VISIBLE) {
            binding.bottomContainer.setVisibility(View.VISIBLE);
        } else {
            binding.bottomContainer.setVisibility(View.GONE);
        }
        if (selectionHandler != null) selectionHandler.removeCallbacksAndMessages(null);
        selectionHandler = null;

        if (progressHandler != null) progressHandler.removeCallbacksAndMessages(null);
        progressHandler = null;


    }

    @Override
    public final void onBackPressed() {
        // On the image page (tab 1), back is forwarded as message 101 to VideoGridFragment's
        // handler, only when it exists, and the screen stays open. On any other page the selection
        // is cleared and the screen finishes, with finish() clearing the same state again.
        if (currentTab == 1) {

            if (VideoGridFragment.uiHandler != null) {
                VideoGridFragment.uiHandler.sendEmptyMessage(101);
            }

        } else {
            selectedVideos.clear();
            selectedPaths.clear();
            selectedVideoPaths.clear();
            mediaFragment = null;
            binding.selectedRecyclerView.setAdapter(null);
            selectedCount = 0;
            binding.selectionCountLayout.setVisibility(View.GONE);
            if (binding.selectedLayout.getVisibility() == View.VISIBLE) {
                binding.bottomContainer.setVisibility(View.VISIBLE);
            } else {
                binding.bottomContainer.setVisibility(View.GONE);
            }
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_video_selection);


        instance = this;
        // A new single-thread executor is made on each creation and stored statically, so tasks
        // submitted to it run one at a time in order.
        executor = Executors.newSingleThreadExecutor();

        AnalyticsLogger.applyStatusBarColor(this);
        AnalyticsLogger.logAnalyticsEvent(null, "ImageVideoSelectionActivity_load");

        isReplace = getIntent().getBooleanExtra("isReplace", false);

        // Replace mode hides the selected strip and the next button, so CollageActivity cannot be
        // launched from this screen in that mode.
        if (isReplace) {
            binding.selectedLayout.setVisibility(View.GONE);
            binding.selectedLabel.setVisibility(View.GONE);
            binding.selectedRecyclerView.setVisibility(View.GONE);
            binding.nextButton.setVisibility(View.GONE);

        } else {
            binding.selectedLayout.setVisibility(View.VISIBLE);
            binding.selectedLabel.setVisibility(View.VISIBLE);
            binding.selectedRecyclerView.setVisibility(View.VISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);
        }


        // The three handlers run on the main thread and share SelectionMessageHandler, told apart
        // by modes 2, 1 and 0.
        selectionHandler = new Handler(new SelectionMessageHandler(this, 2));
        progressHandler = new Handler(new SelectionMessageHandler(this, 1));
        resultHandler = new Handler(new SelectionMessageHandler(this, 0));


        // The pager is built only when access is already there; otherwise permission type 4 is
        // requested, and onRequestPermissionsResult builds the pager after a grant.
        if (PermissionRequester.hasStoragePermission()) {
            setupViewPager();

        } else {
            if (PermissionRequester.hasPermission(4, this)) {
                setupViewPager();
            } else {
                PermissionRequester.requestPermission(this, PermissionRequester.createPermissionRequest(4, this));

            }
        }
        // Each tab view sits in the TabLayout's first child, the tab strip, and gets a 100 px
        // right margin.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            ViewGroup tabStrip = (ViewGroup) binding.tabLayout.getChildAt(0);
            View tabView = tabStrip.getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            layoutParams.setMargins(0, 0, 100, 0); // Left, Top, Right, Bottom
            tabView.requestLayout();
        }
        binding.backButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.managePermissionButton.setOnClickListener(this);
        binding.viewPager.setCurrentItem(0);


    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);

        // A null results array counts as empty, and access counts as granted only when the first
        // result is 0 (PERMISSION_GRANTED). Only request code 10086 is handled: a denial shows
        // PermissionRequester's dialog and a grant builds the pager.
        if (iArr == null) {
            iArr = new int[0];
        }
        boolean permisionStatus = (iArr.length <= 0 || iArr[0] != 0) ? false : true;
        if (i == 10086) {
            if (!permisionStatus) {
                PermissionRequester.buildPermissionDialog(this).show();
            } else {
                setupViewPager();
            }
        }
    }


    /**
     * Builds a fresh adapter on every call, with the video list at page 0 and the image grid at
     * page 1, both given this activity and the isReplace flag. The offscreen limit equals the
     * fragment count, 2, so both pages stay alive. The page shown is decided by the final
     * setCurrentItem(currentTab).
     */
    public final void setupViewPager() {
        this.pagerAdapter = null;
        this.pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager());
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReplace", isReplace);
        VideoListFragment2 audioListFragment = new VideoListFragment2();

        audioListFragment.hostActivity = this;
        audioListFragment.setArguments(bundle);
        VideoGridFragment displayAudioListActivity = new VideoGridFragment();
        displayAudioListActivity.hostActivity = this;
        displayAudioListActivity.setArguments(bundle);

        this.pagerAdapter.addFragment(audioListFragment, "Video");
        this.pagerAdapter.addFragment(displayAudioListActivity, "Image");
        if (isVideoTab) {
            binding.viewPager.setCurrentItem(0);
        } else {
            binding.viewPager.setCurrentItem(1);
        }
        binding.viewPager.setAdapter(this.pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(this.pagerAdapter.addedFragments.size());


        // On API 34+, when selected-only media access is granted, the banner shows unless the full
        // permission for the current type (video or images, per isVideoTab) is also held. If
        // selected access is not granted, the banner is left as it was. Below 34 the banner is
        // hidden.
        if (Build.VERSION.SDK_INT >= 34) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, isVideoTab ? "android.permission.READ_MEDIA_VIDEO" : "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                    binding.partialAccessLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.partialAccessLayout.setVisibility(View.GONE);
                }
            }
        } else {
            binding.partialAccessLayout.setVisibility(View.GONE);
        }
        // A new page listener is added on each call, alongside any added by earlier calls on the
        // same pager.
        binding.viewPager.addOnPageChangeListener(new PermissionStatusListener(this));
        binding.tabLayout.setupWithViewPager(binding.viewPager);


        binding.viewPager.setCurrentItem(currentTab);

    }

    @Override
    public void onClick(View view) {
        if (view == binding.backButton) {
            onBackPressed();
            return;
        }
        if (view == binding.nextButton) {
            // Next does nothing with an empty selection; otherwise the paths and the list go to
            // CollageActivity through collageLauncher.
            if (selectedVideos.size() > 0) {
                Bundle bundle2 = new Bundle();
                bundle2.putStringArrayList("video_path", selectedVideoPaths);
                bundle2.putSerializable("selectedVideoList", (Serializable) selectedVideos);
                Intent intent = new Intent(this, CollageActivity.class);
                intent.putExtras(bundle2);
                collageLauncher.launch(intent);
                return;
            }
            return;
        }
        if (view == binding.managePermissionButton) {
            // Permission type 2 is used on the video page and 1 on the image page. With
            // selected-only access, the request happens only when the full permission for that
            // page is missing; without selected access it happens unless that permission is
            // already held. When it is held, the pager is rebuilt instead, which also refreshes
            // the banner. Example: on page 1 with partial access and no full image permission,
            // type 1 is requested.
            isVideoTab = binding.viewPager.getCurrentItem() == 0;
            int permissionType = 1;

            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, isVideoTab ? "android.permission.READ_MEDIA_VIDEO" : "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                    if (isVideoTab) {
                        permissionType = 2;
                    }
                    if (PermissionRequester.hasPermission(permissionType, this)) {
                        setupViewPager();
                    } else {
                        PermissionRequester.requestPermission(this, PermissionRequester.createPermissionRequest(permissionType, this));
                    }
                }
            } else {
                if (isVideoTab) {
                    permissionType = 2;
                }
                if (PermissionRequester.hasPermission(permissionType, this)) {
                    setupViewPager();
                } else {
                    PermissionRequester.requestPermission(this, PermissionRequester.createPermissionRequest(permissionType, this));
                }

            }

        }
    }

}

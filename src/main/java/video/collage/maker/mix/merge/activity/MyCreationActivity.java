/*
 * Lists saved collage videos in a two-column grid. onCreate calls loadVideos directly when
 * PermissionRequester.hasStoragePermission() or hasPermission(2, ...) is true. Otherwise it
 * requests permissions suited to the Android version and waits for onRequestPermissionsResult with
 * code 10086. loadVideos has two paths decided by hasStoragePermission(). One synchronously lists
 * the cache Video folder into selectedFiles and calls showVideoGrid. The other runs a TaskRunner
 * on a MediaContext executor that scans the public Movies/Video folder. showVideoGrid makes the
 * same check to choose between selectedFiles and the static videoFiles list, and gives each
 * adapter a MyCreationCallback.
 */
package video.collage.maker.mix.merge.activity;

import app.core2.TaskRunner;

import app.image.InvalidTagMessages;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.binding.ActivityMyCreationBinding;

import app.mediastore.MediaContext;

import activity.callbacks.BaseActivity;
import activity.callbacks.MediaAdapter;
import activity.callbacks.MyCreationCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import app.media2.AnalyticsLogger;
import app.media2.PermissionRequester;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.R;

public class MyCreationActivity extends BaseActivity implements View.OnClickListener {

    public ActivityMyCreationBinding binding;

    public MediaAdapter gridAdapter;
    public MediaAdapter videoAdapter;
    /**
     * Holds file paths found in the cache Video folder and is filled only on the
     * hasStoragePermission() path; loadVideos appends to it without clearing.
     */
    public final ArrayList selectedFiles = new ArrayList();
    /**
     * registerForActivityResult must run before the activity is started, which is why the launcher
     * is created as a field initialiser; results go to MyCreationCallback.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MyCreationCallback(this));

    /**
     * This list is static and shared, and showVideoGrid reads it on the path where
     * hasStoragePermission() is false.
     */
    public static ArrayList videoFiles;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_creation);

        AnalyticsLogger.logAnalyticsEvent(null,"my_creation_load");
        AnalyticsLogger.logScreenView(this);

        String[] permissions;
        if (PermissionRequester.hasStoragePermission()) {
            loadVideos();
        } else {
            if (PermissionRequester.hasPermission(2, MyCreationActivity.this)) {
                loadVideos();
            } else {
                // On API 33 and up, READ_MEDIA_VIDEO is requested only when the app itself targets
                // 33 or higher, since granular media permissions apply only to such targets;
                // otherwise the legacy read permission is used.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (this.getApplicationInfo().targetSdkVersion >= 33) {
                        permissions = new String[]{"android.permission.READ_MEDIA_VIDEO"};
                    } else {
                        permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                    }
                } else {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                }

                // The outcome is handled in onRequestPermissionsResult, which reacts only to
                // request code 10086.
                PermissionRequester.requestPermission(this, permissions);
            }
        }

        binding.backButton.setOnClickListener(this);
    }

    public final void loadVideos() {
        // Only the executor of this MediaContext is used, and only on the background-scan branch.
        MediaContext taskRunner = new MediaContext(this, 5);
        if (PermissionRequester.hasStoragePermission()) {

            File newFolder = new File(InvalidTagMessages.appendPath(new StringBuilder(), App.mCachePath, "/Video"));
            if (newFolder.exists()) {
                File[] listFile = newFolder.listFiles();
                // An existing but empty folder shows the empty view; subdirectories are skipped,
                // so a folder holding only directories calls showVideoGrid with an empty list,
                // which also ends in the empty view.
                if (listFile.length > 0) {
                    for (File file : listFile) {
                        if (file.isFile()) {
                            selectedFiles.add(file.getPath());
                        }
                    }
                    showVideoGrid();
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // Scan the public Movies folder in the background
            String videoPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_MOVIES + File.separator + "Video";
            MyCreationCallback callback = new MyCreationCallback(MyCreationActivity.this);
            // The scan runs on the MediaContext executor with code 11, off the main thread, and
            // its results go to the MyCreationCallback passed here.
            TaskRunner task = new TaskRunner(taskRunner, videoPath, callback, 11);
            ((ExecutorService) taskRunner.executor).execute(task);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first permission is checked; an empty grantResults array, as when the request
        // is interrupted, counts as denied.
        boolean permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == 10086) {
            if (!permissionGranted) {
                // On denial no videos are loaded, and the dialog is shown instead.
                PermissionRequester.buildPermissionDialog(MyCreationActivity.this).show();
            } else {
                loadVideos();
            }
        }
    }

    public final void showVideoGrid() {
        if (!PermissionRequester.hasStoragePermission()) {
            if (videoFiles.size() > 0) {
                // Both branches use two columns; only the adapter mode and data source differ.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                binding.videoList.setLayoutManager(gridLayoutManager);

                // MediaAdapter mode 1 serves the scanned videoFiles list, and mode 2 below serves
                // the selectedFiles paths.
                MediaAdapter videoGridAdapter = new MediaAdapter(1);
                videoGridAdapter.context = MyCreationActivity.this;
                videoGridAdapter.data = videoFiles;
                videoAdapter = videoGridAdapter;
                binding.videoList.setAdapter(videoGridAdapter);

                // The callback is attached after setAdapter, so it must be in place before the
                // user can tap an item rather than before binding.
                videoAdapter.items = new MyCreationCallback(MyCreationActivity.this);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (selectedFiles.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                binding.videoList.setLayoutManager(gridLayoutManager);

                gridAdapter = new MediaAdapter(2);
                gridAdapter.context = MyCreationActivity.this;
                gridAdapter.data = selectedFiles;
                binding.videoList.setAdapter(gridAdapter);

                gridAdapter.items = new MyCreationCallback(MyCreationActivity.this);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the view with id img_back_setting finishes the screen, so backButton needs that id
        // for its click to work.
        if (v.getId() == R.id.img_back_setting) {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // This finishes directly without calling super.onBackPressed.
        finish();
    }
}

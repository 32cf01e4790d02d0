/*
 * Lists videos after checking permission through PermissionRequester type 2. If the permission is
 * held, loading starts at once; otherwise it is requested, and a granted result for request code
 * 10086 starts the load. loadVideos runs a single query on the MediaContext's executor, sorted by
 * modification time with the newest first, and the result goes to a QueryResultCallback. The
 * loading flag and the existing adapter keep a second query from starting.
 */
package video.collage.maker.mix.merge.activity;

import callbacks.QueryResultCallback;

import app.core2.TaskRunner;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import activity.callbacks.BaseActivity;

import app.preview.SongListAdapter;

import app.ui.binding.ActivityVideoListBinding;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import app.mediastore.MediaContext;

import app.media2.AnalyticsLogger;
import app.media2.PermissionRequester;

import video.collage.maker.mix.merge.R;

public class VideoListActivity extends BaseActivity implements View.OnClickListener {
    public static final int defaultValue = 0;
    public SongListAdapter adapter;
    public ArrayList videos;
    public ActivityVideoListBinding binding;
    public boolean loading = false;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back_setting) {
            // The back button finishes directly, while the up action goes through onBackPressed.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list);
        AnalyticsLogger.logAnalyticsEvent(null, "VideoListActivity_load");
        AnalyticsLogger.applyStatusBarColor(this);
        if (PermissionRequester.hasPermission(2, this)) {
            loadVideos();
        } else {
            PermissionRequester.requestPermission(this, PermissionRequester.createPermissionRequest(2, this));
        }
        this.binding.backButton.setOnClickListener(this);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only the first result is checked (0 is PERMISSION_GRANTED); an empty array, as when the
        // request is cancelled, counts as denied.
        boolean z = iArr.length > 0 && iArr[0] == 0;
        if (i == 10086 && z) {
            loadVideos();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public final void loadVideos() {
        // Does nothing while a query is running. Once an adapter exists, it only refreshes the
        // list, and only when the list is non-null and non-empty.
        if (!this.loading) {
            if (this.adapter == null) {
                this.loading = true;
                this.binding.progressBar.setVisibility(View.VISIBLE);
                MediaContext loader = new MediaContext(this, 5);
                QueryResultCallback callback = new QueryResultCallback(this, 15);
                TaskRunner task = new TaskRunner(loader, "date_modified DESC", callback, 10);

                ((ExecutorService) loader.executor).execute(task);
            } else if (this.videos != null && this.videos.size() > 0) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

}

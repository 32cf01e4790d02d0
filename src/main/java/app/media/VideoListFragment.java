/*
 * Lists device videos and plays one at a time with a MediaPlayer. onCreateView queries MediaStore
 * synchronously and turns each row into a Song. It stores the result in the static videoList, then
 * either shows an empty state or builds a VideoListAdapter whose listener points back here. play,
 * stopPlayback and the lifecycle hooks follow the same rules: asking for the playing path stops
 * it, another path switches, onPause stops a playing file and onDestroy releases any player.
 */
package app.media;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ListProgressBinding;

import app.events.EventTaskRunner;

import java.io.File;
import java.util.ArrayList;

import app.lottie.ResourceHolder;

import app.media2.AnalyticsLogger;

import app.preview.VideoListAdapter;

import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.AudioListActivity;
import video.collage.maker.mix.merge.utils.Song;

public class VideoListFragment extends Fragment {
    public AudioListActivity activity;
    public VideoListAdapter adapter;
    public ListProgressBinding binding;
    public String currentPath;
    public final Handler handler = new Handler();
    public MediaPlayer mediaPlayer;
    public final Runnable updateRunnable = new EventTaskRunner(17);
    /**
     * Static, so the latest query's results are shared by all instances and replaced on each
     * onCreateView.
     */
    public static ArrayList videoList = new ArrayList();
    /**
     * Static flag, set when playback starts and cleared by stopPlayback.
     */
    public static boolean playing = false;

    public VideoListFragment(AudioListActivity audioListActivity) {
        this.activity = audioListActivity;
    }

    public final void stopPlayback() {
        if (this.mediaPlayer != null) {
            try {
                playing = false;
                if (this.mediaPlayer.isPlaying()) {
                    this.mediaPlayer.stop();
                }
                // Releasing and nulling the player lets play create a new one, and the adapter is
                // then told to rebind its rows.
                this.mediaPlayer.reset();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
                this.adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void play(String str) {
        if (str != null) {
            if (this.mediaPlayer == null) {
                try {
                    // create returns null if the file can't be prepared, and that null leads to
                    // the toast below.
                    this.mediaPlayer = MediaPlayer.create(this.activity != null ? this.activity : requireContext(), Uri.fromFile(new File(str)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
                    this.mediaPlayer.start();
                    playing = true;
                } else {
                    // The toast text is resolved through the host activity when there is one, else
                    // through requireContext(), which throws if the fragment is detached.
                    AppCompatActivity host = this.activity;
                    if (host != null) {
                        Toast.makeText(host, host.getResources().getString(R.string.cannot_play_file), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(requireContext(), requireContext().getResources().getString(R.string.cannot_play_file), Toast.LENGTH_SHORT).show();
                    }
                }
                // Set even on failure, so asking for the same path again retries creation while
                // mediaPlayer stays null.
                this.currentPath = str;
            } else if (this.currentPath.equals(str)) {
                stopPlayback();
            } else {
                // Stopping nulls mediaPlayer, so the recursive call creates a player for the new
                // path; e.g. with a.mp4 playing, asking for b.mp4 releases a and starts b.
                stopPlayback();
                play(str);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ListProgressBinding listProgressBinding = DataBindingUtil.inflate(layoutInflater, R.layout.local_video_music_fragment, viewGroup, false);
        this.binding = listProgressBinding;
        // From API 29 the URI for the "external" volume name is used; earlier releases use the
        // fixed external content URI.
        Uri contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Video.Media.getContentUri("external") : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;
        try {
            // Keeps rows with a non-empty title and a duration of at least 5000 ms, sorted by
            // title. A SecurityException leaves cursor null, which yields an empty list.
            cursor = App.appContext.getContentResolver().query(contentUri, AnalyticsLogger.mediaColumns, "title != '' AND duration>=5000", null, "title");
        } catch (SecurityException e) {
        }
        ArrayList arrayList2 = new ArrayList();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Only duration uses getColumnIndexOrThrow; for the other columns, a name missing
                // from the projection gives index -1. _id is read both as int and as long, and
                // _data is passed twice.
                arrayList2.add(new Song(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("title")), cursor.getLong(cursor.getColumnIndexOrThrow("duration")), cursor.getString(cursor.getColumnIndex("_data")), cursor.getLong(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("_display_name")), cursor.getString(cursor.getColumnIndex("mime_type")), cursor.getLong(cursor.getColumnIndex("_size")), cursor.getString(cursor.getColumnIndex("_data"))));
            } while (cursor.moveToNext());
        }
        // Closed after the loop, so the cursor is released whether or not it had rows.
        if (cursor != null) {
            cursor.close();
        }
        videoList = arrayList2;
        this.binding.progress.setVisibility(View.GONE);
        ArrayList arrayList4 = videoList;
        if (arrayList4 == null || arrayList4.size() <= 0) {
            this.binding.progress.setVisibility(View.VISIBLE);
            Handler handler = AudioListActivity.listHandler;
            if (handler != null) {
                // Message 2000 is sent on the empty path and 1000 on the populated one, each only
                // when the shared static handler exists.
                handler.sendEmptyMessage(2000);
            }
            this.binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            Handler handler2 = AudioListActivity.listHandler;
            if (handler2 != null) {
                handler2.sendEmptyMessage(1000);
            }
            this.binding.emptyText.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            this.binding.list.setLayoutManager(linearLayoutManager);
            ArrayList arrayList5 = videoList;
            VideoListAdapter videoListAdapter = new VideoListAdapter();
            // Selected and playing positions start at -1, below any valid position, and items and
            // allItems begin as the same list.
            videoListAdapter.timestamp = 0L;
            videoListAdapter.selectedPosition = -1;
            videoListAdapter.playingPosition = -1;
            videoListAdapter.items = arrayList5;
            videoListAdapter.allItems = arrayList5;
            this.adapter = videoListAdapter;
            this.binding.list.setAdapter(videoListAdapter);
            this.adapter.listener = new ResourceHolder(this, 25);
        }
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        if (this.mediaPlayer != null) {
            stopPlayback();
        }
        Handler handler = this.handler;
        if (handler != null) {
            Runnable runnable = this.updateRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
        this.binding.progress.setVisibility(View.GONE);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {

        super.onPause();
        MediaPlayer player = this.mediaPlayer;
        if (player != null && player.isPlaying()) {
            stopPlayback();
        }
    }

    /**
     * No-argument constructor for framework recreation; activity stays null, so play uses
     * requireContext().
     */
    public VideoListFragment() {
    }
}

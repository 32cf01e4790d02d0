/*
 * Lists audio files from a background media query and plays one file at a time with a MediaPlayer.
 * onCreateView starts the query at most once, guarded by loading. populateList fills the
 * RecyclerView from the static playlist and reports an empty or non-empty result to
 * AudioListActivity.listHandler. play toggles: asking for the playing path stops it, while asking
 * for a different path stops the current file and starts the new one. onPause stops a playing
 * file, and onDestroy releases any player.
 */
package app.media;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ListLoadingPanelBinding;

import app.events.EventTaskRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import app.mediastore.MediaContext;

import app.preview.AudioListAdapter;

import support.ServiceContext;

import app.core2.TaskRunner;

import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.activity.AudioListActivity;

public class AudioPlaylistFragment extends Fragment {

    public AudioListActivity activity;
    public AudioListAdapter adapter;
    /**
     * Static, so it reflects whichever instance last started or stopped playback.
     */
    public static boolean isPlayingSong;
    public ListLoadingPanelBinding binding;
    public String currentPath;
    public final Handler handler = new Handler();
    /**
     * True while a query is in flight, so onCreateView won't start a second one.
     */
    public boolean loading = false;
    public MediaPlayer mediaPlayer;
    public final Runnable updateRunnable = new EventTaskRunner(16);
    /**
     * Static and shared by all instances; populateList treats null the same as an empty list.
     */
    public static ArrayList playlist = null;

    public AudioPlaylistFragment(AudioListActivity audioListActivity) {
        this.activity = audioListActivity;
    }

    public static void populateList(AudioPlaylistFragment audioPlaylistFragment) {
        audioPlaylistFragment.loading = false;
        audioPlaylistFragment.binding.progress.setVisibility(View.GONE);
        ArrayList arrayList = playlist;
        // Message 2000 is sent on the empty path and 1000 on the populated one, each only when the
        // shared static handler exists.
        if (arrayList == null || arrayList.size() <= 0) {
            Handler handler = AudioListActivity.listHandler;
            if (handler != null) {
                handler.sendEmptyMessage(2000);
            }
            audioPlaylistFragment.binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            Handler handler2 = AudioListActivity.listHandler;
            if (handler2 != null) {
                handler2.sendEmptyMessage(1000);
            }
            audioPlaylistFragment.binding.emptyText.setVisibility(View.GONE);
            audioPlaylistFragment.binding.list.setLayoutManager(new LinearLayoutManager(audioPlaylistFragment.getContext(), LinearLayoutManager.VERTICAL, false));
            // Each call replaces any previous adapter and wires this fragment in as its player and
            // host callbacks.
            AudioListAdapter audioListAdapter = audioPlaylistFragment.adapter = new AudioListAdapter(playlist);
            audioPlaylistFragment.binding.list.setAdapter(audioListAdapter);
            AudioListAdapter audioListAdapter2 = audioPlaylistFragment.adapter;
            ItemHolder itemHolder = new ItemHolder(audioPlaylistFragment);
            audioListAdapter2.player = itemHolder;
            ServiceContext serviceContext = new ServiceContext(audioPlaylistFragment, 24);
            audioListAdapter2.host = serviceContext;
        }
    }

    public final void stopPlayback() {
        if (this.mediaPlayer != null) {
            try {
                isPlayingSong = false;
                if (this.mediaPlayer.isPlaying()) {
                    this.mediaPlayer.stop();
                }
                // Resetting and releasing frees the player, nulling the field lets the next play
                // create a new one, and notifying makes the adapter rebind its rows.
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
                    // MediaPlayer.create returns null when the file can't be prepared, and the
                    // null check below turns that into a toast. After the no-argument constructor,
                    // activity is null and requireContext() is used.
                    this.mediaPlayer = MediaPlayer.create(this.activity != null ? this.activity : requireContext(), Uri.fromFile(new File(str)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
                    this.mediaPlayer.start();
                    isPlayingSong = true;
                } else {
                    Toast.makeText(getActivity(), R.string.cannot_play_file, Toast.LENGTH_SHORT).show();
                }
                // Recorded even when creation failed, so a later call for the same path tries
                // creation again because mediaPlayer is still null.
                this.currentPath = str;
            } else if (this.currentPath.equals(str)) {
                stopPlayback();
            } else {
                // Stopping nulls mediaPlayer, so the recursive call takes the creation branch;
                // e.g. with a.mp3 playing, asking for b.mp3 releases a and starts b.
                stopPlayback();
                play(str);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.local_music_fragment, viewGroup, false);
        if (!this.loading) {
            // A non-null adapter means results were already shown, so the new view lists them again.
            if (this.adapter == null) {
                this.loading = true;
                this.binding.progress.setVisibility(View.VISIBLE);
                MediaContext mediaQueryRequest = new MediaContext();
                ItemHolder itemHolder = new ItemHolder(this);
                // Sorts newest-modified first; the ItemHolder gives the task a reference back to
                // this fragment.
                TaskRunner queryTask = new TaskRunner(mediaQueryRequest, "date_modified DESC", itemHolder, 8);

                ((ExecutorService) mediaQueryRequest.executor).execute(queryTask);
            } else {
                populateList(this);
            }
        }
        return this.binding.getRoot();
    }

    @Override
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

    @Override
    public final void onPause() {
        super.onPause();
        MediaPlayer player = this.mediaPlayer;
        if (player != null && player.isPlaying()) {
            stopPlayback();
        }
    }

    /**
     * Used by the fragment framework when it recreates the fragment; activity stays null, so play
     * falls back to requireContext().
     */
    public AudioPlaylistFragment() {
    }
}

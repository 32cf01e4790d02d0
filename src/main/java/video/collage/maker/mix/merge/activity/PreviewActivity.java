/*
 * Shows a collage preview in which each selected image or video fills one piece of a layout picked
 * from intent extras, and turns the user's edits into an ffmpeg-style argument list for
 * SaveVideoActivity. onCreate reads the extras, builds the colour palette, thumbnails and list
 * adapters, and then calls setupPuzzle, which passes the rest of the work to a single-thread
 * executor. The toolbar buttons all go through onClick, which opens panels through setToolMode,
 * switches between parallel and sequential playback, or starts the trim, replace, music and save
 * screens. Players are reached through the static AddMediaItemTask.mediaViews list, whose index i
 * is paired with selectedMedia index i. The lifecycle methods pause, resume or release those
 * players. The static fields videoPaths, puzzleLayout and selectedPosition are shared with other
 * classes and hold whatever the latest onCreate stored.
 */
package video.collage.maker.mix.merge.activity;

import callback.ResultCallback;

import app.lottie.ResourceHolder;
import app.lottie.AppSettings;

import imageloader.ColorPalette;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import activity.callbacks.PreviewResultCallback;
import activity.callbacks.BaseActivity;
import activity.callbacks.MediaAdapter;
import activity.callbacks.MediaCompletionListener;
import activity.callbacks.PreviewClickListener;
import activity.callbacks.DialogDismissListener;
import activity.callbacks.PreviewSeekBarListener;
import activity.callbacks.PuzzleLayoutUpdater;

import app.preview.MediaGridAdapter;
import app.preview.MultiTypeAdapter;
import app.preview.PreviewAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import app.ui.binding.PuzzleVideoBinding;

import app.playback.PlayMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import permission.PermissionResultCallback;

import org.json.JSONObject;

import ads.AdManager;

import jobs.ContentTask;

import app.model3.GridCell;
import app.model3.MediaRef;
import app.model3.VideoInfo;

import puzzle.view.AddMediaItemTask;
import puzzle.view.PreviewHolder;
import puzzle.view.VideoPieceTransform;
import puzzle.view.VideoPlayer;

import selection.PieceSelectListener;

import app.preview2.PreviewTaskRunner;

import braille.BrailleCellLayout;
import braille.SpacedBrailleCell;

import touch.DragCallback;

import app.media2.AnalyticsLogger;
import app.media2.PermissionRequester;


import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.view.PuzzleViewVideo;

/**
 * Every toolbar button registered at the end of onCreate uses this instance as its click listener,
 * so a single onClick picks the action by view id.
 */
public class PreviewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static so that loadPieceImages and other classes can read it without an instance. onCreate
     * overwrites it from the "video_path" extra whenever extras are present, so it reflects the
     * most recently created preview.
     */
    public static ArrayList videoPaths;
    /**
     * Null unless the "type" extra is 1. In that case onCreate picks the layout by "piece_size".
     * It is handed to the puzzle view in setupPuzzle, and loadPieceImages asks it for the piece
     * count.
     */
    public static PreviewHolder puzzleLayout;
    /**
     * Static piece index. It is sent to the trim screen as "position" and is also used to index
     * PuzzleViewVideo.pieces after a rotation.
     */
    public static int selectedPosition;
    /**
     * Holds VideoInfo or MediaRef items from the "selectedVideoList" extra. Loops in this class
     * treat element i as the media of player view i in AddMediaItemTask.mediaViews and of input i
     * in the export command, so the three lists must keep the same order.
     */
    public List selectedMedia;
    /**
     * One thumbnail per selected item, in selectedMedia order, filled in onCreate. It feeds the
     * timing list and setupPuzzle.
     */
    public final ArrayList bitmaps = new ArrayList<>();
    /**
     * type, pieceSize and themeId come from extras and together choose the layout. Only type 1
     * builds one, and pieceSize 1 to 9 picks the variant.
     */
    public int type, pieceSize, themeId, count;
    /**
     * backgroundColorHex is a "#RRGGBB" string used as the colour of the export's base layer.
     * backgroundMusicPath stays null until music is chosen, and null means the export adds no
     * music input and no music mix.
     */
    public String backgroundColorHex, backgroundMusicPath = null;
    public PermissionRequester storagePermissionHelper;
    public ActivityResultLauncher launcher;
    public BottomSheetBehavior bottomSheet;
    public ArrayList ratios = new ArrayList<>();
    public MediaGridAdapter videoAdapter;
    public LinearLayout previewContainer;
    public PuzzleVideoBinding binding;
    public MultiTypeAdapter ratioAdapter;
    /**
     * A boxed flag set by the mute tab and by the video list. exportVideo copies it and unboxes it
     * to decide whether every piece's audio is forced to volume 0.
     */
    public Boolean muted = false;
    public String videoWidth, videoHeight;
    public final ArrayList selectedItems = new ArrayList<>();
    public final ArrayList trackedItems = new ArrayList<>();
    /**
     * Per-video volume that the mute toggle moves between 0.90 and 0.0. musicVolume becomes the
     * volume filter value of the music input in the export.
     */
    public float volume = 0.90f;
    public float musicVolume = 0.90f;
    /**
     * Created in onCreate before setupPuzzle runs. Because it has a single thread, submitted
     * preview tasks run one at a time in submission order.
     */
    public ExecutorService executor;

    /**
     * These panel flags let setToolMode tell a first tap on a tab, which opens the panel, from a
     * second tap, which closes it. Opening one panel clears the others.
     */
    public boolean timingPanelVisible = false;
    public boolean ratioPanelVisible = false;
    public boolean backgroundPanelVisible = false;
    public boolean borderPanelVisible = false;
    public boolean muteAllActive = false;
    /**
     * playAudioFrom starts the item after the given position, so -1 makes the sequence begin at
     * item 0.
     */
    public int currentPlayingIndex = -1;
    /**
     * Rebuilt each time sequential mode is chosen. It holds only the MediaPlayers of video items,
     * and playAudioFrom indexes it with the value stored in VideoInfo.durationSeconds.
     */
    public ArrayList playerList;
    public MediaAdapter colorAdapter;
    /**
     * Index into colors that setupPuzzle uses for the puzzle background. The reset button sets it
     * back to 1, and backgroundColorHex is also taken from palette position 1, so both start on
     * the same colour.
     */
    public int backgroundIndex = 1;
    public ArrayList colors = new ArrayList<>();
    /**
     * Only the most recent dialog is kept here. showExitDialog replaces it on every call, and
     * onDestroy dismisses it if it is still showing.
     */
    public BottomSheetDialog exitDialog;
    public Uri videoUri;
    public ArrayList durations = new ArrayList<>();
    public PlayMode playMode = PlayMode.PARALLEL;
    /**
     * Released and set to null in onStop and onDestroy. onRestart starts it only while it is still
     * non-null.
     */
    public MediaPlayer bgmPlayer = null;
    /**
     * Picasso holds its Target objects only weakly, so the targets created in loadPieceImages are
     * kept here to stop them from being garbage-collected before their images arrive.
     */
    public final ArrayList tasks = new ArrayList<>();

    /**
     * Requests the default piece image for every area that has a video path and keeps
     * the targets referenced in {@link #tasks}.
     */
    public static void loadPieceImages(PreviewActivity activity) {
        // Using the smaller of the two counts means neither list is overrun. For example, 3 paths
        // and 4 pieces request 3 images, and every target is built with the same total of 3.
        int min = Math.min(videoPaths.size(), puzzleLayout.getPieceCount());
        for (int i = 0; i < min; i++) {
            PuzzleLayoutUpdater target = new PuzzleLayoutUpdater(activity, min);

            // RGB_565 takes 2 bytes per pixel instead of 4 and has no alpha, so a 1000x1000
            // thumbnail needs about 2 MB instead of 4 MB. Every piece in this loop asks for the
            // same drawable, so after the first it comes from Picasso's memory cache and the
            // target is told at once.
            Picasso.get().load(2131231195).config(Bitmap.Config.RGB_565).into(target);
            // Without this reference the target could be collected and its callback would never
            // fire.
            activity.tasks.add(target);
        }
    }

    public boolean destroyed = false;

    /**
     * Marks the activity as destroyed, dismisses the exit dialog, and pauses each video player and
     * frees its audio player.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Set before the loop so that every player receives true through setIsDestroyed.
        destroyed = true;

        // Dismiss exit dialog if showing
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }

        // Only video items that already have a player view are touched. Image items and indexes
        // beyond mediaViews are skipped.
        for (int i = 0; i < selectedMedia.size(); i++) {
            if (selectedMedia.get(i) instanceof VideoInfo) {
                if (i < AddMediaItemTask.mediaViews.size()) {
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setIsDestroyed(destroyed);
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setVideoPauseResume(true); // Pause the video
                    // Release MediaPlayer from memory
                    VideoPlayer player = (VideoPlayer) AddMediaItemTask.mediaViews.get(i);
                    // After release the reference is cleared, so later lifecycle calls see null
                    // instead of a released player.
                    MediaPlayer audioPlayer = player.audioPlayer;
                    if (audioPlayer != null) {
                        audioPlayer.release();
                        player.audioPlayer = null;
                    }
                }
                // Because of the null check and the reset, the background music is released at
                // most once, during the first video item handled.
                if (bgmPlayer != null) {
                    bgmPlayer.release();
                    bgmPlayer = null;
                }

            }
        }
    }


    /**
     * Pauses both the picture and the separate audio of each video player without releasing
     * anything, so onRestart can resume them.
     */
    @Override
    public final void onPause() {
        super.onPause();

        for (int i = 0; i < selectedMedia.size(); i++) {
            if (selectedMedia.get(i) instanceof VideoInfo) {
                if (i < AddMediaItemTask.mediaViews.size()) {
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setVideoPauseResume(true); // Pause the video
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setAudioPauseResume(true);
                }

            }

        }
    }


    /**
     * In parallel mode every video player is resumed. In sequential mode the index is reset to -1
     * so that playAudioFrom restarts the chain from item 0. Background music restarts in both
     * modes if it still exists.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if (playMode == PlayMode.PARALLEL) {
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (selectedMedia.get(i) instanceof VideoInfo) {
                    if (i < AddMediaItemTask.mediaViews.size()) {
                        ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setVideoPauseResume(false); // Resume the video
                        ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setAudioPauseResume(false);
                    }

                }
            }
        } else {
            currentPlayingIndex = -1;
            playAudioFrom(currentPlayingIndex);
        }
        if (bgmPlayer != null) {
            bgmPlayer.start();
        }
    }

    /**
     * Goes further than onPause: after pausing, it releases each player's audio MediaPlayer and
     * the background music, and clears the references so they are not reused.
     */
    @Override
    public final void onStop() {
        super.onStop();

        for (int i = 0; i < selectedMedia.size(); i++) {
            if (selectedMedia.get(i) instanceof VideoInfo) {
                if (i < AddMediaItemTask.mediaViews.size()) {
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setVideoPauseResume(true); // Pause the video
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setAudioPauseResume(true);
                    // Release MediaPlayer from memory
                    VideoPlayer player = (VideoPlayer) AddMediaItemTask.mediaViews.get(i);
                    MediaPlayer audioPlayer = player.audioPlayer;
                    if (audioPlayer != null) {
                        audioPlayer.release();
                        player.audioPlayer = null;
                    }
                }

            }
        }
        if (bgmPlayer != null) {
            bgmPlayer.release();
            bgmPlayer = null;
        }
    }


    /**
     * Dispatches on the clicked view's id. The first five ids each pass true in exactly one slot
     * of setToolMode (timing, ratio, background, border or edit), which opens that panel or closes
     * it if it is already open.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == 2131362333) {
            setToolMode(true, false, false, false, false, false);

        } else if (view.getId() == 2131362341) {
            setToolMode(false, true, false, false, false, false);
        } else if (view.getId() == 2131362328) {
            setToolMode(false, false, true, false, false, false);
        } else if (view.getId() == 2131362337) {
            setToolMode(false, false, false, true, false, false);
        } else if (view.getId() == 2131362334) {
            setToolMode(false, false, false, false, true, false);
        } else if (view.getId() == 2131362342) {
            // Resets the background: the index returns to 1, the colour list is redrawn so its
            // selection mark moves, and the view is painted white directly.
            backgroundIndex = 1;
            colorAdapter.notifyDataSetChanged();
            binding.puzzleView.setBackgroundColor(Color.WHITE);
        } else if (view.getId() == 2131362768) {
            // Parallel playback: the two button colours swap, the sequence list is replaced by the
            // parallel layout, and every video resumes its picture and audio together.
            playMode = PlayMode.PARALLEL;
            binding.sequenceButton.setTextColor(getColor(2131100497));
            binding.parallelButton.setTextColor(getColor(2131100496));
            binding.parallelLayout.setVisibility(View.VISIBLE);
            binding.sequenceRecyclerView.setVisibility(View.GONE);
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (selectedMedia.get(i) instanceof VideoInfo) {
                    if (i < AddMediaItemTask.mediaViews.size()) {
                        ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setVideoPauseResume(false); // Resume the video
                        ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setAudioPauseResume(false);
                    }

                }
            }
        } else if (view.getId() == 2131362750) {
            // Sequential playback: each playing player is paused and rewound to 0 so the chain
            // starts from the beginning.
            playerList = new ArrayList<>();
            for (int i = 0; i < selectedMedia.size(); i++) {
                VideoPlayer player = (VideoPlayer) AddMediaItemTask.mediaViews.get(i);
                if (player != null && player.mediaPlayer.isPlaying()) {
                    player.mediaPlayer.pause();
                    player.mediaPlayer.seekTo(0);
                }
                if (selectedMedia.get(i) instanceof VideoInfo) {
                    ((VideoInfo) selectedMedia.get(i)).durationSeconds = i;
                    playerList.add(((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).getMediaPlayer());
                } else ((MediaRef) selectedMedia.get(i)).getClass();
            }
            // Starts the chain at the item after currentPlayingIndex. Each player that finishes
            // hands off through its completion listener.
            playAudioFrom(currentPlayingIndex);

            playMode = PlayMode.SEQUENCE;
            binding.sequenceButton.setTextColor(getColor(2131100496));
            binding.parallelButton.setTextColor(getColor(2131100497));
            binding.parallelLayout.setVisibility(View.GONE);
            binding.sequenceRecyclerView.setVisibility(View.VISIBLE);
        } else if (view.getId() == 2131362347) {
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (selectedMedia.get(i) instanceof VideoInfo) {
                    if (i < AddMediaItemTask.mediaViews.size()) {
                        ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setVideoPauseResume(true); // Pause the video
                        ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setAudioPauseResume(true);
                    }

                }
            }
            // Every video is paused first so nothing keeps playing behind the trim screen. The
            // path is resolved from videoUri, and the result returns through trimLauncher.
            Intent intent = new Intent(this, VideoTrimActivity.class);
            intent.putExtra(
                    "EXTRA_VIDEO_PATH",
                    AnalyticsLogger.getPathFromUri(this, videoUri));
            intent.putExtra("videoWidth", videoWidth);
            intent.putExtra("videoHeight", videoHeight);
            intent.putExtra("position", selectedPosition);
            trimLauncher.launch(intent);
        } else if (view.getId() == 2131362345) {
            // Rotates the selected piece by a quarter turn. The stored rotation, which exportVideo
            // reads to pick transpose filters, is advanced so that it matches the drawn piece.
            PuzzleViewVideo previewView = binding.puzzleView;
            if (previewView.selectedPiece != null) {
                for (int i = 0; i < PuzzleViewVideo.pieces.size(); i++) {
                    if (PuzzleViewVideo.pieces.get(i) == previewView.selectedPiece) {
                        VideoPieceTransform piece = (VideoPieceTransform) PuzzleViewVideo.pieces.get(i);
                        // The cycle runs 90 to 180, 180 to 270, and 270 to 0. Any other value, in
                        // practice 0, goes to 90. For example, a piece at 180 becomes 270, and one
                        // at 270 wraps to 0.
                        if (piece.rotation == 90 || piece.rotation == 180) {
                            piece.rotation = (int) (piece.rotation + 90.0F);
                        } else if (piece.rotation == 270) {
                            piece.rotation = 0;
                        } else {
                            piece.rotation = 90;
                        }
                    }
                }
                // Rotates the drawn piece by the same 90 degrees, rebuilds it and redraws the
                // view, so the screen stays in step with the stored angle.
                previewView.selectedPiece.rotate(90.0F);
                previewView.selectedPiece.refresh();
                previewView.invalidate();
            }

            int r = ((VideoPieceTransform) PuzzleViewVideo.pieces.get(selectedPosition)).rotation;
        } else if (view.getId() == 2131362782) {
            // Swaps the preview container for the history images layout. No playback state
            // changes.
            binding.previewContainer.setVisibility(View.GONE);
            binding.historyImagesLayout.setVisibility(View.VISIBLE);
        } else if (view.getId() == 2131362343) {
            // Pauses all videos, then opens the selection screen in replace mode. The chosen media
            // comes back through imageLauncher.
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (selectedMedia.get(i) instanceof VideoInfo) {
                    if (i < AddMediaItemTask.mediaViews.size()) {
                        ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setAudioPauseResume(true);
                        ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setVideoPauseResume(true); // Pause the video
                    }

                }
            }
            Intent intent = new Intent(PreviewActivity.this, ImageVideoSelectionActivity.class);
            intent.putExtra("isReplace", true);

            imageLauncher.launch(intent);

        } else if (view.getId() == 2131362327) {
            // Opens the music picker. Panels are closed, the music tab is highlighted, and the
            // mute state and mute tab are cleared because chosen music is mixed in rather than
            // silenced. Videos are then paused while the picker is open.
            setToolMode(false, false, false, false, false, false);
            binding.containerLayout.setVisibility(View.INVISIBLE);
            binding.musicTab.setSelected(true);
            binding.musicText.setTextColor(getColor(2131100496));
            binding.bottomPanelLayout.setVisibility(View.VISIBLE);
            binding.videoListLayout.setVisibility(View.GONE);
            muted = false;
            muteAllActive = false;
            binding.muteTab.setSelected(false);
            binding.muteText.setTextColor(getColor(2131100497));

            Intent intent = new Intent(this, AudioListActivity.class);
            audioLauncher.launch(intent);
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (selectedMedia.get(i) instanceof VideoInfo) {
                    if (i < AddMediaItemTask.mediaViews.size()) {
                        ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setVideoPauseResume(true); // Pause the video
                        ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setAudioPauseResume(true);
                    }

                }
            }
        } else if (view.getId() == 2131362350) {
            // Shows the video list instead of the tool panels. The adapter is rebuilt so that it
            // lists the current contents of selectedMedia.
            setToolMode(false, false, false, false, false, false);
            binding.containerLayout.setVisibility(View.INVISIBLE);
            binding.videoTab.setSelected(true);
            binding.videoText.setTextColor(getColor(2131100496));
            binding.bottomPanelLayout.setVisibility(View.GONE);
            binding.videoListLayout.setVisibility(View.VISIBLE);

            videoAdapter = null;
            videoAdapter = new MediaGridAdapter(this, selectedMedia, this);
            binding.rvPreviewImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvPreviewImages.setAdapter(videoAdapter);
            // When music has been chosen, any video item marks the collage muted and tells the
            // adapter to show its placeholder. One video is enough, and later ones repeat the same
            // assignments.
            if (backgroundMusicPath != null) {
                for (int i = 0; i < selectedMedia.size(); i++) {
                    if (selectedMedia.get(i) instanceof VideoInfo) {
                        muted = true;

                        videoAdapter.showPlaceholder = true;
                        videoAdapter.notifyDataSetChanged();
                    }
                }

            }

        } else if (view.getId() == 2131362335) {
            // Only the muteAll slot is true, so this call toggles muting of every video and opens
            // no panel.
            setToolMode(false, false, false, false, false, true);
            binding.containerLayout.setVisibility(View.INVISIBLE);
            binding.bottomPanelLayout.setVisibility(View.GONE);
            binding.videoListLayout.setVisibility(View.GONE);
        } else if (view.getId() == 2131362742) {
            // Closes everything. setToolMode with all flags false leaves the container visible, so
            // it is hidden explicitly afterwards.
            setToolMode(false, false, false, false, false, false);
            binding.bottomPanelLayout.setVisibility(View.GONE);
            binding.videoListLayout.setVisibility(View.GONE);
            binding.editLayout.setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.INVISIBLE);
        } else if (view.getId() == 2131362269) {
            showExitDialog();
        } else if (view.getId() == 2131362297) {
            // WRITE_EXTERNAL_STORAGE is checked only below API 29. A result of 0 equals
            // PackageManager.PERMISSION_GRANTED. Otherwise the request goes through the helper's
            // launcher, and the helper is also the callback registered for the result.
            PermissionRequester permissionHelper = storagePermissionHelper;
            // Storage permission is only needed before Android 10
            if (Build.VERSION.SDK_INT >= 29
                    || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                exportVideo();
            } else {
                ((ActivityResultLauncher) permissionHelper.permissionLauncher).launch("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
    }

    /**
     * These launchers are registered in field initializers, so registration happens while the
     * activity is being constructed. The Activity Result API requires this before the activity
     * reaches STARTED. saveLauncher receives the SaveVideoActivity result, audioLauncher the music
     * pick, imageLauncher the replacement media, and trimLauncher the trimmed clip.
     */
    public final ActivityResultLauncher saveLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PreviewResultCallback(this, 0));

    public final ActivityResultLauncher audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResourceHolder((Object) this, 18));

    public final ActivityResultLauncher imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PreviewResultCallback(this, 1));

    public final ActivityResultLauncher trimLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AppSettings(this, 20));

    /**
     * Plays the video after the given position in sequential mode. Nothing happens when that
     * position is past the end of playerList, when the item is not a video, or when its stored
     * index is -1. Example: position -1 gives nextPosition 0, which starts the player stored for
     * item 0. With two players, position 1 gives 2, which is not below the size of 2, so the chain
     * stops.
     */
    public final void playAudioFrom(int position) {
        int nextPosition = position + 1;
        if (nextPosition < playerList.size() && selectedMedia.get(nextPosition) instanceof VideoInfo
                && ((VideoInfo) selectedMedia.get(nextPosition)).durationSeconds != -1) {
            ((MediaPlayer) playerList.get(((VideoInfo) selectedMedia.get(nextPosition)).durationSeconds)).start();
            // Play next only after current completes
            ((MediaPlayer) playerList.get(((VideoInfo) selectedMedia.get(nextPosition)).durationSeconds))
                    .setOnCompletionListener(new MediaCompletionListener(nextPosition, 0, this));
        }
    }

    /**
     * Sets up the puzzle layout with selected bitmaps and media items.
     *
     * @param media      List of selected media items (images or videos).
     * @param bitmaps    ArrayList of bitmaps to be displayed in the puzzle.
     * @param videoPaths ArrayList of paths to video files.
     */
    public final void setupPuzzle(List media, ArrayList bitmaps, ArrayList videoPaths) {
        // Display metrics are read here on the main thread and passed to the background task,
        // which then needs no access to resources.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // Make preview container visible
        binding.puzzleContainer.setVisibility(View.VISIBLE);

        // Configure the puzzle view
        binding.puzzleView.setPuzzleLayout(puzzleLayout);
        binding.puzzleView.setTouchEnable(true);
        binding.puzzleView.setNeedDrawLine(false);
        binding.puzzleView.setLineSize(4);
        binding.puzzleView.setLineColor(Color.BLACK);
        binding.puzzleView.setSelectedLineColor(Color.BLACK);
        binding.puzzleView.setHandleBarColor(Color.BLACK);
        binding.puzzleView.setAnimateDuration(300);
        // The palette has to be built before this call, as it is in onCreate, because the
        // background is read from colors at backgroundIndex.
        binding.puzzleView.setBackgroundColor((Integer) colors.get(backgroundIndex));
        binding.puzzleView.setOnPiecevideoSelectedListener(new PieceSelectListener(this, 17));

        // The piece padding starts at the stroke seek bar's current progress. onCreate sets that
        // to 5 before calling this method.
        binding.puzzleView.setPiecePadding(binding.strokeSeekBar.getProgress());

        // Refresh the view
        binding.puzzleView.invalidate();
        binding.puzzleView.requestLayout();

        // Further piece setup runs on the single-thread executor with the paths, thumbnails and
        // media, so it stays off the main thread and runs after any earlier submission.
        executor.execute(new PreviewTaskRunner(
                this,
                videoPaths,
                bitmaps,
                media,
                displayMetrics,
                1));

    }

    /**
     * Export the video by generating an FFmpeg command based on user selections and configurations.
     * This method compiles the necessary FFmpeg command for combining multiple images/videos
     * and applying various transformations before saving the final output.
     */
    public final void exportVideo() {
        // Pauses playback, works out the output duration in milliseconds, and builds an
        // ffmpeg-style argument list. The list has input options, one filter_complex graph that
        // lays every piece over a coloured base and mixes audio, output maps, and encoder
        // settings. The result is passed to SaveVideoActivity.
        String duration;

        // Pause all videos that are currently playing
        for (int i = 0; i < selectedMedia.size(); i++) {
            if (selectedMedia.get(i) instanceof VideoInfo) {
                if (i < AddMediaItemTask.mediaViews.size()) {
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setVideoPauseResume(true);
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setAudioPauseResume(true);
                }
            }
        }

        // Collect timing information from video media
        ArrayList timings = new ArrayList<>();

        for (int i = 0; i < selectedMedia.size(); i++) {
            if (selectedMedia.get(i) instanceof VideoInfo) {
                // The category field of a video holds its duration string. The same value is
                // parsed to milliseconds below and formatted for the -t options.
                String startTime = ((VideoInfo) selectedMedia.get(i)).category;
                timings.add(startTime);
            }
        }

        // Set duration based on media count and timing information
        if (selectedMedia.size() == 1) {
            if (selectedMedia.get(0) instanceof VideoInfo) {
                duration = String.valueOf(AnalyticsLogger.parseDurationMs(((VideoInfo) selectedMedia.get(0)).category));
            } else {
                duration = "10000"; // Default duration
            }
        } else {
            if (timings.size() > 0) {
                // Collections.min compares these values as text, so it picks the shortest duration
                // only when every string has the same fixed-width format.
                duration = String.valueOf(AnalyticsLogger.parseDurationMs((String) Collections.min(timings)));
            } else {
                duration = "10000"; // Default duration
            }
        }

        // Generate the FFmpeg command to export the video
        List mediaList = selectedMedia;
        String bgMusicPath = backgroundMusicPath;
        // Each piece carries the view matrix, stored rotation, layout area and measured view that
        // are used below to scale, rotate, crop and place its input.
        List<VideoPieceTransform> pieces = binding.puzzleView.getPuzzlePieces();
        int viewWidth = binding.puzzleView.getWidth();
        int viewHeight = binding.puzzleView.getHeight();
        String bgColorHex = backgroundColorHex;
        Boolean isMuted = muted;
        float bgMusicVolume = musicVolume;

        // Build the FFmpeg command
        ArrayList<String> command = new ArrayList<>();
        ArrayList<String> timingList = new ArrayList<>();

        // Formatted durations of the video inputs
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) instanceof VideoInfo) {
                timingList.add(AnalyticsLogger.formatTimeString(((VideoInfo) mediaList.get(i)).category));
            }
        }

        StringBuilder videoFilter = new StringBuilder();
        StringBuilder overlayFilter = new StringBuilder();
        StringBuilder audioMap = new StringBuilder();
        StringBuilder audioFilter = new StringBuilder();

        // Overwrite the output file without asking
        command.add("-y");

        // Process input media; videoIndex is the position among the videos, as in timingList
        int videoIndex = 0;
        // Builds the inputs in media order, so input number i belongs to media item i. The graph
        // below refers to piece i through the label [i:v], which makes it rely on pieces being in
        // the same order.
        for (int i = 0; i < mediaList.size(); i++) {
            // With one item, the same file is added once per piece so that every label from [0:v]
            // to [n-1:v] exists. For example, one video and four pieces produce four "-i" entries
            // for the same path.
            if (mediaList.size() == 1) {
                for (int j = 0; j < pieces.size(); j++) {
                    if (mediaList.get(0) instanceof VideoInfo) {
                        command.add("-i");
                        command.add(((VideoInfo) mediaList.get(0)).path);
                    } else {
                        // "-loop 1" repeats a still's single frame indefinitely, and the following
                        // "-t" bounds it to the longest video's duration, the only video's
                        // duration, or 10 seconds when there are no videos.
                        command.add("-loop");
                        command.add("1");
                        command.add("-t");

                        if (timingList.size() > 1) {
                            command.add(String.valueOf(Collections.max(timingList)));
                        } else if (timingList.size() == 1) {
                            command.add(timingList.get(0));
                        } else {
                            command.add("00:00:10");
                        }

                        command.add("-i");
                        command.add(((MediaRef) mediaList.get(0)).uri);
                    }
                }
            } else {
                if (mediaList.get(i) instanceof VideoInfo) {
                    // With two or more videos, every video except the longest gets "-stream_loop
                    // -1". It repeats endlessly, so the shortest=1 overlays end with the longest
                    // clip. Example: timings "00:00:20" and "00:00:05" make only the second video
                    // loop.
                    if (timingList.size() > 1) {
                        if (!(String.valueOf(Collections.max(timingList))).equals(timingList.get(videoIndex))) {
                            command.add("-stream_loop");
                            command.add("-1");
                        }
                    }
                    // The counter advances only for videos, which keeps it aligned with timingList
                    // for the next video.
                    videoIndex++;
                    command.add("-i");
                    command.add(((VideoInfo) mediaList.get(i)).path);
                } else {
                    command.add("-loop");
                    command.add("1");
                    command.add("-t");

                    if (timingList.size() > 1) {
                        command.add(String.valueOf(Collections.max(timingList)));
                    } else if (timingList.size() == 1) {
                        command.add(timingList.get(0));
                    } else {
                        command.add("00:00:10");
                    }

                    command.add("-i");
                    command.add(((MediaRef) mediaList.get(i)).uri);
                }
            }
        }

        // Add background music if present
        if (bgMusicPath != null) {
            // These are input options for the music file, placed after every media input. Its
            // input number therefore equals the media count, which the graph reaches as
            // pieces.size() when each piece has one input. Playback starts at zero and is cut to
            // the same length as the stills.
            command.add("-ss");
            command.add("00:00:00");
            command.add("-t");

            if (timingList.size() > 1) {
                command.add(String.valueOf(Collections.max(timingList)));
            } else if (timingList.size() == 1) {
                command.add(timingList.get(0));
            } else {
                command.add("00:00:10");
            }

            command.add("-i");
            command.add(bgMusicPath);
        }

        // Start building the filter complex
        command.add("-filter_complex");

        // Create the base layer (background)
        videoFilter.append("color=size=")
                .append(viewWidth)
                .append("x")
                .append(viewHeight)
                .append(":c=")
                .append(bgColorHex)
                .append("[base];");

        int audioCount = 0;
        // Process each media piece
        for (int i = 0; i < pieces.size(); i++) {
            // Extract transformation matrix values
            float[] matrixValues = new float[9];
            Matrix matrix = pieces.get(i).matrix;
            pieces.get(i).matrix.getValues(matrixValues);

            // Calculate scale factor from matrix
            float scaleX = matrixValues[Matrix.MSCALE_X];
            float skewY = matrixValues[Matrix.MSKEW_Y];
            // The length of the matrix's first column is the scale factor even when the matrix
            // also rotates, because it holds s·cosθ and s·sinθ. Example: scale 1.5 at 90 degrees
            // stores 0 and 1.5, which gives sqrt(0 + 2.25) = 1.5.
            float scaleFactor = (float) Math.sqrt(skewY * skewY + scaleX * scaleX);

            // Extract translation values from matrix
            float translateX = matrixValues[Matrix.MTRANS_X];
            float translateY = matrixValues[Matrix.MTRANS_Y];

            // Get rotation value
            int rotation = pieces.get(i).rotation;
            String rotationFilter = "";

            // Calculate position based on rotation
            float posX, posY;

            // Configure rotation filters and adjust positions
            if (rotation == 90) {
                rotationFilter = "transpose=1,";
                posX = pieces.get(i).area.getX() +
                        ((pieces.get(i).view.getMeasuredHeight() * scaleFactor) - translateX);
                posY = Math.abs(pieces.get(i).area.getY() - translateY);
            } else if (rotation == 180) {
                rotationFilter = "transpose=1,transpose=1,";
                posX = pieces.get(i).area.getX() +
                        ((pieces.get(i).view.getMeasuredWidth() * scaleFactor) - translateX);
                posY = pieces.get(i).area.getY() +
                        ((pieces.get(i).view.getMeasuredHeight() * scaleFactor) - translateY);
            } else if (rotation == 270) {
                rotationFilter = "transpose=2,";
                posX = Math.abs(pieces.get(i).area.getX() - translateX);
                posY = pieces.get(i).area.getY() +
                        ((pieces.get(i).view.getMeasuredWidth() * scaleFactor) - translateY);
            } else {
                // Without rotation the crop starts where the area sits relative to the translated
                // picture. Example: area x 540 with translation x 490 gives a crop that begins 50
                // pixels into the scaled frame.
                posX = pieces.get(i).area.getX() - translateX;
                posY = pieces.get(i).area.getY() - translateY;
            }

            // Add scale and crop filters for this piece
            videoFilter.append("[")
                    .append(i)
                    .append(":v]")
                    .append("setpts=PTS-STARTPTS,scale=")
                    .append(Math.round(pieces.get(i).view.getMeasuredWidth() * scaleFactor))
                    .append(":")
                    .append(Math.round(pieces.get(i).view.getMeasuredHeight() * scaleFactor))
                    .append(",")
                    .append(rotationFilter)
                    .append("crop=")
                    .append(Math.round(pieces.get(i).area.getRect().width()))
                    .append(":")
                    .append(Math.round(pieces.get(i).area.getRect().height()))
                    .append(":")
                    .append(posX)
                    .append(":")
                    .append(posY)
                    .append("[upper")
                    .append(i)
                    .append("];");

            // Add overlay filter
            if (i == 0) {
                overlayFilter.append("[base][upper")
                        .append(i)
                        .append("]overlay=shortest=1:x=")
                        .append(pieces.get(i).area.getX())
                        .append(":y=")
                        .append(pieces.get(i).area.getY())
                        .append(pieces.size() == 1 ? "[v]" : "[tmp" + i + "];");
            } else if (i == pieces.size() - 1) {
                // The last overlay is the only one written without a trailing semicolon. The
                // combined string therefore adds one before the audio graph whenever audio
                // follows.
                overlayFilter.append("[tmp")
                        .append(i - 1)
                        .append("][upper")
                        .append(i)
                        .append("]overlay=shortest=1:x=")
                        .append(pieces.get(i).area.getX())
                        .append(":y=")
                        .append(pieces.get(i).area.getY())
                        .append("[v]");
            } else {
                overlayFilter.append("[tmp")
                        .append(i - 1)
                        .append("][upper")
                        .append(i)
                        .append("]overlay=shortest=1:x=")
                        .append(pieces.get(i).area.getX())
                        .append(":y=")
                        .append(pieces.get(i).area.getY())
                        .append("[tmp")
                        .append(i)
                        .append("];");
            }

            // Handle audio for this piece
            if (isMuted) {
                if (AnalyticsLogger.hasVideoTrack(this, Uri.parse(""))) {
                    // Mute audio if global mute is enabled
                    audioFilter.append("[")
                            .append(i)
                            .append(":a]volume=0[audio")
                            .append(i)
                            .append("];");

                    audioMap.append("[audio")
                            .append(i)
                            .append("]");

                    audioCount++;
                }
            } else {
                // Handle audio mixing based on selected media and background music presence
                if (bgMusicPath != null) {
                    if (AnalyticsLogger.hasVideoTrack(this, Uri.parse(""))) {
                        // Mute original audio when background music is present
                        audioFilter.append("[")
                                .append(i)
                                .append(":a]volume=0[audio")
                                .append(i)
                                .append("];");
                    }
                } else if (mediaList.size() == 1) {
                    if (mediaList.get(0) instanceof VideoInfo) {
                        if (!AnalyticsLogger.hasVideoTrack(this, Uri.parse(((VideoInfo) mediaList.get(0)).description))) {
                            // Skip audio processing if no audio track
                            audioFilter.append("");
                            audioMap.append("");
                        } else {
                            // Add volume adjustment
                            audioFilter.append("[")
                                    .append(i)
                                    .append(":a]volume=")
                                    .append(((VideoInfo) mediaList.get(0)).rating)
                                    .append("[audio")
                                    .append(i)
                                    .append("];");

                            audioMap.append("[audio")
                                    .append(i)
                                    .append("]");

                            audioCount++;
                        }
                    }
                } else if (mediaList.size() > 1) {
                    if (mediaList.get(i) instanceof VideoInfo) {
                        if (!AnalyticsLogger.hasVideoTrack(this, Uri.parse(((VideoInfo) mediaList.get(i)).description))) {
                            // Skip audio processing if no audio track
                            audioFilter.append("");
                            audioMap.append("");
                        } else {
                            // Add volume adjustment
                            audioFilter.append("[")
                                    .append(i)
                                    .append(":a]volume=")
                                    .append(((VideoInfo) mediaList.get(i)).rating)
                                    .append("[audio")
                                    .append(i)
                                    .append("];");

                            audioMap.append("[audio")
                                    .append(i)
                                    .append("]");

                            audioCount++;
                        }
                    }
                }
            }
        }

        // Add background music processing
        if (bgMusicPath != null) {
            audioMap.append("[audio")
                    .append(pieces.size())
                    .append("]amix=inputs=");

            audioCount++;

            audioFilter.append("[")
                    .append(pieces.size())
                    .append(":a]volume=")
                    .append(bgMusicVolume)
                    .append("[audio")
                    .append(pieces.size())
                    .append("];");

            audioMap.append(audioCount)
                    .append(":duration=shortest:dropout_transition=2[a]");
        }
        // Add final audio mixing if needed
        else if (audioCount > 0) {
            audioMap.append("amix=inputs=")
                    .append(audioCount)
                    .append(":duration=shortest:dropout_transition=2[a]");
        }

        // Combine all filter parts and add to command
        if (audioCount > 0) {
            command.add(videoFilter.toString() + overlayFilter.toString() + ";" + audioFilter.toString() + audioMap.toString());
        } else {
            command.add(videoFilter.toString() + overlayFilter.toString() + audioFilter.toString() + audioMap.toString());
        }

        // Map the outputs
        command.add("-map");
        command.add("[v]");

        if (audioCount > 0) {
            command.add("-map");
            command.add("[a]");
        }

        // Add video codec settings
        command.add("-c:v");
        command.add("libx264");

        for (int i = 0; i < mediaList.size(); i++) {
            boolean isVideo = mediaList.get(i) instanceof VideoInfo;
        }

        // Encoder preset
        command.add("-preset");
        command.add("ultrafast");

        // Start the save video activity
        Intent intent = new Intent(PreviewActivity.this, SaveVideoActivity.class);
        intent.putExtra("duration", duration);
        intent.putStringArrayListExtra("command", command);

        // Launch activity for result
        saveLauncher.launch(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Setup order matters here. Extras and static resets come first, then the palette,
        // thumbnails and adapters, and setupPuzzle runs last because it reads colors, the stroke
        // seek bar, bitmaps and the executor.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131558437);
        AnalyticsLogger.applyStatusBarColor(this);
        AnalyticsLogger.logAnalyticsEvent(null, "PreviewActivity_load");
        // Banner Code
        SharedPreferences preferences = App.preferences;
        // When this returns true the banner area stays hidden. Otherwise a banner is attempted
        // only while a network connection is available.
        Boolean isAdsRemovePurchased = android.support.v4.media.session.aux_2.super_();
        if (isAdsRemovePurchased) {
            binding.bannerLayout.setVisibility(View.GONE);
        } else {
            if (AnalyticsLogger.isNetworkConnected(this)) {
                binding.bannerLayout.setVisibility(View.VISIBLE);
                View adView = binding.bannerLayout;
                FrameLayout topAdContainer = binding.topAdContainer;
                FrameLayout bottomAdContainer = binding.bottomAdContainer;

                // Load config for new_banner
                try {
                    // The "new_banner" config needs both "enable" and "id" keys and enable set to
                    // true. An empty id falls back to the built-in unit, a disabled or incomplete
                    // config hides the banner area, and any exception while reading the config
                    // loads the built-in unit instead.
                    JSONObject config = AdManager.getAdUnitConfig("new_banner");

                    if (config.has("enable") && config.has("id") && config.getBoolean("enable")) {
                        String bannerId = config.getString("id");

                        // Load AdMob Banner
                        AdManager.loadBannerAd(PreviewActivity.this,
                                bannerId.length() > 0 ? bannerId : "ca-app-pub-0000000000000000/0000000000",
                                topAdContainer, bottomAdContainer);
                    } else {
                        // Banner not enabled or config missing, hide the banner container
                        adView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Fallback to default banner if config parsing fails
                    AdManager.loadBannerAd(PreviewActivity.this,
                            "ca-app-pub-0000000000000000/0000000000",
                            topAdContainer, bottomAdContainer);
                }
            } else {
                binding.bannerLayout.setVisibility(View.GONE);
            }
        }

        // On a new instance this list is still null, so the clear applies only when it already
        // holds items. The list is then replaced from the extras.
        if (selectedMedia != null) {
            selectedMedia.clear();
        }
        // showExitDialog uses this behaviour to collapse the sheet before the dialog opens.
        bottomSheet = BottomSheetBehavior.from(findViewById(2131362005));
        bitmaps.clear();
        executor = Executors.newSingleThreadExecutor();
        storagePermissionHelper = new PermissionRequester(this);
        // Both launchers are registered during onCreate, which is still before STARTED and so
        // allowed. The settings launcher and the permission launcher are stored on the helper. The
        // helper itself is the callback for the permission result and hands a grant to
        // grantedCallback.
        storagePermissionHelper.settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new PermissionResultCallback(storagePermissionHelper, 2));
        // Create the permission launcher
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        storagePermissionHelper.grantedCallback = new ResultCallback(this, 17);
        ActivityResultLauncher permissionLauncher = registerForActivityResult(permissionContract,
                storagePermissionHelper);
        storagePermissionHelper.permissionLauncher = permissionLauncher;
        launcher = permissionLauncher;

        // These static lists can still hold entries from an earlier preview. Clearing them keeps
        // the index pairing with this instance's selectedMedia correct.
        PuzzleViewVideo.pieces.clear();

        AddMediaItemTask.mediaViews.clear();
        bitmaps.clear();

        // Each addColors call adds four colors. The last color is added once more at the end, so
        // the palette is filled in a fixed order and positions are stable.
        ArrayList paletteColors = new ArrayList<>();
        ColorPalette.addColors("#263238", paletteColors, "#ffffff", "#000000", "#ffebee");
        ColorPalette.addColors("#ffcdd2", paletteColors, "#ef9a9a", "#e57373", "#ef5350");
        ColorPalette.addColors("#f44336", paletteColors, "#e53935", "#d32f2f", "#c62828");
        ColorPalette.addColors("#b71c1c", paletteColors, "#ff8a80", "#ff5252", "#ff1744");
        ColorPalette.addColors("#d50000", paletteColors, "#fce4ec", "#f8bbd0", "#f48fb1");
        ColorPalette.addColors("#f06292", paletteColors, "#ec407a", "#e91e63", "#d81b60");
        ColorPalette.addColors("#c2185b", paletteColors, "#ad1457", "#880e4f", "#ff80ab");
        ColorPalette.addColors("#ff4081", paletteColors, "#f50057", "#c51162", "#f3e5f5");
        ColorPalette.addColors("#e1bee7", paletteColors, "#ce93d8", "#ba68c8", "#ab47bc");
        ColorPalette.addColors("#9c27b0", paletteColors, "#8e24aa", "#7b1fa2", "#6a1b9a");
        ColorPalette.addColors("#4a148c", paletteColors, "#ea80fc", "#e040fb", "#d500f9");
        ColorPalette.addColors("#aa00ff", paletteColors, "#ede7f6", "#d1c4e9", "#b39ddb");
        ColorPalette.addColors("#9575cd", paletteColors, "#7e57c2", "#673ab7", "#5e35b1");
        ColorPalette.addColors("#512da8", paletteColors, "#4527a0", "#311b92", "#b388ff");
        ColorPalette.addColors("#7c4dff", paletteColors, "#651fff", "#6200ea", "#e8eaf6");
        ColorPalette.addColors("#c5cae9", paletteColors, "#9fa8da", "#7986cb", "#5c6bc0");
        ColorPalette.addColors("#3f51b5", paletteColors, "#3949ab", "#303f9f", "#283593");
        ColorPalette.addColors("#1a237e", paletteColors, "#8c9eff", "#536dfe", "#3d5afe");
        ColorPalette.addColors("#304ffe", paletteColors, "#e3f2fd", "#bbdefb", "#90caf9");
        ColorPalette.addColors("#64b5f6", paletteColors, "#42a5f5", "#2196f3", "#1e88e5");
        ColorPalette.addColors("#1976d2", paletteColors, "#1565c0", "#0d47a1", "#82b1ff");
        ColorPalette.addColors("#448aff", paletteColors, "#2979ff", "#2962ff", "#e1f5fe");
        ColorPalette.addColors("#b3e5fc", paletteColors, "#81d4fa", "#4fc3f7", "#29b6f6");
        ColorPalette.addColors("#03a9f4", paletteColors, "#039be5", "#0288d1", "#0277bd");
        ColorPalette.addColors("#01579b", paletteColors, "#80d8ff", "#40c4ff", "#00b0ff");
        ColorPalette.addColors("#0091ea", paletteColors, "#e0f7fa", "#b2ebf2", "#80deea");
        ColorPalette.addColors("#4dd0e1", paletteColors, "#26c6da", "#00bcd4", "#00acc1");
        ColorPalette.addColors("#0097a7", paletteColors, "#00838f", "#006064", "#84ffff");
        ColorPalette.addColors("#18ffff", paletteColors, "#00e5ff", "#00b8d4", "#e0f2f1");
        ColorPalette.addColors("#b2dfdb", paletteColors, "#80cbc4", "#4db6ac", "#26a69a");
        ColorPalette.addColors("#009688", paletteColors, "#00897b", "#00796b", "#00695c");
        ColorPalette.addColors("#004d40", paletteColors, "#a7ffeb", "#64ffda", "#1de9b6");
        ColorPalette.addColors("#00bfa5", paletteColors, "#e8f5e9", "#c8e6c9", "#a5d6a7");
        ColorPalette.addColors("#81c784", paletteColors, "#66bb6a", "#4caf50", "#43a047");
        ColorPalette.addColors("#388e3c", paletteColors, "#2e7d32", "#1b5e20", "#b9f6ca");
        ColorPalette.addColors("#69f0ae", paletteColors, "#00e676", "#00c853", "#f1f8e9");
        ColorPalette.addColors("#dcedc8", paletteColors, "#c5e1a5", "#aed581", "#9ccc65");
        ColorPalette.addColors("#8bc34a", paletteColors, "#7cb342", "#689f38", "#558b2f");
        ColorPalette.addColors("#33691e", paletteColors, "#ccff90", "#b2ff59", "#76ff03");
        ColorPalette.addColors("#64dd17", paletteColors, "#f9fbe7", "#f0f4c3", "#e6ee9c");
        ColorPalette.addColors("#dce775", paletteColors, "#d4e157", "#cddc39", "#c0ca33");
        ColorPalette.addColors("#afb42b", paletteColors, "#9e9d24", "#827717", "#f4ff81");
        ColorPalette.addColors("#eeff41", paletteColors, "#c6ff00", "#aeea00", "#fffde7");
        ColorPalette.addColors("#fff9c4", paletteColors, "#fff59d", "#fff176", "#ffee58");
        ColorPalette.addColors("#ffeb3b", paletteColors, "#fdd835", "#fbc02d", "#f9a825");
        ColorPalette.addColors("#f57f17", paletteColors, "#ffff8d", "#ffff00", "#ffea00");
        ColorPalette.addColors("#ffd600", paletteColors, "#fff8e1", "#ffecb3", "#ffe082");
        ColorPalette.addColors("#ffd54f", paletteColors, "#ffca28", "#ffc107", "#ffb300");
        ColorPalette.addColors("#ffa000", paletteColors, "#ff8f00", "#ff6f00", "#ffe57f");
        ColorPalette.addColors("#ffd740", paletteColors, "#ffc400", "#ffab00", "#fff3e0");
        ColorPalette.addColors("#ffe0b2", paletteColors, "#ffcc80", "#ffb74d", "#ffa726");
        ColorPalette.addColors("#ff9800", paletteColors, "#fb8c00", "#f57c00", "#ef6c00");
        ColorPalette.addColors("#e65100", paletteColors, "#ffd180", "#ffab40", "#ff9100");
        ColorPalette.addColors("#ff6d00", paletteColors, "#fbe9e7", "#ffccbc", "#ffab91");
        ColorPalette.addColors("#ff8a65", paletteColors, "#ff7043", "#ff5722", "#f4511e");
        ColorPalette.addColors("#e64a19", paletteColors, "#d84315", "#bf360c", "#ff9e80");
        ColorPalette.addColors("#ff6e40", paletteColors, "#ff3d00", "#dd2c00", "#efebe9");
        ColorPalette.addColors("#d7ccc8", paletteColors, "#bcaaa4", "#a1887f", "#8d6e63");
        ColorPalette.addColors("#795548", paletteColors, "#6d4c41", "#5d4037", "#4e342e");
        ColorPalette.addColors("#3e2723", paletteColors, "#fafafa", "#f5f5f5", "#eeeeee");
        ColorPalette.addColors("#e0e0e0", paletteColors, "#bdbdbd", "#9e9e9e", "#757575");
        ColorPalette.addColors("#616161", paletteColors, "#424242", "#212121", "#eceff1");
        ColorPalette.addColors("#cfd8dc", paletteColors, "#b0bec5", "#90a4ae", "#78909c");
        ColorPalette.addColors("#607d8b", paletteColors, "#546e7a", "#455a64", "#37474f");
        paletteColors.add(Integer.valueOf(Color.parseColor("#263238")));
        this.colors = paletteColors;
        // The mask drops the alpha byte, and %06X pads to six uppercase hex digits. An opaque
        // 0xFF00FF00 becomes "#00FF00". The background that the export draws is taken from palette
        // position 1, the same position backgroundIndex starts at.
        backgroundColorHex = String.format("#%06X", Integer.valueOf(((Integer) paletteColors.get(1)).intValue() & 0xFFFFFF));
        Bundle extras = getIntent().getExtras();

        Handler mainHandler = CollageActivity.mainHandler;
        // Static handlers of the calling screens are signalled only when they exist, so a missing
        // screen causes no error.
        if (mainHandler != null) {
            mainHandler.sendEmptyMessage(CollageActivity.REQUEST_CODE);
        }
        if (extras != null) {
            type = extras.getInt("type", 0);
            pieceSize = extras.getInt("piece_size", 0);
            themeId = extras.getInt("theme_id", 0);
            videoPaths = extras.getStringArrayList("video_path");
            // selectedMedia is set only here, so the code below requires the "selectedVideoList"
            // extra to be present.
            selectedMedia = (List) extras.getSerializable("selectedVideoList");
        }
        Handler selectionHandler = ImageVideoSelectionActivity.progressHandler;
        if (selectionHandler != null) {
            selectionHandler.sendEmptyMessage(1000);
        }
        Handler backgroundHandler = CollageActivity.backgroundHandler;
        if (backgroundHandler != null) {
            backgroundHandler.sendEmptyMessage(1000);
        }

        //Puzzle Layout==========================


        if (type == 1) {
            puzzleLayout = switch (pieceSize) {
                case 1 -> new BrailleCellLayout(themeId, 4);
                case 2 -> new SpacedBrailleCell(themeId);
                case 3 -> new BrailleCellLayout(themeId, 7);
                case 4 -> new BrailleCellLayout(themeId, 2);
                case 5 -> new BrailleCellLayout(themeId, 1);
                case 6 -> new BrailleCellLayout(themeId, 6);
                case 7 -> new BrailleCellLayout(themeId, 5);
                case 8 -> new BrailleCellLayout(themeId, 0);
                case 9 -> new BrailleCellLayout(themeId, 3);
                default -> new BrailleCellLayout(themeId, 4);
            };
        } else puzzleLayout = null;


        // Builds one thumbnail per item in selectedMedia order. Videos use the MICRO_KIND frame.
        // Images are decoded at full size and scaled to the screen width only when the reported
        // memory exceeds 1024. BitmapFactory.decodeFile returns null for an unreadable file, and
        // that null is added as it is.
        for (int i = 0; i < selectedMedia.size(); i++) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            Bitmap bitmap;
            if (selectedMedia.get(i) instanceof VideoInfo) {
                bitmap = ThumbnailUtils.createVideoThumbnail(((VideoInfo) selectedMedia.get(i)).path, MediaStore.Video.Thumbnails.MICRO_KIND);
            } else {
                Bitmap sourceBitmap = BitmapFactory.decodeFile(((MediaRef) selectedMedia.get(i)).uri);

                // Get available memory and scale accordingly
                long availableMemory = AnalyticsLogger.getTotalMemory(this);
                if (availableMemory > 1024L) {
                    bitmap = AnalyticsLogger.scaleBitmap(
                            sourceBitmap, displayMetrics.widthPixels);
                } else {
                    bitmap = sourceBitmap;
                }
            }

            bitmaps.add(bitmap);
        }

        previewContainer = binding.previewLayout;

        // Initialize ratios list
        ArrayList tempRatios = new ArrayList<>();
        // Position identifies a ratio, not its label, because "Square" appears twice and "Post"
        // three times. Each entry pairs two drawables with a caption.
        tempRatios.add(new GridCell(2131231164, 2131231165, "Square"));
        tempRatios.add(new GridCell(2131231087, 2131231088, "3:4"));
        tempRatios.add(new GridCell(2131231085, 2131231086, "3:2"));
        tempRatios.add(new GridCell(2131231083, 2131231084, "16:9"));
        tempRatios.add(new GridCell(2131231117, 2131231118, "Story"));
        tempRatios.add(new GridCell(2131231115, 2131231116, "Square"));
        tempRatios.add(new GridCell(2131231151, 2131231152, "Portrait"));
        tempRatios.add(new GridCell(2131231109, 2131231110, "Post"));
        tempRatios.add(new GridCell(2131231107, 2131231108, "Cover"));
        tempRatios.add(new GridCell(2131231145, 2131231146, "Post"));
        tempRatios.add(new GridCell(2131231170, 2131231171, "Post"));
        tempRatios.add(new GridCell(2131231168, 2131231169, "Header"));
        tempRatios.add(new GridCell(2131231181, 2131231182, "YouTube"));

        // Update the actual ratios field with the same data
        this.ratios = tempRatios;

        // Initialize your views using binding
        binding.strokeSeekBar.setMax(50);
        binding.strokeSeekBar.setProgress(5);

        // Initialize UI components
        MultiTypeAdapter timingAdapter = new MultiTypeAdapter(1);
        binding.timingRecyclerView.setLayoutManager
                (new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The adapter is attached only if the list has none, so an existing adapter is kept.
        if (binding.timingRecyclerView.getAdapter() == null) {
            binding.timingRecyclerView.setAdapter(timingAdapter);
        }

        // Update timing list
        durations = AnalyticsLogger.buildItems(selectedMedia.size());
        ArrayList newTimings = AnalyticsLogger.buildItems(selectedMedia.size());
        ArrayList timingItems = timingAdapter.items;
        timingItems.clear();
        timingItems.addAll(newTimings);
        ArrayList timingThumbnails = (ArrayList) timingAdapter.data;
        timingThumbnails.clear();
        timingThumbnails.addAll(bitmaps);
        timingAdapter.notifyDataSetChanged();

        // Configure RecyclerView
        binding.timingRecyclerView.setHasFixedSize(true);

        // Set click listener for timing items
        timingAdapter.host = new PreviewResultCallback(this, 2);

        // The colour list shows the palette built above. The reset button refreshes it after
        // changing backgroundIndex.
        colorAdapter = new MediaAdapter(this, this, colors);
        binding.colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.colorList.setAdapter(colorAdapter);

        // The sequence list starts with no selected row and shows selectedMedia itself rather than
        // a copy.
        PreviewAdapter simpleAdapter = new PreviewAdapter();
        simpleAdapter.selectedIndex = -1;
        simpleAdapter.activity = this;
        simpleAdapter.items = selectedMedia;
        simpleAdapter.host = this;
        binding.sequenceRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.sequenceRecyclerView.setAdapter(simpleAdapter);


        // Drag and drop reordering of the sequence list
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragCallback(simpleAdapter));
        itemTouchHelper.attachToRecyclerView(binding.sequenceRecyclerView);

        // Configure and display selected media
        videoAdapter = new MediaGridAdapter(this, selectedMedia, this);
        binding.rvPreviewImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPreviewImages.setAdapter(videoAdapter);

        // Initialize ImageView for stroke and border radius
        ImageView strokeImageView = new ImageView(this);
        // LayoutParams sizes are in pixels, so these preview icons are 100x100 pixels on every
        // screen density.
        LinearLayout.LayoutParams strokeParams = new LinearLayout.LayoutParams(100, 100);
        strokeImageView.setLayoutParams(strokeParams);
        strokeImageView.setImageResource(2131231139);
        binding.strokeLayout.addView(strokeImageView);

        ImageView radiusImageView = new ImageView(this);
        LinearLayout.LayoutParams radiusParams = new LinearLayout.LayoutParams(100, 100);
        radiusImageView.setLayoutParams(radiusParams);
        radiusImageView.setImageResource(2131231174);
        binding.borderRadius.addView(radiusImageView);

        // Initialize ratio adapter
        MultiTypeAdapter ratioAdapter = new MultiTypeAdapter(2);
        ratioAdapter.selectedPosition = -1;
        ratioAdapter.data = this;
        ratioAdapter.items = ratios;
        this.ratioAdapter = ratioAdapter;
        binding.rvRatio.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvRatio.setAdapter(this.ratioAdapter);
        // Select the first ratio
        int previousPosition = this.ratioAdapter.selectedPosition;
        this.ratioAdapter.selectedPosition = 0;
        if (previousPosition != 0) {
            this.ratioAdapter.notifyItemChanged(previousPosition);
        }
        this.ratioAdapter.notifyItemChanged(this.ratioAdapter.selectedPosition);
        // Set ratio adapter listener
        this.ratioAdapter.host = new ContentTask(this, 17);

        // Runs last because it depends on the palette, the stroke progress, the thumbnails and the
        // executor prepared above.
        setupPuzzle(selectedMedia, bitmaps, videoPaths);

        binding.timingButton.setOnClickListener(this);
        binding.ratioButton.setOnClickListener(this);
        binding.backgroundButton.setOnClickListener(this);
        binding.borderButton.setOnClickListener(this);
        binding.editButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.colorResetButton.setOnClickListener(this);
        binding.parallelButton.setOnClickListener(this);
        binding.sequenceButton.setOnClickListener(this);
        binding.trimButton.setOnClickListener(this);
        binding.rotateButton.setOnClickListener(this);
        binding.changeButton.setOnClickListener(this);
        binding.replaceButton.setOnClickListener(this);
        binding.closeOptionsButton.setOnClickListener(this);
        binding.videoButton.setOnClickListener(this);
        binding.musicButton.setOnClickListener(this);
        binding.muteButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.strokeSeekBar.setOnSeekBarChangeListener(new PreviewSeekBarListener(this, 1));
        binding.curveSeekBar.setOnSeekBarChangeListener(new PreviewSeekBarListener(this, 2));
        binding.radiusSeekBar.setOnSeekBarChangeListener(new PreviewSeekBarListener(this, 0));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689474, menu);
        return true;
    }

    /**
     * Only the first true flag in the order timing, ratio, background, border, edit, muteAll takes
     * effect. The method first clears every tab, text colour and panel. If that panel or mute was
     * already active, it turns it off instead. Example: the first timing tap opens the timing
     * list, and a second tap finds timingPanelVisible set and hides the container. A call with
     * every flag false leaves the container visible, so callers hide it themselves.
     */
    public final void setToolMode(boolean timing, boolean ratio, boolean background, boolean border, boolean edit, boolean muteAll) {
        binding.timingTab.setSelected(false);
        binding.ratioTab.setSelected(false);
        binding.backgroundTab.setSelected(false);
        binding.borderTab.setSelected(false);
        binding.editTab.setSelected(false);
        binding.musicTab.setSelected(false);
        binding.videoTab.setSelected(false);
        binding.timingText.setTextColor(getColor(2131100497));
        binding.ratioText.setTextColor(getColor(2131100497));
        binding.backgroundText.setTextColor(getColor(2131100497));
        binding.borderText.setTextColor(getColor(2131100497));
        binding.editText.setTextColor(getColor(2131100497));
        binding.sequenceButton.setTextColor(getColor(2131100497));
        binding.musicText.setTextColor(getColor(2131100497));
        binding.videoText.setTextColor(getColor(2131100497));
        // Resets the playback buttons to show parallel as selected, whatever playMode currently
        // holds.
        binding.parallelButton.setTextColor(getColor(2131100496));

        binding.containerLayout.setVisibility(View.VISIBLE);
        binding.timingRecyclerView.setVisibility(View.GONE);
        binding.rvRatio.setVisibility(View.GONE);
        binding.backgroundLayout.setVisibility(View.GONE);
        binding.backgroundLayout.setVisibility(View.GONE);
        binding.borderLayout.setVisibility(View.GONE);
        binding.strokeLayout.setVisibility(View.GONE);
        // The parallel layout is hidden on every call, and among the panels only the border branch
        // shows it again.
        binding.parallelLayout.setVisibility(View.GONE);
        binding.sequenceRecyclerView.setVisibility(View.GONE);

        if (timingPanelVisible && timing) {
            timingPanelVisible = false;
            binding.containerLayout.setVisibility(View.INVISIBLE);
            binding.timingTab.setSelected(false);
            binding.timingText.setTextColor(getColor(2131100497));
            timing = false;
        } else if (ratioPanelVisible && ratio) {
            ratioPanelVisible = false;
            binding.containerLayout.setVisibility(View.INVISIBLE);
            binding.ratioTab.setSelected(false);
            binding.ratioText.setTextColor(getColor(2131100497));
            ratio = false;
        } else if (backgroundPanelVisible && background) {
            backgroundPanelVisible = false;
            binding.containerLayout.setVisibility(View.INVISIBLE);
            binding.backgroundTab.setSelected(false);
            binding.backgroundText.setTextColor(getColor(2131100497));
            background = false;
        } else if (borderPanelVisible && border) {
            borderPanelVisible = false;
            binding.containerLayout.setVisibility(View.INVISIBLE);
            binding.borderTab.setSelected(false);
            binding.borderText.setTextColor(getColor(2131100497));
            border = false;
        } else if (muteAllActive && muteAll) {
            // Turning mute off restores 0.90 for volume, player audio, playback and each video's
            // rating. exportVideo later writes the rating as that piece's volume filter. The loop
            // runs over the player views and indexes selectedMedia by the same position.
            muteAllActive = false;
            for (int i = 0; i < AddMediaItemTask.mediaViews.size(); i++) {
                if (selectedMedia.get(i) instanceof VideoInfo) {
                    muted = false;
                    volume = 0.90f;
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setVolume(0.90f);
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setAudioVolume(0.90f);
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setPlayingVideo(true);
                    ((VideoInfo) selectedMedia.get(i)).rating = 0.90f;
                }
            }
            binding.muteTab.setSelected(false);
            binding.muteText.setTextColor(getColor(2131100497));
            muteAll = false;
        }

        if (timing) {
            ratioPanelVisible = false;
            backgroundPanelVisible = false;
            borderPanelVisible = false;

            timingPanelVisible = true;
            binding.timingTab.setSelected(true);
            binding.timingText.setTextColor(getColor(2131100496));
            binding.timingRecyclerView.setVisibility(View.VISIBLE);

        } else if (ratio) {
            timingPanelVisible = false;
            backgroundPanelVisible = false;
            borderPanelVisible = false;

            ratioPanelVisible = true;
            binding.ratioTab.setSelected(true);
            binding.ratioText.setTextColor(getColor(2131100496));
            binding.rvRatio.setVisibility(View.VISIBLE);

        } else if (background) {
            timingPanelVisible = false;
            ratioPanelVisible = false;
            borderPanelVisible = false;

            backgroundPanelVisible = true;
            binding.backgroundTab.setSelected(true);
            binding.backgroundText.setTextColor(getColor(2131100496));
            binding.backgroundLayout.setVisibility(View.VISIBLE);
            binding.backgroundLayout.setVisibility(View.VISIBLE);
        } else if (border) {
            timingPanelVisible = false;
            ratioPanelVisible = false;
            backgroundPanelVisible = false;

            borderPanelVisible = true;
            binding.borderTab.setSelected(true);
            binding.borderText.setTextColor(getColor(2131100496));
            binding.borderLayout.setVisibility(View.VISIBLE);
            binding.strokeLayout.setVisibility(View.VISIBLE);
            binding.parallelLayout.setVisibility(View.VISIBLE);
        } else if (edit) {

            // The edit branch sets no panel flag of its own, so repeated edit taps reopen it
            // instead of toggling it closed.
            timingPanelVisible = false;
            ratioPanelVisible = false;
            backgroundPanelVisible = false;
            borderPanelVisible = false;

            binding.editTab.setSelected(true);
            binding.containerLayout.setVisibility(View.INVISIBLE);
            binding.editText.setTextColor(getColor(2131100496));
            binding.editLayout.setVisibility(View.VISIBLE);
            binding.bottomPanelLayout.setVisibility(View.VISIBLE);
        } else if (muteAll) {
            // Muting sets each video's rating to 0.0, so the export writes volume=0 for it. The
            // one-item and multi-item branches reach the same item when there is a single video.
            muteAllActive = true;
            for (int i = 0; i < AddMediaItemTask.mediaViews.size(); i++) {
                if (selectedMedia.get(i) instanceof VideoInfo) {
                    muted = true;
                    volume = 0.0f;
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setVolume(0.0f);
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setAudioVolume(0.0f);
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setPlayingVideo(false);
                    if (selectedMedia.size() == 1) {
                        if (selectedMedia.get(0) instanceof VideoInfo) {
                            ((VideoInfo) selectedMedia.get(0)).rating = 0.0f;
                        }

                    } else {
                        if (selectedMedia.get(i) instanceof VideoInfo) {
                            ((VideoInfo) selectedMedia.get(i)).rating = 0.0f;
                        }

                    }

                }
                binding.muteTab.setSelected(true);
                binding.muteText.setTextColor(getColor(2131100496));
            }
        }
    }

    /**
     * Pauses playback and shows a bottom sheet asking the user to confirm leaving the screen.
     * The dialog is only shown while the activity is not finishing.
     */
    public final void showExitDialog() {
        // Pause all currently playing media
        for (int i = 0; i < selectedMedia.size(); i++) {
            if (selectedMedia.get(i) instanceof VideoInfo) {
                if (i < AddMediaItemTask.mediaViews.size()) {
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setVideoPauseResume(true);
                    ((VideoPlayer) AddMediaItemTask.mediaViews.get(i)).setAudioPauseResume(true);
                }
            }
        }

        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // Locate dialog-related views
        final View dialogView = getLayoutInflater().inflate(2131558479, null);
        LottieAnimationView lottieAnimationView = dialogView.findViewById(2131362176);
        lottieAnimationView.setAnimation("exit_anim_emoji.json");
        TextView tvTitle = dialogView.findViewById(2131362412);
        tvTitle.setText(2131951875);
        TextView tvMessage = dialogView.findViewById(2131362683);
        tvMessage.setText(2131952031);
        Button btnStay = dialogView.findViewById(2131362142);
        btnStay.setText(2131951813);
        btnStay.setOnClickListener(new PreviewClickListener(this, 0));
        Button btnExit = dialogView.findViewById(2131362141);
        btnExit.setText(2131951820);
        btnExit.setOnClickListener(new PreviewClickListener(this, 1));

        // Create and configure the exit dialog
        exitDialog = new BottomSheetDialog(this);
        exitDialog.setContentView(dialogView);
        // requireNonNull throws if the dialog has no window. The view with that id inside the
        // window gets a transparent background.
        Objects.requireNonNull(exitDialog.getWindow()).findViewById(2131362125).setBackgroundResource(android.R.color.transparent);

        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Show the dialog if the activity is still active
        if (!isFinishing()) {
            if (exitDialog.getWindow() != null) {
                exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            exitDialog.show();
            exitDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        // Each call creates a new dialog and replaces the field, so this listener belongs only to
        // the latest one.
        exitDialog.setOnDismissListener(new DialogDismissListener(this, 1));
    }

    /**
     * super.onBackPressed is never called, so back never finishes the activity by itself. An open
     * panel is closed first, and only when no panel is showing does the exit dialog appear.
     */
    @Override
    public final void onBackPressed() {
        if (binding.containerLayout.getVisibility() == View.VISIBLE) {
            // setToolMode with every flag false leaves the container visible, which is why the
            // container is hidden explicitly next.
            setToolMode(false, false, false, false, false, false);
            binding.containerLayout.setVisibility(View.INVISIBLE);
        } else {
            showExitDialog();
        }

    }
}

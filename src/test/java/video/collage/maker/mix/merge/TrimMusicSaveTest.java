/*
 * Drives the collage preview through its editing paths with media on the device: trimming a clip,
 * choosing background music, saving to MP4, cancelling a save, and the save's notification
 * service. Before each test, DeviceMedia supplies a 4 s clip, a 3 s clip and a photo. open then
 * starts PreviewActivity with them through the same extras the collage screen sends, and keeps the
 * host and the preview in fields for the helpers. Each flow taps only visible controls and moves
 * between screens with host.settle and host.back. Where work runs in the background, the test
 * polls with await for up to a minute. Results are checked against probed lengths and sizes of the
 * written files and against the rows in DeviceMedia.Store.
 */
package video.collage.maker.mix.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.media.AudioPlaylistFragment;
import app.media.VideoListFragment;
import app.model3.MediaRef;
import app.model3.VideoInfo;
import puzzle.view.AddMediaItemTask;
import puzzle.view.VideoPieceTransform;
import puzzle.view.VideoPlayer;
import trim.RangeSeekBar;
import trim.TrimConfig;
import video.collage.maker.mix.merge.activity.AudioListActivity;
import video.collage.maker.mix.merge.activity.FinalVideoActivity;
import video.collage.maker.mix.merge.activity.PreviewActivity;
import video.collage.maker.mix.merge.activity.SaveVideoActivity;
import video.collage.maker.mix.merge.activity.VideoTrimActivity;
import video.collage.maker.mix.merge.services.BackgroundNotificationService;
import video.collage.maker.mix.merge.trimVideo.VideoTrimView;

/**
 * Trim a clip, add background music and save the collage as an MP4, each from the
 * collage's preview (two clips and a photo), and the notification service of a save.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TrimMusicSaveTest {
    /**
     * Replaced on every open, so the helpers always act on the preview most recently opened.
     */
    private AppHost host;
    private PreviewActivity preview;
    /**
     * The clip lengths, 4 s and 3 s, are what later asserts rely on; the longer clip sets the
     * saved video's length.
     */
    private VideoInfo beach;
    private VideoInfo party;
    private MediaRef cat;

    @Before
    public void collage() {
        DeviceMedia.device();
        beach = DeviceMedia.clip("beach", 4);
        party = DeviceMedia.clip("party", 3);
        cat = DeviceMedia.photo("cat");
        // The default collage holds the clips first and the photo last, so piece 0 is beach, piece
        // 1 is party and piece 2 is cat.
        open(beach, party, cat);
    }

    /** The preview as the collage screen opens it for these items, with the layout for their count. */
    private void open(Object... items) {
        ArrayList<Object> media = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : items) {
            media.add(item);
            // Clips give their file path and photos their uri, in the order given, so paths and
            // media stay index-aligned.
            paths.add(item instanceof VideoInfo ? ((VideoInfo) item).path : ((MediaRef) item).uri);
        }
        Bundle extras = new Bundle();
        extras.putStringArrayList("video_path", paths);
        extras.putSerializable("selectedVideoList", media);
        extras.putInt("type", 1);
        // piece_size is the item count, which selects the layout; the other values are passed as
        // they stand.
        extras.putInt("piece_size", paths.size());
        extras.putInt("theme_id", 0);
        // A fresh host on every open, so an open inside a test replaces the one built before the
        // test.
        host = new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtras(extras));
        preview = (PreviewActivity) host.screen();
    }

    @Test
    public void trimCutsTheChosenRangeIntoTheTrimFolderAndTheCutReplacesThePiece() {
        // Piece 0 is the beach clip, so the trim screen receives its path.
        tapPiece(0);
        tap(preview.binding.editButton);
        tap(preview.binding.trimButton);
        VideoTrimActivity trim = (VideoTrimActivity) host.settle().screen();
        assertEquals(beach.path, trim.videoPath);
        // The player has read the clip: the range bar spans it and the strip shows its frames.
        shadowOf(VideoTrimView.videoView).setDuration(4000);
        shadowOf(VideoTrimView.videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        host.settle();
        assertEquals(10, trim.binding.trimView.thumbAdapter.getItemCount());
        RangeSeekBar bar = trim.binding.trimView.rangeSeekBar;
        // The start handle moves from 0 to 1000 ms. The end handle, dragged from 4000 to 1500 ms,
        // would leave only 500 ms, so the bar stops it at 2000.
        drag(bar, 0, 1000);
        drag(bar, 4000, 1500);
        assertEquals("the range keeps its minimum length", 2000, VideoTrimView.rightProgress);

        // The end handle confirms the cut, which runs in the background, so the test waits until
        // the trim screen finishes.
        tap(trim.binding.endHandle);
        await(trim::isFinishing);
        // The cut file's path comes back in the trimmed_video result extra.
        String cut = shadowOf(trim).getResultIntent().getStringExtra("trimmed_video");
        DeviceMedia.know(cut, null);
        host.back();
        // Back returns to the same preview instance, which has taken the result.
        assertSame(preview, host.screen());
        // The cut replaces the beach clip at index 0 in both the selected media and the static
        // path list.
        VideoInfo piece = (VideoInfo) preview.selectedMedia.get(0);
        assertEquals(cut, piece.path);
        assertEquals(cut, PreviewActivity.videoPaths.get(0));
        // The probed duration is in milliseconds: the 1000 ms range gives about 1000, under the
        // 2000 that a two-second cut would give.
        long length = Long.parseLong(DeviceMedia.probe(cut).get("duration"));
        assertTrue("the one second chosen, not two: " + length, length < 2000);
        assertEquals("the length as the video list writes it", "00:00:01", piece.category);
        // The clip's description holds the content Uri of the copy stored in MediaStore.
        ContentValues entry = DeviceMedia.Store.row(Uri.parse(piece.description));
        assertTrue(entry.getAsString("_data").contains("/Movies/Trim_Video_Collage/trimmed_video_"));
        // is_pending 0 means the entry is published, and the stored copy has the cut's exact byte
        // size.
        assertEquals(0, (int) entry.getAsInteger("is_pending"));
        assertEquals(new File(cut).length(), new File(entry.getAsString("_data")).length());
        // All three pieces are rebuilt, with the new clip in place of the old one.
        assertEquals("the pieces are rebuilt", 3, AddMediaItemTask.mediaViews.size());
    }

    @Test
    public void trimOfAPhotoSaysSoAndTheCloseHandleReturnsWithNoChange() {
        // The rows are counted first, so the end can show that neither trim added a MediaStore
        // entry.
        int entries = DeviceMedia.Store.rows.size();
        // Piece 2 is the photo; the trim screen refuses it with a toast and closes itself.
        tapPiece(2);
        tap(preview.binding.editButton);
        tap(preview.binding.trimButton);
        VideoTrimActivity trim = (VideoTrimActivity) host.settle().screen();
        assertEquals(trim.getString(R.string.error_selecting_video), ShadowToast.getTextOfLatestToast());
        assertTrue(trim.isFinishing());
        host.back();

        // The edit panel is still open from before, since tap requires the trim button to be
        // shown.
        tapPiece(1);
        tap(preview.binding.trimButton);
        trim = (VideoTrimActivity) host.settle().screen();
        // The start handle closes the trim screen without cutting, so the piece keeps the very
        // same party object.
        tap(trim.binding.startHandle);
        assertTrue(trim.isFinishing());
        host.back();
        assertSame(party, preview.selectedMedia.get(1));
        assertEquals(entries, DeviceMedia.Store.rows.size());
    }

    @Test
    public void musicFromTheDeviceAudioOrAVideosSoundPlaysInThePreviewAndBackKeepsIt() {
        // A 5 s tune and a 6 s clip, added after the collage is open, are what the picker lists.
        String tune = DeviceMedia.music("tune", 5);
        VideoInfo concert = DeviceMedia.clip("concert", 6);
        AudioListActivity picker = openMusic();
        // Tab 0 of the picker is the device audio list, and its first row is the tune.
        AudioPlaylistFragment audio = (AudioPlaylistFragment) picker.pagerAdapter.addedFragments.get(0);
        tap(audio.binding.list.getChildAt(0));
        host.settle();
        assertTrue("the pick closes the picker", picker.isFinishing());
        host.back();
        // After back, the preview holds the tune, and piece 0's player plays it beside its clip.
        assertEquals(tune, preview.backgroundMusicPath);
        assertEquals(DataSource.toDataSource(tune), playing(0));
        assertNull("one clip carries the music", ((VideoPlayer) AddMediaItemTask.mediaViews.get(1)).audioPlayer);

        // The picker's own back button leaves the music chosen before untouched.
        picker = openMusic();
        tap(picker.binding.backButton);
        host.back();
        assertEquals(tune, preview.backgroundMusicPath);

        picker = openMusic();
        // Tab 1 lists videos as sound sources; of the 4, 3 and 6 s clips, only the 6 s concert
        // reaches 5 s.
        picker.binding.tabLayout.getTabAt(1).select();
        host.settle();
        VideoListFragment videos = (VideoListFragment) picker.pagerAdapter.addedFragments.get(1);
        assertEquals("videos of at least 5 s", 1, videos.binding.list.getAdapter().getItemCount());
        tap(videos.binding.list.getChildAt(0));
        host.settle();
        host.back();
        // A video picked there becomes the music by its file path.
        assertEquals(concert.path, preview.backgroundMusicPath);
        assertEquals(DataSource.toDataSource(concert.path), playing(0));
    }

    @Test
    public void saveWritesTheCollageWithItsMusicAndTheFinalScreenOpensOnIt() {
        // Reopened in a new order, so the photo sits between the two clips.
        open(beach, cat, party); // the photo before the shorter clip
        // The collage's size is read now, before any panel opens, because the saved video must
        // keep that size.
        int width = preview.binding.puzzleView.getWidth();
        int height = preview.binding.puzzleView.getHeight();
        String tune = DeviceMedia.music("tune", 5);
        AudioListActivity picker = openMusic();
        tap(((AudioPlaylistFragment) picker.pagerAdapter.addedFragments.get(0)).binding.list.getChildAt(0));
        host.settle().back();
        // The border panel opens beside the edit and music panels, so the save is made with panels
        // open and must still use the size read above.
        tap(preview.binding.borderButton); // the edit, music and border panels are open
        host.settle();

        tap(preview.binding.saveButton);
        // The ffmpeg command handed to the next screen includes the tune's path.
        assertTrue(shadowOf(preview).peekNextStartedActivity().getStringArrayListExtra("command").contains(tune));
        // The save runs ffmpeg in the background, so the test waits for FinalVideoActivity.
        await(() -> host.screen() instanceof FinalVideoActivity);
        FinalVideoActivity done = (FinalVideoActivity) host.screen();
        assertEquals(done.videoPath, shadowOf(done.binding.videoView).getVideoPath());
        Map<String, String> video = DeviceMedia.probe(done.videoPath);
        // The collage's size with no panel open, rounded down to even numbers as H.264 (4:2:0) stores it.
        assertEquals(String.valueOf(width / 2 * 2), video.get("width"));
        assertEquals(String.valueOf(height / 2 * 2), video.get("height"));
        assertEquals("yes", video.get("audio"));
        // ffprobe reads the video stream's own duration, in seconds, apart from the audio's.
        String pictures = DeviceMedia.run("/usr/bin/ffprobe", "-v", "error", "-select_streams", "v", "-show_entries", "stream=duration", "-of", "csv=p=0", done.videoPath);
        // 4 s is the longer of the 4 s and 3 s clips, with 0.2 s of tolerance.
        assertEquals("as long as the longer clip", 4.0, Double.parseDouble(pictures.trim()), 0.2);
        ContentValues entry = DeviceMedia.Store.row(done.videoUri);
        // The saved file is registered under Movies/Video Collage Maker, published, with the same
        // bytes as the file the final screen plays.
        assertTrue(entry.getAsString("_data").contains("/Movies/Video Collage Maker/videoCollage"));
        assertEquals(0, (int) entry.getAsInteger("is_pending"));
        assertEquals(new File(done.videoPath).length(), new File(entry.getAsString("_data")).length());
    }

    @Test
    public void cancelDuringTheSaveStopsFfmpegAndDeletesTheEntryAfterTheNegativeButtonLetItGoOn() {
        // A 180 s clip keeps ffmpeg busy long enough to cancel midway.
        open(DeviceMedia.clip("film", 180), cat);
        tap(preview.binding.saveButton);
        SaveVideoActivity save = (SaveVideoActivity) host.settle().screen();
        // Progress above 0 ensures that ffmpeg has started before cancel is pressed.
        await(() -> save.binding.progressIndicator.getProgress() > 0);
        tap(save.binding.cancelButton);
        // The dialog's negative button only closes the dialog.
        tap(save.collageProgressDialog.findViewById(R.id.negativeButton));
        assertFalse(save.collageProgressDialog.isShowing());
        assertTrue("the save goes on", ffmpegRunning());

        tap(save.binding.cancelButton);
        // The positive button ends the save: the screen finishes, ffmpeg stops and the written
        // file is deleted.
        tap(save.collageProgressDialog.findViewById(R.id.positiveButton));
        assertTrue(save.isFinishing());
        await(() -> !ffmpegRunning());
        host.settle();
        assertSame(save, host.screen());
        // The save's entry is the last row added to the store.
        ContentValues entry = DeviceMedia.Store.rows.get(DeviceMedia.Store.rows.size() - 1);
        assertTrue(entry.getAsString("_data").endsWith("/Movies/Video Collage Maker/" + save.currentFileName));
        assertFalse(new File(entry.getAsString("_data")).exists());
    }

    @Test
    public void theServicePostsItsNotificationAndTheReceiverOpensTheStoredVideo() {
        Application app = RuntimeEnvironment.getApplication();
        Uri video = Uri.parse("content://media/external_primary/video/media/7");
        Intent start = new Intent(app, BackgroundNotificationService.class)
                .putExtra("new_videoName", "videoCollage1.mp4").putExtra("uri", video);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Without POST_NOTIFICATIONS granted, the service posts nothing.
        Robolectric.buildService(BackgroundNotificationService.class, start).create().startCommand(0, 1);
        assertEquals("not without the permission", 0, shadowOf(notifications).size());

        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // A second start id, now with the permission granted, posts the notification with the file
        // name as its text.
        Robolectric.buildService(BackgroundNotificationService.class, start).create().startCommand(0, 2);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Video Collage Operation", posted.getChannelId());
        assertEquals("videoCollage1.mp4", posted.extras.getString(Notification.EXTRA_TEXT));

        // The open action, sent to the app's own package, reaches the receiver once the main
        // looper has run.
        app.sendBroadcast(new Intent("videocollageandroid.notification.open").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        // The receiver starts an intent whose EXTRA_INTENT views the stored Uri with a video MIME
        // type.
        Intent view = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(video, view.getData());
        assertTrue(view.getType().startsWith("video/"));
    }

    private AudioListActivity openMusic() {
        // The edit button opens the panel that holds the music button, and tap needs that button
        // shown.
        tap(preview.binding.editButton);
        tap(preview.binding.musicButton);
        return (AudioListActivity) host.settle().screen();
    }

    /** The music that the piece's player plays beside its clip. */
    private DataSource playing(int piece) {
        // Only VideoPlayer pieces carry music; the cast fails for any other piece.
        MediaPlayer music = ((VideoPlayer) AddMediaItemTask.mediaViews.get(piece)).audioPlayer;
        assertNotNull(music);
        return shadowOf(music).getDataSource();
    }

    /** A tap on a control the user can see. */
    private static void tap(View control) {
        // isShown is false if the control or any ancestor is hidden, so a tap never reaches a
        // control the user could not see.
        assertTrue(control.isShown());
        // performClick returns true only when a click listener ran.
        assertTrue(control.performClick());
    }

    private void tapPiece(int index) {
        View puzzle = preview.binding.puzzleView;
        // The piece's area is in the puzzle view's coordinates; a down and an up 50 ms apart at
        // its centre make a tap that selects the piece.
        android.graphics.RectF area = ((VideoPieceTransform) preview.binding.puzzleView.getPuzzlePieces().get(index)).area.getRect();
        long t = SystemClock.uptimeMillis();
        puzzle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, area.centerX(), area.centerY(), 0));
        puzzle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, area.centerX(), area.centerY(), 0));
    }

    /** Drags the handle at one time of the range bar to another time. */
    private static void drag(RangeSeekBar bar, long from, long to) {
        // A time maps linearly onto x between the paddings: with a width of 1000 px, padding 20
        // and absoluteMax 4000, 1000 ms gives 20 + 960 × 1000 / 4000 = 260.
        float pad = TrimConfig.rangePadding;
        float width = bar.getWidth() - 2 * pad;
        float x0 = pad + width * from / bar.absoluteMax;
        float x1 = pad + width * to / bar.absoluteMax;
        long t = SystemClock.uptimeMillis();
        // Down, move and up at a fixed y of 10, each 50 ms after the last.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, 10, 0));
    }

    /** Lets the app and its background work (ffmpeg) run until the condition holds. */
    private void await(BooleanSupplier condition) {
        // Sixty seconds of wall-clock time; each pass calls host.settle so the app can act on the
        // background progress between checks.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            host.settle();
        }
    }

    private static boolean ffmpegRunning() {
        // Checks every process descended from the test's JVM; a process whose command cannot be
        // read counts as not ffmpeg.
        return ProcessHandle.current().descendants()
                .anyMatch(p -> p.info().command().map(c -> c.endsWith("ffmpeg")).orElse(false));
    }
}

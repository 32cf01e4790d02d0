/*
 * Each test starts from a device with four clips and one photo, opens a screen through AppHost,
 * and then drives it with clicks, taps on list items, touches and drags. It settles after each
 * action, so the app's posted and background work finishes. The tests read state back from
 * bindings, activity and player statics, shadowed intents and the ffmpeg command the editor hands
 * to its save screen. The helpers at the end build on one another: previewScreen goes through
 * collageScreen, which goes through openPicker.
 */
package video.collage.maker.mix.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.media.VideoGridFragment;
import app.media.VideoListFragment2;
import app.media2.AnalyticsLogger;
import app.model3.MediaRef;
import app.model3.VideoInfo;
import puzzle.view.AddMediaItemTask;
import puzzle.view.PuzzleImageView;
import puzzle.view.VideoPieceTransform;
import puzzle.view.VideoPlayer;
import video.collage.maker.mix.merge.activity.CollageActivity;
import video.collage.maker.mix.merge.activity.DashboardActivity;
import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;
import video.collage.maker.mix.merge.activity.PreviewActivity;
import video.collage.maker.mix.merge.activity.VideoListActivity;
import video.collage.maker.mix.merge.view.PuzzleView;
import video.collage.maker.mix.merge.view.PuzzleViewVideo;

/**
 * Making a collage (pick, layout, style, replace, audio mix) from clips and a photo of the device,
 * through the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class CollageJobsTest {
    /**
     * Set by openPicker or by a test that starts a screen directly; tap, tool, touch and drag all
     * settle through it, so it must be set first.
     */
    private AppHost host;
    /**
     * Paths of the fixture media made in device(); tests compare them with intent extras, playing
     * uris and the export command.
     */
    private String beach;
    private String party;
    private String waves;
    private String cat;

    @Before
    public void device() {
        // A new process: the picker's selection, kept in statics, starts empty.
        ImageVideoSelectionActivity.selectedVideos.clear();
        ImageVideoSelectionActivity.selectedPaths.clear();
        ImageVideoSelectionActivity.selectedVideoPaths.clear();
        ImageVideoSelectionActivity.selectedCount = 0;
        ImageVideoSelectionActivity.mediaFragment = null;
        ImageVideoSelectionActivity.lastUpdateTime = 0;
        ImageVideoSelectionActivity.currentTab = 0;
        MediaFixtures.device();
        // The second argument sets a clip's length; "blink" at 1 is below what the picker lists,
        // which the count check in the first test relies on.
        beach = MediaFixtures.video("beach", 3);
        party = MediaFixtures.video("party", 2);
        waves = MediaFixtures.video("waves", 4);
        // Made only to be left out of the picker's list, so its path is not kept.
        MediaFixtures.video("blink", 1);
        cat = MediaFixtures.photo("cat", "pets");
    }

    /** The process ends: the interstitial request it made does not outlive it (the next start waits for it). */
    @After
    public void processEnds() {
        AppHost.newProcess();
    }

    @Test
    public void picksVideosAndAPhotoForTheCollage() {
        ImageVideoSelectionActivity picker = openPicker();
        assertEquals(3, videos(picker).binding.list.getAdapter().getItemCount()); // "blink" lasts under 2 s
        pickVideo(picker, "beach");
        pickVideo(picker, "party");
        pickPhoto(picker);
        // The strip of picked items shows all three: two clips and the photo.
        assertEquals(3, picker.binding.selectedRecyclerView.getAdapter().getItemCount());
        tap(picker.binding.selectedRecyclerView, 0); // the strip: beach leaves the selection
        assertEquals("(2)", picker.binding.selectedCountView.getText().toString());
        // Back to the video tab before picking again, since the photo pick left the image tab
        // showing.
        picker.binding.viewPager.setCurrentItem(0);
        pickVideo(picker, "beach");
        assertEquals("(3)", picker.binding.selectedCountView.getText().toString());

        picker.binding.nextButton.performClick();
        host.settle();
        CollageActivity collage = (CollageActivity) host.screen();
        // Removing beach and picking it again moved it to the end, while the photo keeps its place
        // between the clips.
        assertEquals(List.of(party, cat, beach), collage.getIntent().getStringArrayListExtra("video_path"));
        List<?> items = (List<?>) collage.getIntent().getSerializableExtra("selectedVideoList");
        // Clips travel as VideoInfo and the photo as MediaRef, in the same order as the paths.
        assertTrue(items.get(0) instanceof VideoInfo && items.get(1) instanceof MediaRef && items.get(2) instanceof VideoInfo);
    }

    @Test
    public void pickerIgnoresAnEmptyNextAndAQuickSecondTap() {
        ImageVideoSelectionActivity picker = openPicker();
        // With nothing picked, Next starts no screen, so the picker stays in front.
        picker.binding.nextButton.performClick();
        host.settle();
        assertSame(picker, host.screen());
        RecyclerView list = videos(picker).binding.list;
        View tile = list.findViewHolderForAdapterPosition(0).itemView;
        tile.performClick();
        // Two clicks with no settle between them must leave one video picked: the second neither
        // adds a duplicate nor removes the first.
        tile.performClick();
        host.settle();
        assertEquals(1, ImageVideoSelectionActivity.selectedVideos.size());
    }

    @Test
    public void deniedMediaAccessShowsTheRationale() {
        // Denied before the start, so AppHost answers the picker's request with denials, since it
        // reads each permission's current state.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        host = new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        host.screen().findViewById(R.id.ll_input).performClick();
        host.settle();
        assertTrue(host.screen() instanceof ImageVideoSelectionActivity);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Permission required", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void layoutsFollowTheNumberOfItems() {
        // Two and three items each give 6 layouts, four give 8, and ten give none.
        assertEquals(List.of(6, 6, 8, 0), List.of(AnalyticsLogger.buildItems(2).size(), AnalyticsLogger.buildItems(3).size(),
                AnalyticsLogger.buildItems(4).size(), AnalyticsLogger.buildItems(10).size()));
        CollageActivity collage = collageScreen();
        assertEquals(6, collage.binding.recyclerView.getAdapter().getItemCount());
        PuzzleView third = collage.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.puzzleView);
        assertEquals(3, third.pieces.size()); // each layout shows the three items in its areas
        tap(collage.binding.recyclerView, 2);
        collage.binding.nextButton.performClick();
        host.settle();
        Intent preview = host.screen().getIntent();
        assertTrue(host.screen() instanceof PreviewActivity);
        // piece_size matches the three picked items, and theme_id matches the tapped position 2.
        assertEquals(List.of(1, 3, 2), List.of(preview.getIntExtra("type", -1), preview.getIntExtra("piece_size", -1), preview.getIntExtra("theme_id", -1)));
    }

    @Test
    public void backFromTheLayoutsGivesUpTheSelection() {
        // The layouts screen finishes; host.back then walks past every finished starter to the
        // nearest open one.
        collageScreen().binding.backButton.performClick();
        host.back(); // the picker closed when the layouts opened
        assertTrue(host.screen() instanceof DashboardActivity);
        host.screen().findViewById(R.id.ll_input).performClick();
        host.settle();
        // A new picker starts with nothing selected.
        assertEquals(0, ImageVideoSelectionActivity.selectedVideos.size());
    }

    @Test
    public void arrangesAndStylesTheCollage() {
        PreviewActivity preview = previewScreen();
        PuzzleViewVideo puzzle = preview.binding.puzzleView;
        // The same list is read again after each change below, so it reflects the view's current
        // pieces.
        List<VideoPieceTransform> pieces = puzzle.getPuzzlePieces();
        assertEquals(3, pieces.size());
        assertEquals(beach, playing(pieces.get(0)));
        assertEquals(party, playing(pieces.get(1)));
        // Pieces follow pick order: beach, party, then the photo, whose piece holds an image view
        // in place of a player.
        assertTrue(((ViewGroup) pieces.get(2).view).getChildAt(0) instanceof PuzzleImageView);
        for (VideoPieceTransform piece : pieces) {
            RectF shown = piece.getMappedRect();
            // Every area has a width, and the media as drawn covers its whole area.
            assertTrue(piece.area.getRect().width() > 0 && shown.contains(piece.area.getRect()));
        }
        // A snapshot of all area rectangles as one string, compared after the layout changes.
        String areas = areas(pieces);

        tool(preview.binding.timingButton);
        tap(preview.binding.timingRecyclerView, 4);
        // The tapped fifth entry becomes the shared layout that the editor draws.
        assertSame(preview.durations.get(4), PreviewActivity.puzzleLayout);
        assertEquals(3, pieces.size());
        // Still three pieces, but in the new layout's areas.
        assertNotEquals(areas, areas(pieces));
        tool(preview.binding.ratioButton);
        tap(preview.binding.rvRatio, 3); // 16:9
        // The tolerance allows for whole-pixel sizes: 360 by 202 gives about 1.782 against 1.778.
        assertEquals(16 / 9f, puzzle.getWidth() / (float) puzzle.getHeight(), 0.02f);
        tool(preview.binding.backgroundButton);
        tap(preview.binding.colorList, 4);
        // The fifth listed colour is the collage background, and its hex form is kept as a string.
        assertEquals(preview.colors.get(4), puzzle.getBackgroundColor());
        assertEquals("#FFCDD2", preview.backgroundColorHex);
        tool(preview.binding.borderButton);
        preview.binding.strokeSeekBar.setProgress(30);
        // The padding is half the progress: 30 gives 15.
        assertEquals(15f, puzzle.piecePadding, 0f);

        touch(puzzle, pieces.get(1));
        // A tap at the middle of the second piece selects index 1.
        assertEquals(1, PreviewActivity.selectedPosition);
        tool(preview.binding.editButton);
        tool(preview.binding.rotateButton);
        // The rotate tool turns only the selected piece, by 90 degrees.
        assertEquals(90, pieces.get(1).rotation);
        tool(preview.binding.borderButton);
        preview.binding.sequenceButton.performClick(); // one clip after the other: the first plays
        assertEquals("SEQUENCE", preview.playMode.name());
        // In sequence mode only the first player in the shared list plays.
        assertEquals(List.of(true, false), List.of(player(0).mediaPlayer.isPlaying(), player(1).mediaPlayer.isPlaying()));
        // Settling between modes lets the posted playback work run before the next switch.
        host.settle();
        preview.binding.parallelButton.performClick(); // all together
        assertEquals("PARALLEL", preview.playMode.name());
        assertEquals(List.of(true, true), List.of(player(0).mediaPlayer.isPlaying(), player(1).mediaPlayer.isPlaying()));

        // Reordered in the play-in-order list: party first, then the photo between the clips.
        tool(preview.binding.sequenceButton);
        // Areas as they stand before the drags, in the old order beach, party, photo.
        String areasBefore = areas(pieces);
        drag(preview.binding.sequenceRecyclerView, 1, 0);
        // The first drag gives party, beach, photo; the second moves the photo up, giving party,
        // photo, beach.
        drag(preview.binding.sequenceRecyclerView, 2, 1);
        assertEquals(List.of(party, cat, beach), PreviewActivity.videoPaths);
        assertEquals(party, playing(pieces.get(0)));
        assertEquals(beach, playing(pieces.get(2)));
        // Reading the pieces as 2, 0, 1 puts beach, party and photo back in their old order, so
        // the snapshot must match when each clip kept its rectangle.
        assertEquals("each clip stays in its piece", areasBefore, areas(List.of(pieces.get(2), pieces.get(0), pieces.get(1))));
        preview.binding.sequenceButton.performClick(); // the new order: party plays first
        // The shared list of media views follows the new order, so index 0 is now party's player.
        assertSame(player(pieces.get(0)), player(0));
        // player(2) is beach's player, which waits in sequence mode.
        assertEquals(List.of(true, false), List.of(player(0).mediaPlayer.isPlaying(), player(2).mediaPlayer.isPlaying()));
        host.settle();
        preview.binding.parallelButton.performClick();
        assertEquals(List.of(true, true), List.of(player(0).mediaPlayer.isPlaying(), player(2).mediaPlayer.isPlaying()));
        String command = exportCommand(preview);
        // The export lists its inputs in the new play order too.
        assertTrue(command, command.indexOf(party) < command.indexOf(cat) && command.indexOf(cat) < command.indexOf(beach));
    }

    @Test
    public void backClosesAPanelThenAsksBeforeLeaving() {
        PreviewActivity preview = previewScreen();
        tool(preview.binding.timingButton);
        tool(preview.binding.timingButton); // the same tab again closes its panel
        // The panel becomes invisible rather than gone.
        assertEquals(View.INVISIBLE, preview.binding.containerLayout.getVisibility());
        tool(preview.binding.ratioButton);
        preview.onBackPressed(); // with a panel open, Back only closes it
        assertEquals(View.INVISIBLE, preview.binding.containerLayout.getVisibility());
        // No exit dialog exists until Back is pressed with no panel open.
        assertNull(preview.exitDialog);

        preview.onBackPressed();
        assertTrue(preview.exitDialog.isShowing());
        preview.exitDialog.findViewById(R.id.btnrate).performClick(); // "stay" (the sheet's first button)
        host.settle();
        // The stay button only dismisses the sheet, so the editor keeps running.
        assertFalse(preview.isFinishing());
        preview.onBackPressed();
        preview.exitDialog.findViewById(R.id.btncansel).performClick(); // "exit"
        host.settle();
        assertTrue(preview.isFinishing());
        // The editor's starters have finished, so the walk down the callers ends at the dashboard.
        host.back();
        assertTrue(host.screen() instanceof DashboardActivity);
    }

    @Test
    public void replacesTheSelectedPiece() {
        PreviewActivity preview = previewScreen();
        List<VideoPieceTransform> pieces = preview.binding.puzzleView.getPuzzlePieces();
        touch(preview.binding.puzzleView, pieces.get(1));
        tool(preview.binding.editButton);
        // The replace button opens the picker for one item, which hides Next.
        preview.binding.replaceButton.performClick();
        host.settle();
        ImageVideoSelectionActivity picker = (ImageVideoSelectionActivity) host.screen();
        assertEquals(View.GONE, picker.binding.nextButton.getVisibility());
        picker.onBackPressed(); // leaving the picker keeps the collage as it was
        // host.back delivers the picker's cancel to the editor, and the editor object is the one
        // that started it.
        host.back();
        assertSame(preview, host.screen());
        assertEquals(List.of(beach, party, cat), PreviewActivity.videoPaths);
        assertEquals(party, playing(pieces.get(1)));

        // The second piece is still selected, so the same piece is replaced this time.
        preview.binding.replaceButton.performClick();
        host.settle();
        // In this mode one tap is the whole choice; host.back then hands the picker's result to
        // the editor.
        pickVideo((ImageVideoSelectionActivity) host.screen(), "waves");
        host.back();
        // As in previewScreen, surfaces are set up after the editor's views change and before it
        // settles.
        MediaFixtures.surfaces(preview.getWindow().getDecorView());
        host.settle();
        // Only index 1 changes; the other clips keep their paths and places.
        assertEquals(List.of(beach, waves, cat), PreviewActivity.videoPaths);
        assertEquals("waves", ((VideoInfo) preview.selectedMedia.get(1)).title);
        assertEquals(waves, playing(pieces.get(1)));
    }

    @Test
    public void videoListReturnsThePickedVideo() {
        host = new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class));
        VideoListActivity list = (VideoListActivity) host.screen();
        // The position comes from the title, so the test does not depend on the list's order.
        tap(list.binding.recyclerView, titles(list.videos).indexOf("waves"));
        assertTrue(list.isFinishing());
        Intent result = shadowOf(list).getResultIntent();
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(list).getResultCode());
        assertEquals(waves, result.getStringExtra("videoPath"));
        assertEquals("waves", ((VideoInfo) result.getSerializableExtra("replaceVideo")).title);
        // A valid pick shows no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void setsTheAudioMixThatTheExportReads() {
        PreviewActivity preview = previewScreen();
        List<?> media = preview.selectedMedia;
        tool(preview.binding.editButton);
        tool(preview.binding.muteButton);
        assertTrue(preview.muted);
        // One assert on the sum of the first item's rating and both players' volumes, which must
        // come to zero.
        assertEquals(0f, ((VideoInfo) media.get(0)).rating + player(0).getVolume() + player(1).getVolume(), 0f);
        assertFalse(exportCommand(preview).contains("[a]")); // muted: the collage has no sound
        tool(preview.binding.muteButton); // mute again: every clip back to 0.9
        assertFalse(preview.muted);
        // The rating field holds the clip's volume, here 0.9.
        assertEquals(0.9f, ((VideoInfo) media.get(1)).rating, 0f);

        tool(preview.binding.videoButton);
        tap(preview.binding.rvPreviewImages, 0); // the first clip's sound off
        assertEquals(0f, player(0).getVolume(), 0f);
        // Selecting the second piece makes the clip volume bar act on it.
        touch(preview.binding.puzzleView, preview.binding.puzzleView.getPuzzlePieces().get(1));
        preview.binding.curveSeekBar.setProgress(40); // the selected clip's volume
        preview.binding.radiusSeekBar.setProgress(70); // the music's volume
        // Both bars map progress over 100: 40 gives 0.4 and 70 gives 0.7.
        assertEquals(0.4f, player(1).getVolume(), 0f);
        assertEquals(0.7f, preview.musicVolume, 0f);
        // The music volume is also written to the first player's audioVolume.
        assertEquals(0.7f, player(0).audioVolume, 0f);
        String command = exportCommand(preview);
        // Each clip input gets its own volume filter, in order: 0.0 for the silenced first clip
        // and 0.4 for the second.
        assertTrue(command, command.contains("[0:a]volume=0.0[audio0];[1:a]volume=0.4[audio1];"));
        // Two clips give two mixed inputs; the photo adds none.
        assertTrue(command, command.contains("amix=inputs=2"));
    }

    /** The dashboard (where the app goes after the start), then "new collage". */
    private ImageVideoSelectionActivity openPicker() {
        // Each call makes a new host, so a test that opens the picker twice starts from the
        // dashboard both times.
        host = new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        host.screen().findViewById(R.id.ll_input).performClick();
        host.settle();
        return (ImageVideoSelectionActivity) host.screen();
    }

    /** The layouts for beach, party and the photo. */
    private CollageActivity collageScreen() {
        ImageVideoSelectionActivity picker = openPicker();
        pickVideo(picker, "beach");
        pickVideo(picker, "party");
        pickPhoto(picker);
        picker.binding.nextButton.performClick();
        host.settle();
        return (CollageActivity) host.screen();
    }

    /** The editor with beach and party side by side over the photo (the third layout). */
    private PreviewActivity previewScreen() {
        CollageActivity collage = collageScreen();
        tap(collage.binding.recyclerView, 2);
        collage.binding.nextButton.performClick();
        host.settle();
        // Surfaces are set up once the editor is in front, and the next settle lets the players
        // open their clips on them.
        MediaFixtures.surfaces(host.screen().getWindow().getDecorView());
        host.settle();
        return (PreviewActivity) host.screen();
    }

    private static VideoListFragment2 videos(ImageVideoSelectionActivity picker) {
        // The video tab is the first fragment the manager holds.
        return (VideoListFragment2) picker.getSupportFragmentManager().getFragments().get(0);
    }

    private void pickVideo(ImageVideoSelectionActivity picker, String title) {
        // The position in the cached list, found by title, is used as the adapter position.
        tap(videos(picker).binding.list, titles(VideoListFragment2.cachedVideos).indexOf(title));
    }

    /** The image tab, the "pets" album (after "All Photo"), its only photo. */
    private void pickPhoto(ImageVideoSelectionActivity picker) {
        picker.binding.viewPager.setCurrentItem(1);
        // Settling after the page change lets the image tab's fragment be created before it is
        // read.
        host.settle();
        VideoGridFragment images = (VideoGridFragment) picker.getSupportFragmentManager().getFragments().get(1);
        ListView albums = images.binding.listView;
        // Position 1 is the "pets" album; the id argument plays no part in the check.
        albums.performItemClick(albums.getChildAt(1), 1, 1);
        host.settle();
        // The first cell of the album's grid is its only photo.
        images.binding.gridView.getChildAt(0).findViewById(R.id.thumbnail_view).performClick();
        host.settle();
    }

    private static List<String> titles(List<?> videos) {
        List<String> titles = new ArrayList<>();
        for (Object video : videos) {
            titles.add(((VideoInfo) video).title);
        }
        return titles;
    }

    /** Scrolls the list to the item and taps it (its first view that listens for taps). */
    private void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        host.settle();
        // A holder exists only for a laid-out position, so the scroll and settle come first.
        tool(listening(list.findViewHolderForAdapterPosition(position).itemView));
    }

    /**
     * Depth first, returns the first view with click listeners; with none, it returns the view
     * passed in, whose click then does nothing.
     */
    private static View listening(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = listening(((ViewGroup) view).getChildAt(i));
            // A child that does not listen falls through to its next sibling.
            if (found.hasOnClickListeners()) {
                return found;
            }
        }
        return view;
    }

    /** A long press on an item of the list, then the finger moves it past its neighbour's middle and lets go. */
    private void drag(RecyclerView list, int from, int to) {
        View item = list.findViewHolderForAdapterPosition(from).itemView;
        View target = list.findViewHolderForAdapterPosition(to).itemView;
        float x = item.getX() + item.getWidth() / 2f;
        float y = item.getY() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Settling with the finger down runs the long-press timeout, so the list's drag starts
        // before the moves.
        host.settle();
        for (int step = 1; step <= 3; step++) {
            // Each step covers half the gap to the target, only along x: with a 100 px gap the
            // finger moves to 50, 100 and 150 px past the start, beyond the target's middle.
            x += (target.getX() - item.getX()) / 2f;
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        host.settle();
    }

    private void tool(View button) {
        button.performClick();
        host.settle();
    }

    /** A finger taps the middle of the piece. */
    private void touch(PuzzleViewVideo puzzle, VideoPieceTransform piece) {
        float x = piece.area.getCenterX();
        float y = piece.area.getCenterY();
        puzzle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up 50 ms apart at one point make a tap, too short for a long press.
        puzzle.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        host.settle();
    }

    private static VideoPlayer player(VideoPieceTransform piece) {
        // The piece's view wraps the player as its first child.
        return (VideoPlayer) ((ViewGroup) piece.view).getChildAt(0);
    }

    private static String areas(List<VideoPieceTransform> pieces) {
        StringBuilder areas = new StringBuilder();
        for (VideoPieceTransform piece : pieces) {
            areas.append(piece.area.getRect());
        }
        return areas.toString();
    }

    /** The clip that the piece's video player has opened. */
    private static String playing(VideoPieceTransform piece) {
        VideoPlayer player = player(piece);
        // The shadowed MediaPlayer's data source must match the player's uri, so the uri returned
        // is the clip it actually opened.
        assertEquals(DataSource.toDataSource(player.getContext(), player.uri), shadowOf(player.mediaPlayer).getDataSource());
        return player.uri.toString();
    }

    private static VideoPlayer player(int index) {
        // Indexed by the shared list of media views, whose order follows the play order.
        return (VideoPlayer) AddMediaItemTask.mediaViews.get(index);
    }

    /** Save: the ffmpeg command that the editor hands to the save screen. */
    private static String exportCommand(PreviewActivity preview) {
        preview.binding.saveButton.performClick();
        // The started intent is taken off the shadow's queue without settling, so the save screen
        // never opens.
        Intent save = shadowOf(preview).getNextStartedActivity();
        // The command extra is a list of arguments, joined with spaces for the contains and order
        // checks.
        return String.join(" ", save.getStringArrayListExtra("command"));
    }
}

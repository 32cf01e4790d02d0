/*
 * Covers the My creations screen reached from the dashboard, the watch screen of a saved collage
 * with its play toggle and full-screen view, and sharing to other apps. SavedVideos prepares the
 * device, the saved collage and the dashboard, and taps views by id on the host's front screen. A
 * screen that finishes stays in host.front, so the tests keep the controller they still need and
 * put it back before tapping on it again. Shares are checked through host.outside, whose
 * EXTRA_INTENT carries the send intent.
 */
package video.collage.maker.mix.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

import video.collage.maker.mix.merge.activity.FinalVideoActivity;
import video.collage.maker.mix.merge.activity.FullScreenActivity;
import video.collage.maker.mix.merge.activity.MyCreationActivity;

/** My creations, and watch, full screen and share a saved collage, from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class WatchShareTest {
    @After
    public void processEnds() {
        AppHost.newProcess();
    }


    @Test
    public void aSavedCollageOpensFromMyCreationsPlaysFullScreenAndIsShared() throws Exception {
        Application app = SavedVideos.device(true);
        String path = SavedVideos.collage("videoCollage1");
        AppHost host = SavedVideos.dashboard();
        // ll_mc on the dashboard opens My creations, whose grid holds the one saved collage.
        SavedVideos.tap(host, R.id.ll_mc);
        RecyclerView grid = host.screen().findViewById(R.id.rv_creation);
        assertEquals(1, grid.getAdapter().getItemCount());
        // textPer in the row opens that collage on the watch screen.
        grid.getChildAt(0).findViewById(R.id.textPer).performClick();
        host.settle();

        FinalVideoActivity watch = (FinalVideoActivity) host.screen();
        assertEquals(path, watch.videoPath);
        ShadowVideoView player = shadowOf((VideoView) watch.findViewById(R.id.final_video_view));
        assertEquals(path, player.getVideoPath());
        // The watch screen opens paused with the thumbnail over the video; play starts it and
        // hides the thumbnail, and a second press pauses it again.
        assertEquals("not under the thumbnail", ShadowVideoView.PAUSE, player.getCurrentVideoState());
        assertEquals(View.VISIBLE, watch.findViewById(R.id.final_video_thumb).getVisibility());
        SavedVideos.tap(host, R.id.iv_play_final);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals(View.GONE, watch.findViewById(R.id.final_video_thumb).getVisibility());
        SavedVideos.tap(host, R.id.iv_play_final);
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        // Kept so the watch screen's controls can be tapped again after the full-screen screen,
        // still in front, has closed.
        ActivityController<?> watchScreen = host.front;
        SavedVideos.tap(host, R.id.fullscreen);
        assertTrue(host.screen() instanceof FullScreenActivity);
        // The full-screen player is given the watch screen's content Uri, not the file path.
        assertEquals(watch.videoUri.toString(), shadowOf((VideoView) host.screen().findViewById(R.id.full_screen_video)).getVideoURIString());
        SavedVideos.tap(host, R.id.btn_close);
        assertTrue(host.screen().isFinishing());

        host.front = watchScreen;
        SavedVideos.tap(host, R.id.iv_instagram);
        // With no Instagram package installed, its button only shows a toast.
        assertEquals("Instagram is not installed.", ShadowToast.getTextOfLatestToast());
        SavedVideos.install("com.whatsapp", null);
        SavedVideos.tap(host, R.id.iv_whatsapp);
        // With WhatsApp installed, its button sends to that package a read-granted Uri from the
        // app's file provider, named after the collage file.
        Intent send = host.outside.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("video.collage.maker.mix.merge.provider", shared.getAuthority());
        assertEquals("/collages/" + new File(path).getName(), shared.getPath());
        // The more button shares the same Uri with no package, so any app can take it.
        SavedVideos.tap(host, R.id.iv_more);
        send = host.outside.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(null, send.getPackage());
        assertEquals(shared, send.getParcelableExtra(Intent.EXTRA_STREAM));
        SavedVideos.tap(host, R.id.img_back_setting);
        assertTrue(watch.isFinishing());
    }

    @Test
    public void myCreationsShowTheEmptyViewWithoutCollagesAndTheSettingsDialogWhenAccessIsDenied() {
        Application app = SavedVideos.device(true);
        AppHost host = SavedVideos.dashboard();
        ActivityController<?> dashboard = host.front;
        SavedVideos.tap(host, R.id.ll_mc);
        assertTrue(host.screen() instanceof MyCreationActivity);
        // With no saved collages, the empty view shows.
        assertEquals(View.VISIBLE, host.screen().findViewById(R.id.txt_empty_creation).getVisibility());
        SavedVideos.tap(host, R.id.img_back_setting);
        assertTrue(host.screen().isFinishing());

        // With READ_MEDIA_VIDEO denied, the My creations button shows a dialog titled Permission
        // required.
        shadowOf(app).denyPermissions("android.permission.READ_MEDIA_VIDEO");
        host.front = dashboard;
        SavedVideos.tap(host, R.id.ll_mc);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permission required", shadowOf(dialog).getTitle());
    }
}

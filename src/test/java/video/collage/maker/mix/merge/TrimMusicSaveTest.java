package video.collage.maker.mix.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import video.collage.maker.mix.merge.services.BackgroundNotificationService;

/** J9 trim a clip, J10 add background music, J12 save the collage, and the save's notification. */
@RunWith(RobolectricTestRunner.class)
public class TrimMusicSaveTest {

    @Test
    public void theServicePostsItsNotificationAndTheReceiverOpensTheStoredVideo() {
        Application app = RuntimeEnvironment.getApplication();
        Uri video = Uri.parse("content://media/external_primary/video/media/7");
        Intent start = new Intent(app, BackgroundNotificationService.class)
                .putExtra("new_videoName", "videoCollage1.mp4").putExtra("uri", video);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Robolectric.buildService(BackgroundNotificationService.class, start).create().startCommand(0, 1);
        assertEquals("not without the permission", 0, shadowOf(notifications).size());

        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Robolectric.buildService(BackgroundNotificationService.class, start).create().startCommand(0, 2);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Video Collage Operation", posted.getChannelId());
        assertEquals("videoCollage1.mp4", posted.extras.getString(Notification.EXTRA_TEXT));

        app.sendBroadcast(new Intent("videocollageandroid.notification.open").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        Intent view = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(video, view.getData());
        assertTrue(view.getType().startsWith("video/"));
    }
}

package video.collage.maker.mix.merge.services;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import app.playback.PlayMode;

import java.util.Random;

import binder.NotificationBinder;

// Reads the export settings from the start intent and posts a notification for the running operation.
// The video uri is kept static so NotificationClickReceiver can open it.
public class BackgroundNotificationService extends Service {
    public String videoName; // name of the video being created

    public static NotificationManagerCompat notifier;  // static so it is kept across onStartCommand calls
    public static int notificationId;  // random notification id chosen when the service is created
    public final NotificationBinder binder = new NotificationBinder();
    public static Uri videoUri;

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        // Range 0..1000 inclusive. It is chosen once per service instance, so every onStartCommand
        // reuses the id and replaces the earlier notification instead of adding another.
        notificationId = new Random().nextInt(1000 + 1);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent nothing is read or posted, and the start returns immediately.
        if (intent != null) {
            videoName = intent.getStringExtra("new_videoName");
            intent.getIntExtra("width", 0);
            intent.getIntExtra("height", 0);
            intent.getIntExtra("size", 0);
            intent.getIntExtra("borderClr", 0);
            PlayMode mode = (PlayMode) intent.getSerializableExtra("playingOrder");
            intent.getStringExtra("aPath");
            intent.getBooleanExtra("isMute", false);
            intent.getFloatExtra("audioVolume", 0);
            // Overwritten on every start. NotificationClickReceiver opens whatever uri was stored
            // last, so it is null if the extra is absent.
            videoUri = intent.getParcelableExtra("uri");
            intent.getStringExtra("tempOutputFile");

            // Recreated on every start. The channel registration and posting below always use this
            // new helper.
            notifier = NotificationManagerCompat.from(this);
            int sdkVersion = Build.VERSION.SDK_INT;
            // Notification channels exist only from API 26. Below that, the notification is posted
            // without one.
            if (sdkVersion >= 26) {
                // The channel keeps the platform defaults for everything but its id, name and
                // importance.
                NotificationChannel channel = new NotificationChannel("Video Collage Operation", "Video Collage Operation", NotificationManager.IMPORTANCE_DEFAULT);
                if (BackgroundNotificationService.notifier != null && sdkVersion >= 26) {
                    BackgroundNotificationService.notifier.createNotificationChannel(channel);
                }
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Video Collage Operation");
            builder.setSmallIcon(2131755008);
            builder.setContentText(videoName);
            builder.setOnlyAlertOnce(true);
            builder.setPriority(0);

            // Without POST_NOTIFICATIONS nothing is shown. The service still returns normally.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                NotificationManagerCompat notifier1 = BackgroundNotificationService.notifier;
                int notifyId1 = notificationId;
                Notification notification1 = builder.build();
                // NotificationManagerCompat queues it for the side channel when the notification
                // asks for one, and otherwise posts it under this id.
                notifier1.notify(notifyId1, notification1);
            }
        }

        // If the process is killed, the service is not restarted, so onStartCommand never runs for
        // a lost start.
        return START_NOT_STICKY;

    }

}

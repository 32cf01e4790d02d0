/*
 * Opens the exported video when a broadcast with the open action arrives. It builds an ACTION_VIEW
 * intent for the uri kept statically by BackgroundNotificationService, typed as video/mp4, and
 * wraps it in an "Open With" chooser. Runtime failures, such as no app being able to handle the
 * intent, are printed and otherwise ignored.
 */
package video.collage.maker.mix.merge.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction().equals("videocollageandroid.notification.open")) {
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            try {
                intent1.setDataAndType(BackgroundNotificationService.videoUri,  "video/mp4");
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The read grant lets whichever viewer is chosen open a content uri that it could
                // not otherwise access.
                intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooserIntent = Intent.createChooser(intent1, "Open With");
                // started from a receiver, so the chooser needs its own task
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooserIntent);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}

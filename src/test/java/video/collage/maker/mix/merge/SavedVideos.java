/*
 * Prepares a device for tests that begin at the dashboard. device() starts a new process,
 * optionally grants media access, marks the first-run flags and registers the fake MediaStore
 * provider; only after that can collage() add saved clips. install() adds other apps that outside
 * intents can resolve to. dashboard(), revisit() and tap() drive the app through the AppHost and
 * settle it after each step.
 */
package video.collage.maker.mix.merge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;

import video.collage.maker.mix.merge.activity.DashboardActivity;

import java.io.IOException;

/**
 * The device for the saved-video jobs: media access granted and the first-run screens seen (so
 * the app opens on the dashboard), MediaStore hosted by Robolectric's fake media provider, saved
 * collages made by /usr/bin/ffmpeg, and other apps installed on request.
 */
final class SavedVideos {
    private SavedVideos() {
    }

    /**
     * Call this before any MediaStore work or launch. The process is restarted first, so the
     * grant, the flags and the provider below all belong to the new process.
     */
    static Application device(boolean mediaAccess) {
        AppHost.newProcess();
        Application app = RuntimeEnvironment.getApplication();
        if (mediaAccess) {
            // Without media access, the start stops on the permission screen instead of reaching
            // the dashboard.
            shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        }
        // commit writes synchronously, so the flags are stored before the launch reads them.
        app.getSharedPreferences("videoCollagePreferencesNew", 0).edit().putBoolean("FirstTimeLaungage", true)
                .putBoolean("FirstTimeFeatures", true).putBoolean("FirstTimeIntroduce", true).commit();
        // Registers Robolectric's fake provider under the MediaStore authority, so inserts and
        // queries on MediaStore Uris have something to answer them.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        return app;
    }

    /** A one-second collage saved where the app saves them (Movies/Video Collage Maker); its path. */
    static String collage(String name) throws IOException, InterruptedException {
        ContentValues values = new ContentValues();
        values.put("_display_name", name + ".mp4");
        values.put("mime_type", "video/mp4");
        // relative_path places the clip in the Movies subfolder that the creations grid lists, as
        // RateAppTest relies on.
        values.put("relative_path", "Movies/Video Collage Maker/");
        String path = MediaFixtures.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // Writes a one-second, 64x48 test pattern with no sound track, unlike MediaFixtures.video,
        // which adds a tone.
        DeviceMedia.run("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", "testsrc=size=64x48:rate=10", "-t", "1", "-pix_fmt", "yuv420p", path);
        return path;
    }

    /** Installs another app that opens the given intent (or only exists, when intent is null). */
    static void install(String packageName, Intent intent) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The package is always installed, so package lookups find it. Without an intent, no
        // intent resolves to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        if (intent != null) {
            ResolveInfo resolve = new ResolveInfo();
            resolve.activityInfo = new ActivityInfo();
            resolve.activityInfo.packageName = packageName;
            resolve.activityInfo.name = packageName + ".Main";
            // Resolution is registered for this one intent, so the app's own intent has to match
            // it for the package to open it.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, resolve);
        }
    }

    /** Starts the app and follows it to the dashboard. */
    static AppHost dashboard() {
        // settleTo follows the starts until DashboardActivity is in front.
        return AppHost.launch().settleTo(DashboardActivity.class);
    }

    /** Opens the dashboard again, as a later start of the app does once the splash is done. */
    static DashboardActivity revisit(AppHost host) {
        // Each call starts a new DashboardActivity through the host and counts as another
        // dashboard visit, which RateAppTest's every-second-visit checks rely on.
        return (DashboardActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).screen();
    }

    /** Taps a view of the screen in front and lets the app settle. */
    static void tap(AppHost host, int id) {
        // The id must exist on the screen in front; otherwise findViewById returns null and the
        // click throws.
        View view = host.screen().findViewById(id);
        view.performClick();
        // Settling after the click lets any screen it started come to the front before the caller
        // reads host.screen() or host.outside.
        host.settle();
    }
}

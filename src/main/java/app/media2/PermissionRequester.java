/*
 * Works out which media permissions to ask for from the device API level and the app's target SDK,
 * checks whether they are granted, and routes a denial to a dialog. The static helpers share only
 * permissionRequested. An instance needs its activity at construction. permissionLauncher,
 * settingsLauncher and grantedCallback are assigned afterwards, and onActivityResult and the click
 * listeners read them when a result arrives.
 */
package app.media2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import video.collage.maker.mix.merge.App;

/**
 * Media and storage permissions. The static part answers which permissions a type needs and
 * whether they are granted, requests them with code 10086 and builds the "open settings" dialog.
 * Types: 0 onboarding, 1 images, 2 videos, 4 images and videos.
 * An instance is the result callback of one activity's WRITE_EXTERNAL_STORAGE request
 * (permissionLauncher): a grant goes to grantedCallback, a denial shows a dialog whose buttons
 * (PermissionClickListener) ask again or open the app settings (settingsLauncher).
 */
public final class PermissionRequester implements ActivityResultCallback {
    /**
     * The request code that activities match in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE = 10086;
    /** Set once a system permission prompt was shown. */
    public static boolean permissionRequested;

    public final Activity activity;
    public ActivityResultLauncher settingsLauncher;
    public ActivityResultLauncher permissionLauncher;
    public PermissionCallback grantedCallback;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    /** The permissions a type needs on this device. */
    public static String[] createPermissionRequest(int type, Context context) {
        // The READ_MEDIA_* split applies only when both the device and the target SDK are 33 or
        // higher. Type 1 gives images, type 2 gives videos, and types 0, 4 and any other give
        // both.
        if (Build.VERSION.SDK_INT >= 33 && context.getApplicationInfo().targetSdkVersion >= 33) {
            String[] media;
            if (type == 1) {
                media = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            } else if (type == 2) {
                media = new String[]{"android.permission.READ_MEDIA_VIDEO"};
            } else {
                media = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
            }
            if (Build.VERSION.SDK_INT < 34) {
                return media;
            }
            // From API 34 the user may grant only selected items; asking for it offers that choice.
            String[] withSelected = new String[media.length + 1];
            System.arraycopy(media, 0, withSelected, 0, media.length);
            withSelected[media.length] = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";
            return withSelected;
        }
        // A device on 33 or higher with a lower target SDK asks only for READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        }
        // Below API 33, both read and write storage are asked for, whatever the type.
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    /** True when every permission of the type is granted (selected-items access does not count). */
    public static boolean hasPermission(int type, Context context) {
        for (String permission : createPermissionRequest(type, context)) {
            // From API 29, WRITE_EXTERNAL_STORAGE is not checked. On API 28 both storage
            // permissions must be granted for true.
            if ("android.permission.READ_MEDIA_VISUAL_USER_SELECTED".equals(permission)
                    || ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permission) && Build.VERSION.SDK_INT >= 29)) {
                continue;
            }
            // 0 is PERMISSION_GRANTED; the first permission not granted ends the loop with false.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /** True when only user-selected photos and videos may be read (API 34 and up). */
    public static boolean isAccessGranted() {
        return Build.VERSION.SDK_INT >= 34
                && ContextCompat.checkSelfPermission(App.appContext, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0;
    }

    /**
     * True when files are read and written by path (before scoped storage, API 28 and lower) and
     * the storage permission is granted; otherwise media go through MediaStore.
     */
    public static boolean hasStoragePermission() {
        return Build.VERSION.SDK_INT < 29
                && ContextCompat.checkSelfPermission(App.appContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /** Shows the system prompt; the activity gets the answer in onRequestPermissionsResult(10086). */
    public static void requestPermission(Activity activity, String[] permissions) {
        // The flag is set before the prompt, so it stays true even if the user dismisses it.
        permissionRequested = true;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    /** The dialog shown after a denial: it leads to this app's settings page. */
    public static AlertDialog buildPermissionDialog(final Activity activity) {
        // Because the dialog is not cancelable, back and outside taps do not close it; only the
        // two buttons do.
        return new AlertDialog.Builder(activity)
                .setTitle("Permission required")
                .setMessage("Allow access to your photos and videos in Settings to continue.")
                .setCancelable(false)
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.startActivity(settingsIntent());
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
    }

    public static Intent settingsIntent() {
        // Opens the system app-details page for the package named in the URI.
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + "video.collage.maker.mix.merge"));
    }

    /** The answer to permissionLauncher (one permission, a Boolean). */
    @Override
    public void onActivityResult(Object result) {
        // Boolean.TRUE.equals treats a null or non-Boolean result as a denial.
        if (Boolean.TRUE.equals(result)) {
            if (grantedCallback != null) {
                grantedCallback.onSuccess();
            }
            return;
        }
        // The callback hears of the failure before any dialog appears. Whatever the user then
        // chooses in the dialog is handled by PermissionClickListener.
        if (grantedCallback != null) {
            grantedCallback.onFailure();
        }
        // Asked before and denied: explain and ask again; denied for good: offer the settings.
        boolean canAskAgain = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("Permission required")
                .setMessage("Storage access is needed to save the video.");
        if (canAskAgain) {
            builder.setPositiveButton("Allow", new PermissionClickListener(this, 1));
        } else {
            builder.setPositiveButton("Settings", new PermissionClickListener(this, 0));
        }
        builder.setNegativeButton("Cancel", null).show();
    }
}

/*
 * Shows or hides the partial media access banner of ImageVideoSelectionActivity as the user
 * changes pages. The selected page is stored in the shared static currentTab.
 */
package activity.callbacks;

import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;

public final class PermissionStatusListener implements ViewPager.OnPageChangeListener {
    public final ImageVideoSelectionActivity activity;

    public PermissionStatusListener(ImageVideoSelectionActivity imageVideoSelectionActivity) {
        this.activity = imageVideoSelectionActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int position, float f, int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        ImageVideoSelectionActivity imageVideoSelectionActivity = this.activity;
        // Page 0 tests READ_MEDIA_VIDEO and page 1 tests READ_MEDIA_IMAGES. On API 34 and later,
        // the banner shows only when user-selected access is granted but full access for that
        // media type is not.
        if (i == 0) {
            // On API 34 and later, if user-selected access is not granted, the banner keeps
            // whatever visibility it had. Below API 34 it is always hidden.
            if (Build.VERSION.SDK_INT >= 34) {
                // A result of 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(imageVideoSelectionActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                    if (ContextCompat.checkSelfPermission(imageVideoSelectionActivity, "android.permission.READ_MEDIA_VIDEO") != 0) {
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE.
                        ImageVideoSelectionActivity.binding.partialAccessLayout.setVisibility(0);
                    } else {
                        ImageVideoSelectionActivity.binding.partialAccessLayout.setVisibility(8);
                    }
                }
            } else {
                ImageVideoSelectionActivity.binding.partialAccessLayout.setVisibility(8);
            }
        } else if (i == 1) {
            if (Build.VERSION.SDK_INT >= 34) {
                if (ContextCompat.checkSelfPermission(imageVideoSelectionActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                    if (ContextCompat.checkSelfPermission(imageVideoSelectionActivity, "android.permission.READ_MEDIA_IMAGES") != 0) {
                        ImageVideoSelectionActivity.binding.partialAccessLayout.setVisibility(0);
                    } else {
                        ImageVideoSelectionActivity.binding.partialAccessLayout.setVisibility(8);
                    }
                }
            } else {
                ImageVideoSelectionActivity.binding.partialAccessLayout.setVisibility(8);
            }
        }
        // currentTab is updated for every page index, including indexes other than 0 and 1, which
        // leave the banner unchanged.
        ImageVideoSelectionActivity.currentTab = i;
    }
}

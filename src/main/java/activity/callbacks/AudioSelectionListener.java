/*
 * Records which page of the audio list pager is showing by storing each newly selected page index
 * in the shared static AudioListActivity.selectedPosition. Scroll events are ignored.
 */
package activity.callbacks;

import video.collage.maker.mix.merge.activity.AudioListActivity;
import app.media.AudioPlaylistFragment;
import app.media.VideoListFragment;

import androidx.viewpager.widget.ViewPager;

public final class AudioSelectionListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int position, float f, int i) {

    }

    @Override
    public final void onPageSelected(int i) {
        if (i == 0) {
            AudioPlaylistFragment.playlist.isEmpty();
        }
        if (i == 1) {
            VideoListFragment.videoList.isEmpty();
        }
        // The index is stored for every page the pager reports, not only pages 0 and 1.
        AudioListActivity.selectedPosition = i;
    }
}

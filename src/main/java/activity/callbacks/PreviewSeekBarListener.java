/*
 * Serves three seek bars on the preview screen, with the mode choosing which one. Mode 0 sets the
 * music volume on every video item, mode 1 sets the spacing between puzzle pieces, and any other
 * mode sets the volume of the single or currently selected video. Volumes are progress divided by
 * 100, and padding is half the progress. The padding is applied while dragging and applied once
 * more when the touch ends.
 */
package activity.callbacks;

import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import app.model3.VideoInfo;
import puzzle.view.AddMediaItemTask;
import puzzle.view.VideoPlayer;
import video.collage.maker.mix.merge.activity.PreviewActivity;

public final class PreviewSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final PreviewActivity activity;

    public PreviewSeekBarListener(PreviewActivity previewActivity, int i) {
        this.mode = i;
        this.activity = previewActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.mode) {
            case 0:
                PreviewActivity previewActivity = this.activity;
                // Progress 75 becomes 0.75, and the raw progress is shown as text.
                previewActivity.musicVolume = i / 100.0f;
                previewActivity.binding.musicVolumeText.setText(String.valueOf(i));
                int i2 = 0;
                // Walks the static mediaViews list and sets the music volume on each view whose
                // entry at the same index in selectedMedia is a VideoInfo. The loop relies on
                // selectedMedia being at least as long as mediaViews, with the indexes of the two
                // lists lined up.
                while (true) {
                    ArrayList arrayList = AddMediaItemTask.mediaViews;
                    if (i2 < arrayList.size()) {
                        if (previewActivity.selectedMedia.get(i2) instanceof VideoInfo) {
                            ((VideoPlayer) arrayList.get(i2)).setAudioVolume(previewActivity.musicVolume);
                        }
                        i2++;
                    } else {
                        return;
                    }
                }
            case 1:
                // Integer halving, so progress 7 gives padding 3; the value is kept in count for
                // onStopTrackingTouch.
                int i3 = i / 2;
                PreviewActivity previewActivity2 = this.activity;
                previewActivity2.count = i3;
                previewActivity2.binding.puzzleView.setPiecePadding(i3);
                return;
            default:
                PreviewActivity previewActivity3 = this.activity;
                previewActivity3.volume = i / 100.0f;
                previewActivity3.binding.videoVolumeText.setText(String.valueOf(i));
                ArrayList arrayList2 = AddMediaItemTask.mediaViews;
                // Stops here when there are no views, no selected items, or no items in either
                // list.
                if (arrayList2 != null) {
                    List list = previewActivity3.selectedMedia;
                    if (list == null || list.size() <= 0 || arrayList2.size() <= 0) {
                        return;
                    }
                    // With one item, index 0 is used whatever selectedPosition holds. With
                    // several, the static selectedPosition is used, and it is skipped when it
                    // falls outside mediaViews.
                    if (previewActivity3.selectedMedia.size() == 1) {
                        // After setting it, the player's reported volume is written back into the
                        // item's rating field, so the value stays with that VideoInfo.
                        if (previewActivity3.selectedMedia.get(0) instanceof VideoInfo) {
                            ((VideoPlayer) arrayList2.get(0)).setVolume(previewActivity3.volume);
                            ((VideoInfo) previewActivity3.selectedMedia.get(0)).rating = ((VideoPlayer) arrayList2.get(0)).getVolume();
                            return;
                        }
                        return;
                    } else if (PreviewActivity.selectedPosition < arrayList2.size() && previewActivity3.selectedMedia.get(PreviewActivity.selectedPosition) instanceof VideoInfo) {
                        ((VideoPlayer) arrayList2.get(PreviewActivity.selectedPosition)).setVolume(previewActivity3.volume);
                        ((VideoInfo) previewActivity3.selectedMedia.get(PreviewActivity.selectedPosition)).rating = ((VideoPlayer) arrayList2.get(PreviewActivity.selectedPosition)).getVolume();
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Starting a drag does nothing in any mode.
        int i = this.mode;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                // Reapplies the padding last stored by onProgressChanged once the user lets go.
                PreviewActivity previewActivity = this.activity;
                previewActivity.binding.puzzleView.setPiecePadding(previewActivity.count);
                return;
            default:
                return;
        }
    }
}

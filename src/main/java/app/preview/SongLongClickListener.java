/*
 * Handles long presses on an AudioListAdapter row at a fixed position. When the adapter has a
 * host, the press records the AudioInfo at that position in the filtered list as the selected
 * item. It returns false when host is null, so the press is not consumed, and true otherwise, even
 * when the position is out of range.
 */
package app.preview;

import android.view.View;

import app.model3.AudioInfo;

public final class SongLongClickListener implements View.OnLongClickListener {
    public final AudioListAdapter owner;
    public final int position;

    @Override
    public boolean onLongClick(View view) {
        boolean handled = false;
        if (owner.host == null) {
            return handled;
        } else {
            if (this.position > -1 && this.position < this.owner.filteredItems.size()) {
                this.owner.selectedItem = (AudioInfo) this.owner.filteredItems.get(this.position);
                return true;
            } else {
                return true;
            }
        }
    }

    public SongLongClickListener(AudioListAdapter owner, int position) {

        this.owner = owner;
        this.position = position;
    }


}

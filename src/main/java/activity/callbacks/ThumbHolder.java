/*
 * Holds the thumbnail and icon image views of one list row, looked up once when the holder is
 * created and reused on each bind.
 */
package activity.callbacks;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import video.collage.maker.mix.merge.R;

public final class ThumbHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail, icon;

    public ThumbHolder(View view) {
        super(view);
        this.thumbnail = view.findViewById(R.id.thumbnail);
        this.icon = view.findViewById(R.id.icon);
    }
}

/*
 * Looks up the two child views of a swatch cell once, so binding can set the colour and the check
 * without searching the layout again.
 */
package activity.callbacks;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import video.collage.maker.mix.merge.R;

/**
 * Holder of a background colour swatch (raw_color): the colour cell and the check shown on the
 * selected one.
 */
public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final View colorView;
    public final ImageView selectedIcon;

    public PhotoViewHolder(View view) {
        super(view);
        // Both ids must exist in the inflated layout, or these fields stay null.
        this.colorView = view.findViewById(R.id.color_view);
        this.selectedIcon = (ImageView) view.findViewById(R.id.img_color_selected);
    }
}

package app.preview;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.cOM4_2;

/**
 * Grid thumbnail holder. imageView is set after construction and is null until then.
 */
public final class ImageViewHolder extends cOM4_2 {
    public ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
    }
}

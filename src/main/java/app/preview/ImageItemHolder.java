/*
 * Holds a recycler row view plus a container layout and a thumbnail image; both fields stay null
 * until a caller assigns them.
 */
package app.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageItemHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView thumbnail;

    public ImageItemHolder(View v) {
        super(v);
    }

}

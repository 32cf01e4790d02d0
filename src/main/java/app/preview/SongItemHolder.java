/*
 * Holds a song row's layout, cover, size, menu button, title and artist views, all null until a
 * caller assigns them.
 */
package app.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SongItemHolder extends RecyclerView.ViewHolder {
    public LinearLayout rootLayout;
    public ImageView coverImage;
    public TextView sizeView;
    public ImageView menuButton;
    public TextView titleView;
    public TextView artistView;

    public SongItemHolder(View itemView) {
        super(itemView);
    }

}

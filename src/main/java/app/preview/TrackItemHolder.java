/*
 * Holds a track row's size, check icon, duration, root, title and cover views, all null until a
 * caller assigns them.
 */
package app.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TrackItemHolder extends RecyclerView.ViewHolder {
    public TextView sizeView;
    public ImageView checkIcon;
    public TextView durationView;
    public ConstraintLayout root;
    public TextView titleView;
    public ImageView coverImage;

    public TrackItemHolder(View view) {
        super(view);
    }

}

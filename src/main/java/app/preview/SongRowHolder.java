/*
 * A plain RecyclerView holder with no logic of its own. Its five view fields stay null until the
 * code that creates the holder assigns them, so binding must not read them before then.
 */
package app.preview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a video row of SongListAdapter; its views are assigned after construction.
 */
public final class SongRowHolder extends RecyclerView.ViewHolder {
    public LinearLayout rootLayout;
    public ImageView thumbnail;
    public TextView durationView;
    public TextView titleView;
    public CheckBox checkBox;

    public SongRowHolder(View itemView) {
        super(itemView);
    }
}

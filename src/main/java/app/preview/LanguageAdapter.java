/*
 * Serves two unrelated lists chosen by constructor: the no-argument form (type 0) shows language
 * rows of LabelLocation entries with a label, an icon and a radio button, and the Context form
 * (type 1) shows a strip of Bitmap thumbnails, each a tenth of the screen width. A tap on a type 0
 * row goes to ItemClickListener2, which saves the language and rebinds. A type 0 adapter must get
 * its items list before it is attached, since that constructor leaves it null.
 */
package app.preview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.LabelLocation;

import java.util.ArrayList;
import java.util.Locale;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.activity.VideoTrimActivity;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final int type;
    public ArrayList items;
    /**
     * Holds the LayoutInflater in type 1; in type 0 ItemClickListener2 reads it as a
     * RatingListener, so there it must be null or one of those.
     */
    public Object extra;


    public LanguageAdapter(Context context) {
        this.type = 1;
        this.items = new ArrayList();
        this.extra = LayoutInflater.from(context);
    }


    @Override
    public final int getItemCount() {
        // Both types count items the same way; a null items list throws here.
        switch (type) {
            case 0:
                return this.items
                        .size();
            case 1:
            default:
                return this.items.size();
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (type) {
            case 0:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_play, viewGroup, false);
                TrackViewHolder trackViewHolder = new TrackViewHolder(view);
                // Views are found by raw resource ids, and the field names do not match their
                // widgets: thumbnail holds the label text, playButton the icon and titleView the
                // radio button.
                trackViewHolder.thumbnail = (TextView) view.findViewById(2131362310);
                trackViewHolder.playButton = (ImageView) view.findViewById(2131362280);
                trackViewHolder.container = (ConstraintLayout) view.findViewById(2131361798);
                trackViewHolder.titleView = (RadioButton) view.findViewById(2131362526);
                return trackViewHolder;
            case 1:
            default:
                View inflate = ((LayoutInflater) this.extra).inflate(R.layout.item_grid, viewGroup, false);
                ImageViewHolder imageViewHolder = new ImageViewHolder(inflate);
                imageViewHolder.imageView = (ImageView) inflate.findViewById(R.id.imageView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageViewHolder.imageView.getLayoutParams();
                // Example: with VideoTrimActivity.screenWidth at 1080 each cell is 108 px wide;
                // the layout params must be LinearLayout ones or the cast throws.
                layoutParams.width = VideoTrimActivity.screenWidth / 10;
                imageViewHolder.imageView.setLayoutParams(layoutParams);
                return imageViewHolder;
        }

    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        switch (type) {
            case 0:
                TrackViewHolder trackViewHolder = (TrackViewHolder) viewHolder;
                trackViewHolder.container.setBackgroundResource(R.drawable.selected_item_background);
                Locale locale = Locale.US;
                trackViewHolder.thumbnail.setText(((LabelLocation) this.items
                        .get(position)).label);
                // count is used as a drawable resource id.
                trackViewHolder.playButton.setImageResource(((LabelLocation) this.items
                        .get(position)).count);
                trackViewHolder.titleView.setSelected(false);
                SharedPreferences sharedPreferences = App.preferences;
                // The radio is checked only for the entry whose location equals the value from
                // aux_2.while_(); both branches keep it unclickable so taps reach the container
                // listener.
                if (android.support.v4.media.session.aux_2.while_().equals(((LabelLocation) this.items
                        .get(position)).location)) {
                    trackViewHolder.titleView.setChecked(true);
                    trackViewHolder.titleView.setClickable(false);
                } else {
                    trackViewHolder.titleView.setChecked(false);
                    trackViewHolder.titleView.setClickable(false);
                }
                // The listener captures this bind's position and holder.
                trackViewHolder.container.setOnClickListener(new ItemClickListener2(this, position, trackViewHolder));
                return;
            case 1:
            default:
                ((ImageViewHolder) viewHolder).imageView.setImageBitmap((Bitmap) this.items.get(position));

        }

    }

    /**
     * Type 0 leaves items and extra null until the caller assigns them.
     */
    public LanguageAdapter() {
        this.type = 0;
    }
}

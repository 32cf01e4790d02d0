/*
 * ViewHolder for a row holding a ConstraintLayout, a TextView, an ImageView and a RadioButton. The
 * adapter fills these fields after construction, and the constructor only passes on the item view.
 */
package app.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TrackViewHolder extends RecyclerView.ViewHolder {
   public ConstraintLayout container;
   public TextView thumbnail;
   public ImageView playButton;
   public RadioButton titleView;

   public TrackViewHolder(View view) {
      super(view);
   }
}

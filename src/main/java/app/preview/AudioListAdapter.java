/*
 * A RecyclerView adapter that shows audio items with title, duration and size, and wires each row
 * to ItemClickListener and SongLongClickListener. items is the full list. filteredItems is the
 * shown list, which ItemFilter replaces in publishResults, and every position refers to it.
 * playingPosition and previousPosition track the playing row so binding can choose its icon and
 * clicks can refresh old and new rows.
 */
package app.preview;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ItemHolder;
import app.model3.AudioInfo;
import app.media.AudioPlaylistFragment;
import app.media2.AnalyticsLogger;
import support.ServiceContext;


import java.util.ArrayList;

public final class AudioListAdapter extends RecyclerView.Adapter implements Filterable {
   /**
    * The unfiltered list. ItemFilter always searches it, whatever is currently shown.
    */
   public final ArrayList items;
   /**
    * Time of the last accepted play tap. ItemClickListener ignores play taps that come within 500
    * ms of it.
    */
   public long lastClickTime = 0L;
   /**
    * While this is null, row taps do nothing.
    */
   public ServiceContext host;
   /**
    * Starts as the same list object as items, and is replaced whole by filter results.
    */
   public ArrayList filteredItems;
   public int previousPosition = -1;
   /**
    * -1 means no row is playing.
    */
   public int playingPosition = -1;
   public AudioInfo selectedItem;
   /**
    * While this is null, play taps on the icon do nothing.
    */
   public ItemHolder player;

   public AudioListAdapter(ArrayList items) {
      this.items = items;
      this.filteredItems = items;
      new SparseBooleanArray();
   }

   public final Filter getFilter() {
      return new ItemFilter(this, 0);
   }

   public final int getItemCount() {
      return this.filteredItems.size();
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      TrackItemHolder holder = (TrackItemHolder)viewHolder;

      try {
         View cover = holder.coverImage;
         View root = holder.root;
         ImageView checkIcon = holder.checkIcon;
         cover.setPadding(20, 20, 20, 20);
         holder.titleView.setText(((AudioInfo)this.filteredItems.get(position)).name);
         // duration is stored as "hours:minutes:seconds"
         String[] parts = ((AudioInfo)this.filteredItems.get(position)).duration.split(":");
         // For example, "01:02:03" gives 3*1000 + 2*60000 + 1*3600000 = 3723000 ms. Fewer than
         // three parts or a non-numeric part throws, and the catch below swallows it, leaving this
         // row's later views and listeners unset.
         long durationMillis = Integer.parseInt(parts[2]) * 1000 + Integer.parseInt(parts[1]) * 60000
                 + Integer.parseInt(parts[0]) * 3600000;
         holder.durationView.setText(AnalyticsLogger.formatDurationShort(durationMillis).concat(" | "));
         holder.sizeView.setText(AnalyticsLogger.formatFileSize(((AudioInfo)this.filteredItems.get(position)).size));
         // A tap on the row picks the item (type 0), a long press goes to SongLongClickListener,
         // and a tap on the icon plays the item (type 1). Each listener keeps the position it was
         // bound with.
         root.setOnClickListener(new ItemClickListener(this, holder, position));
         root.setOnLongClickListener(new SongLongClickListener(this, position));
         checkIcon.setOnClickListener(new ItemClickListener(this, position));
         if (position > -1 && position < this.filteredItems.size()) {
            // The playing row gets its own icon only while AudioPlaylistFragment.isPlayingSong is
            // true. Every other row in range gets the default icon.
            if (this.playingPosition == position) {
               if (AudioPlaylistFragment.isPlayingSong) {
                  checkIcon.setImageResource(2131231143);
               } else {
                  checkIcon.setImageResource(2131231148);
               }
            } else {
               checkIcon.setImageResource(2131231148);
            }
         }

         // Recorded on every bind, so the next play tap can refresh the row that was playing
         // before.
         this.previousPosition = this.playingPosition;
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Inflates the row layout and fills the holder with views found by resource id. Only the six
    * views stored on the holder are used when binding.
    */
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(2131558478, parent, false);
      TrackItemHolder holder = new TrackItemHolder(view);
      holder.root = (ConstraintLayout)view.findViewById(2131362095);
      holder.coverImage = (ImageView)view.findViewById(2131362300);
      holder.checkIcon = (ImageView)view.findViewById(2131362301);
      holder.titleView = (TextView)view.findViewById(2131362817);
      holder.durationView = (TextView)view.findViewById(2131362816);
      holder.sizeView = (TextView)view.findViewById(2131362818);
      TextView extraText = (TextView)view.findViewById(2131362823);
      RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(2131362535);
      LinearLayout linearLayout = (LinearLayout)view.findViewById(2131362358);
      return holder;
   }
}

/*
 * One Filter class serves three adapters, chosen by the type number. Android's Filter calls
 * performFiltering off the main thread and then publishResults on the main thread. publishResults
 * stores the built list as the adapter's displayed list and calls notifyDataSetChanged. The audio
 * adapter matches on name and the song adapter on sizeLabel, both as case-insensitive substrings.
 * The video adapter shows everything for an empty query and nothing for any other query.
 */
package app.preview;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import app.model3.AudioInfo;
import app.model3.VideoInfo;

import java.util.ArrayList;

public final class ItemFilter extends Filter {
   // 0: AudioListAdapter, 1: SongListAdapter, otherwise VideoListAdapter

   public final int customFilterType;
   /**
    * Cast to the adapter class that matches customFilterType, so a mismatched pair throws
    * ClassCastException.
    */
   public final RecyclerView.Adapter recyclerAdapter;

   public ItemFilter(RecyclerView.Adapter adapter, int type) {
      this.customFilterType = type;
      this.recyclerAdapter = adapter;
   }

   /**
    * Filter runs this on a worker thread. It builds the shown list and returns it for
    * publishResults to assign.
    */
   public final Filter.FilterResults performFiltering(CharSequence constraint) {
      switch(this.customFilterType){
         case 0:
            {
               // A null constraint throws here.
               String query = constraint.toString();
               boolean empty = query.isEmpty();
               AudioListAdapter audioAdapter = (AudioListAdapter)this.recyclerAdapter;
               ArrayList shown;
               if (empty) {
                  // An empty query hands back the full list object itself, not a copy, so
                  // filteredItems and items become the same list again.
                  shown = (ArrayList) audioAdapter.items;
               } else {
                  ArrayList matches = new ArrayList();
                  for (AudioInfo item : (ArrayList<AudioInfo>) audioAdapter.items) {
                     // Both sides are lowercased, so the query "Rock" matches both "my rock song"
                     // and "ROCKY". Matches keep the order of items.
                     if (item.name.toLowerCase().contains(query.toLowerCase())) {
                        matches.add(item);
                     }
                  }
                  shown = matches;
               }

               Filter.FilterResults results = new Filter.FilterResults();
               results.count = shown.size();
               results.values = shown;
               return results;
            }
         case 1:
            {
               String query = constraint.toString();
               boolean empty = query.isEmpty();
               SongListAdapter songAdapter = (SongListAdapter)this.recyclerAdapter;
               ArrayList shown;
               if (empty) {
                  shown = (ArrayList) songAdapter.allSongs;
               } else {
                  ArrayList matches = new ArrayList();
                  for (VideoInfo item : (ArrayList<VideoInfo>) songAdapter.allSongs) {
                     // Songs are matched on their sizeLabel field.
                     if (item.sizeLabel.toLowerCase().contains(query.toLowerCase())) {
                        matches.add(item);
                     }
                  }
                  shown = matches;
               }

               Filter.FilterResults results = new Filter.FilterResults();
               results.count = shown.size();
               results.values = shown;
               return results;
            }
         default:
            {
               boolean empty = constraint.toString().isEmpty();
               VideoListAdapter simpleAdapter = (VideoListAdapter)this.recyclerAdapter;
               ArrayList shown;
               if (empty) {
                  shown = simpleAdapter.allItems;
               } else {
                  // Any non-empty query yields an empty list for the video adapter.
                  shown = new ArrayList();
               }

               Filter.FilterResults results = new Filter.FilterResults();
               results.count = shown.size();
               results.values = shown;
               return results;
            }
      }
   }

   public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
      switch (this.customFilterType){
         case 0:
            {
               ArrayList values = (ArrayList) results.values;
               AudioListAdapter audioAdapter = (AudioListAdapter) this.recyclerAdapter;
               // getItemCount and onBindViewHolder read this field, so the new list takes effect
               // on the notify call that follows.
               audioAdapter.filteredItems = values;
               audioAdapter.notifyDataSetChanged();
               return;
            }
         case 1:
            {
               ArrayList values = (ArrayList) results.values;
               SongListAdapter songAdapter = (SongListAdapter) this.recyclerAdapter;
               songAdapter.filteredSongs = values;
               songAdapter.notifyDataSetChanged();
               return;
            }
         default:
            {
               ArrayList values = (ArrayList) results.values;
               VideoListAdapter simpleAdapter = (VideoListAdapter) this.recyclerAdapter;
               // The video adapter's items field takes the result list.
               simpleAdapter.items = values;
               simpleAdapter.notifyDataSetChanged();
               return;
            }
      }
   }
}

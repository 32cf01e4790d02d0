/*
 * Click handling with two behaviors chosen by the constructor. A row tap (type 0) selects the
 * item, flips its checked flag, and returns its content uri and path as the hosting activity's
 * result. After that, the activity either shows an interstitial ad with a follow-up action or
 * finishes. An icon tap (type 1) starts playback through the adapter's player fragment, limited to
 * one accepted tap per 500 ms, and redraws the previous and new playing rows.
 */
package app.preview;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import ads.AdManager;
import app.lottie.AppSettings;
import app.media.AudioPlaylistFragment;
import app.model3.AudioInfo;
import actions.DeferredAction;
import support.ServiceContext;
import video.collage.maker.mix.merge.App;

public final class ItemClickListener implements View.OnClickListener {

   // 0: pick the item as result, 1: play the item
   public final int type;
   public final AudioListAdapter adapter;
   public final int position;

   /**
    * This constructor selects the pick behavior, type 0. The holder argument is not stored.
    */
   public ItemClickListener(AudioListAdapter audioListAdapter, TrackItemHolder holder, int position) {
      this.type = 0;
      this.adapter = audioListAdapter;
      this.position = position;
   }

   /**
    * This constructor selects the play behavior, type 1.
    */
   public ItemClickListener(AudioListAdapter audioListAdapter, int position) {
      this.type = 1;
      this.adapter = audioListAdapter;
      this.position = position;
   }

   public final void onClick(View view) {
      int i = this.position;
      AudioListAdapter audioListAdapter = this.adapter;
      switch (this.type) {
         case 0:
            // Nothing happens unless host is set and the captured position is still inside the
            // current filtered list. A position made stale by a smaller filter result is ignored.
            if (audioListAdapter.host != null && i > -1 && i < audioListAdapter.filteredItems.size()) {
               audioListAdapter.notifyItemChanged(i);
               audioListAdapter.selectedItem = (AudioInfo) audioListAdapter.filteredItems.get(i);
               ((AudioInfo) audioListAdapter.filteredItems.get(i)).checked = !((AudioInfo) audioListAdapter.filteredItems.get(i)).checked;
               ServiceContext host = audioListAdapter.host;
               AudioInfo audioItem = audioListAdapter.selectedItem;
               Intent intent = new Intent();
               // The result carries the "audioUri" and "audioPath" extras, and -1 is
               // Activity.RESULT_OK.
               intent.putExtra("audioUri", audioItem.contentUri);
               intent.putExtra("audioPath", audioItem.path);
               AudioPlaylistFragment audioPlaylistFragment = (AudioPlaylistFragment) host.owner;
               Activity activity = audioPlaylistFragment.activity;
               // The fragment's activity field is used when it is set, and getActivity()
               // otherwise. The two branches otherwise differ only in the follow-up action given
               // to the ad.
               if (activity != null) {
                  activity.setResult(-1, intent);
                  SharedPreferences preferences = App.preferences;
                  // When aux_2.super_() returns false, the ad is shown with a follow-up action.
                  // Otherwise the activity finishes at once.
                  if (!android.support.v4.media.session.aux_2.super_()) {
                     AdManager.showInterstitialAd(audioPlaylistFragment.activity, new AppSettings(host, 27));
                  } else {
                     audioPlaylistFragment.activity.finish();
                  }
               } else {
                  audioPlaylistFragment.getActivity().setResult(-1, intent);
                  SharedPreferences preferences = App.preferences;
                  if (!android.support.v4.media.session.aux_2.super_()) {
                     AdManager.showInterstitialAd(audioPlaylistFragment.getActivity(), new DeferredAction(host, 25));

                  } else {
                     audioPlaylistFragment.getActivity().finish();
                  }
               }
            }
            return;
         default:
            // Three conditions must all hold: a player is set, at least 500 ms of elapsedRealtime
            // have passed since the last accepted tap, and the position is in range. For example,
            // taps at 1000, 1300 and 1500 ms are accepted, ignored and accepted.
            if (audioListAdapter.player != null && SystemClock.elapsedRealtime() - audioListAdapter.lastClickTime >= 500L && i > -1 && i < audioListAdapter.filteredItems.size()) {
               // Only accepted taps move the timestamp, so ignored taps do not extend the wait.
               audioListAdapter.lastClickTime = SystemClock.elapsedRealtime();
               AudioInfo item = audioListAdapter.selectedItem = (AudioInfo) audioListAdapter.filteredItems.get(i);
               audioListAdapter.playingPosition = i;
               AudioPlaylistFragment audioPlaylistFragment = audioListAdapter.player.fragment;
               audioPlaylistFragment.play(item.path);
               // This redraws the row recorded as previously playing so it drops the playing icon.
               // The new row is redrawn after it.
               int previous = audioListAdapter.previousPosition;
               if (previous != -1) {
                  audioListAdapter.notifyItemChanged(previous);
               }

               audioListAdapter.notifyItemChanged(i);
            }
            return;
      }
   }
}

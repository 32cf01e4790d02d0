/*
 * One click handler shared by several lists, where the mode picks the behaviour, data is the
 * adapter or view holder the click came from, and position is the clicked index. Modes 0 and 1
 * choose a background colour or a puzzle layout for the preview, and modes 2 and 3 open a saved
 * video in FinalVideoActivity and may follow it with an interstitial. Mode 4 applies an aspect
 * ratio to the puzzle view, and any other mode returns the chosen song's path to the calling
 * activity. Branches that track a selection store the new index before notifying the old and new
 * rows, so both rows redraw their highlight.
 */
package activity.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import actions.DeferredAction;
import ads.AdManager;
import androidx.constraintlayout.widget.ConstraintSet;
import app.media.VideoListFragment;
import app.lottie.ResourceHolder;
import jobs.ContentTask;
import app.model3.VideoInfo;
import posting.TargetRunnable;
import app.preview.MultiTypeAdapter;
import app.preview.OwnedViewHolder;
import app.preview.PuzzleViewHolder2;
import app.preview.VideoListAdapter;
import puzzle.view.PreviewHolder;
import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.AudioListActivity;
import video.collage.maker.mix.merge.activity.FinalVideoActivity;
import video.collage.maker.mix.merge.activity.MyCreationActivity;
import video.collage.maker.mix.merge.activity.PreviewActivity;
import video.collage.maker.mix.merge.utils.Song;
import work.ParamRunnable;

public final class PreviewItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object data;
    public final int position;

    /**
     * Argument order is (position, mode, data); each branch casts data to the type it expects, so
     * a mismatched pair throws ClassCastException.
     */
    public PreviewItemClickListener(int i, int i2, Object obj) {
        this.mode = i2;
        this.data = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Song song;
        Intent intent;
        int i = this.position;
        Object obj = this.data;
        switch (this.mode) {
            case 0:
                // In mode 0 the adapter's items field holds the PreviewActivity, and its data
                // field holds the list of colour ints that position indexes.
                MediaAdapter mediaAdapter = (MediaAdapter) obj;
                PreviewActivity previewActivity = (PreviewActivity) mediaAdapter.items;
                int i2 = previewActivity.backgroundIndex;
                previewActivity.backgroundIndex = i;
                // The old row is refreshed only when it differs. For example, clicking row 3 while
                // row 1 is selected refreshes rows 1 and 3, while clicking row 3 again refreshes
                // only row 3.
                if (i2 != i) {
                    mediaAdapter.notifyItemChanged(i2);
                }
                mediaAdapter.notifyItemChanged(previewActivity.backgroundIndex);
                // The chosen colour is unboxed from the list; a position past the end of the list
                // throws IndexOutOfBoundsException.
                previewActivity.binding.puzzleView.setBackgroundColor(((Integer) ((ArrayList) mediaAdapter.data).get(i)).intValue());
                return;
            case 1:
                OwnedViewHolder ownedViewHolder = (OwnedViewHolder) obj;
                MultiTypeAdapter multiTypeAdapter = ownedViewHolder.owner;
                // Without a host callback the click is ignored and the selection stays as it was.
                if (((PreviewResultCallback) multiTypeAdapter.host) != null) {
                    int i3 = multiTypeAdapter.selectedPosition;
                    multiTypeAdapter.selectedPosition = i;
                    if (i != i3) {
                        multiTypeAdapter.notifyItemChanged(i3);
                    }
                    multiTypeAdapter.notifyItemChanged(multiTypeAdapter.selectedPosition);
                    PreviewActivity previewActivity2 = ((PreviewResultCallback) multiTypeAdapter.host).activity2;
                    // The current background colour is read before the layout is swapped and
                    // handed to a ParamRunnable that is posted, so it runs after this handler
                    // returns.
                    int backgroundColor = previewActivity2.binding.puzzleView.getBackgroundColor();
                    // The layout at this position is stored in the static
                    // PreviewActivity.puzzleLayout as well as applied to the view, so code reading
                    // the static sees the same layout.
                    PreviewActivity.puzzleLayout = (PreviewHolder) previewActivity2.durations.get(i);
                    previewActivity2.binding.puzzleView.setPuzzleLayout((PreviewHolder) previewActivity2.durations.get(i));
                    previewActivity2.binding.puzzleView.post(new ParamRunnable(backgroundColor, 2, previewActivity2));
                    // The clicked item's own thumbnail gets the highlight line colour.
                    ownedViewHolder.content.puzzle.setLineColor(Color.parseColor("#FEC260"));
                    return;
                }
                return;
            case 2:
                // In mode 2 the clicked entry is read from the static
                // MyCreationActivity.videoFiles list at this position.
                MyCreationCallback myCreationCallback = (MyCreationCallback) ((MediaAdapter) obj).items;
                myCreationCallback.getClass();
                ArrayList arrayList = MyCreationActivity.videoFiles;
                MyCreationActivity myCreationActivity = myCreationCallback.activity;
                myCreationActivity.getClass();
                // The entry's path is sent as "video" and its parsed description as "videoUri",
                // together with the flags FinalVideoActivity reads.
                if (Uri.parse(((VideoInfo) MyCreationActivity.videoFiles.get(i)).description) != null) {
                    intent = new Intent(myCreationActivity, FinalVideoActivity.class);
                    intent.putExtra("isMyCreation", true);
                    intent.putExtra("video", ((VideoInfo) MyCreationActivity.videoFiles.get(i)).path);
                    intent.putExtra("videoUri", Uri.parse(((VideoInfo) MyCreationActivity.videoFiles.get(i)).description));
                    intent.putExtra("isHome", true);
                    intent.putExtra("isCreation", true);
                    // The activity is started through permissionLauncher, so any result comes back
                    // to the callback that launcher was registered with.
                    myCreationActivity.permissionLauncher.launch(intent);
                    SharedPreferences sharedPreferences = App.preferences;
                    // The interstitial is attempted only when aux_2.super_() returns false.
                    if (android.support.v4.media.session.aux_2.super_()) {
                        return;
                    }
                    AdManager.maybeShowInterstitial(myCreationActivity);
                    return;
                }
                return;
            case 3:
                // Mode 3 works like mode 2, but the path comes from the adapter's own string list,
                // and the same string is used for both "video" and "videoUri".
                MediaAdapter mediaAdapter2 = (MediaAdapter) obj;
                MyCreationCallback myCreationCallback2 = (MyCreationCallback) mediaAdapter2.items;
                String str = (String) ((ArrayList) mediaAdapter2.data).get(i);
                myCreationCallback2.getClass();
                ArrayList arrayList2 = MyCreationActivity.videoFiles;
                MyCreationActivity myCreationActivity2 = myCreationCallback2.activity;
                myCreationActivity2.getClass();
                intent = new Intent(myCreationActivity2, FinalVideoActivity.class);
                intent.putExtra("isMyCreation", true);
                intent.putExtra("video", str.toString());
                intent.putExtra("videoUri", Uri.parse(str));
                intent.putExtra("isHome", true);
                intent.putExtra("isCreation", true);
                myCreationActivity2.permissionLauncher.launch(intent);
                SharedPreferences sharedPreferences2 = App.preferences;
                if (android.support.v4.media.session.aux_2.super_()) {
                    return;
                }
                AdManager.maybeShowInterstitial(myCreationActivity2);
                return;
            case 4:
                // The view holder's parent adapter host is a ContentTask whose target is the
                // PreviewActivity that owns the ratio list.
                ContentTask contentTask = (ContentTask) ((PuzzleViewHolder2) obj).parentAdapter.host;
                PreviewActivity previewActivity3 = (PreviewActivity) contentTask.target;
                MultiTypeAdapter multiTypeAdapter2 = previewActivity3.ratioAdapter;
                int i4 = multiTypeAdapter2.selectedPosition;
                multiTypeAdapter2.selectedPosition = i;
                if (i != i4) {
                    multiTypeAdapter2.notifyItemChanged(i4);
                }
                multiTypeAdapter2.notifyItemChanged(multiTypeAdapter2.selectedPosition);
                // A full refresh follows the two targeted notifications, so every row redraws.
                previewActivity3.ratioAdapter.notifyDataSetChanged();
                // Cloning copies every constraint currently on rootLayout, so only the puzzle
                // view's ratio changes when the set is applied.
                ConstraintSet constraintEditor = new ConstraintSet();
                constraintEditor.clone(previewActivity3.binding.rootLayout);
                // Maps the ratio-list index to a width:height string. For example, index 4 gives
                // "9:16", and indexes 10 and 12 give "16:9" like index 3. An index past 12 leaves
                // the ratio unchanged, but the set is still reapplied.
                switch (i) {
                    case 0:
                    case 5:
                        constraintEditor.setDimensionRatio(previewActivity3.binding.puzzleView.getId(), "1:1");
                        break;
                    case 1:
                        constraintEditor.setDimensionRatio(previewActivity3.binding.puzzleView.getId(), "3:4");
                        break;
                    case 2:
                        constraintEditor.setDimensionRatio(previewActivity3.binding.puzzleView.getId(), "3:2");
                        break;
                    case 3:
                    case 10:
                    case 12:
                        constraintEditor.setDimensionRatio(previewActivity3.binding.puzzleView.getId(), "16:9");
                        break;
                    case 4:
                        constraintEditor.setDimensionRatio(previewActivity3.binding.puzzleView.getId(), "9:16");
                        break;
                    case 6:
                        constraintEditor.setDimensionRatio(previewActivity3.binding.puzzleView.getId(), "4:5");
                        break;
                    case 7:
                        constraintEditor.setDimensionRatio(previewActivity3.binding.puzzleView.getId(), "4:3");
                        break;
                    case 8:
                        constraintEditor.setDimensionRatio(previewActivity3.binding.puzzleView.getId(), "1.91:1");
                        break;
                    case 9:
                        constraintEditor.setDimensionRatio(previewActivity3.binding.puzzleView.getId(), "2:3");
                        break;
                    case 11:
                        constraintEditor.setDimensionRatio(previewActivity3.binding.puzzleView.getId(), "3:1");
                        break;
                }
                ConstraintLayout constraintLayout = previewActivity3.binding.rootLayout;
                constraintEditor.applyTo(constraintLayout);
                // applyTo has already written the constraints to the children; the layout is then
                // asked for a new pass so the puzzle view takes its new size.
                constraintLayout.setConstraintSet(null);
                constraintLayout.requestLayout();
                // Posted to the root layout's queue, so the task runs after this click handler has
                // returned and the layout request is pending.
                previewActivity3.binding.rootLayout.post(new TargetRunnable(contentTask, 28));
                return;
            default:
                // The clicked song is recorded on the adapter first, even when no listener is set
                // to receive it.
                VideoListAdapter songAdapter = (VideoListAdapter) obj;
                song = songAdapter.selectedSong = (Song) songAdapter.items.get(i);
                ResourceHolder resourceHolder = songAdapter.listener;
                if (resourceHolder != null) {
                    // The song's data path goes back under "audioPath"; -1 is Activity.RESULT_OK.
                    Intent intent2 = new Intent();
                    intent2.putExtra("audioPath", song.data);
                    VideoListFragment videoListFragment = (VideoListFragment) resourceHolder.value;
                    Activity activity = videoListFragment.activity;
                    // Falls back to getActivity() when the fragment's activity field is null; the
                    // same fallback is used when finishing.
                    if (activity != null) {
                        activity.setResult(-1, intent2);
                    } else {
                        videoListFragment.getActivity().setResult(-1, intent2);
                    }
                    SharedPreferences sharedPreferences3 = App.preferences;
                    // When aux_2.super_() returns true the activity finishes at once. Otherwise
                    // the interstitial call is given a DeferredAction wrapping the holder, and
                    // this method does not finish the activity itself.
                    if (android.support.v4.media.session.aux_2.super_()) {
                        AudioListActivity audioListActivity = videoListFragment.activity;
                        if (audioListActivity != null) {
                            audioListActivity.finish();
                            return;
                        } else {
                            videoListFragment.getActivity().finish();
                            return;
                        }
                    }
                    AdManager.showInterstitialAd(videoListFragment.activity, new DeferredAction(resourceHolder, 24));
                    return;
                }
                return;
        }
    }
}

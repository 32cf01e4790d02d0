/*
 * Handles row taps for two adapters, with kind fixed by the constructor that built the listener: 0
 * for a MultiTypeAdapter collage preview, 1 for a LanguageAdapter row. Each branch records the
 * choice and then calls notifyDataSetChanged so every row rebinds its selection look.
 */
package app.preview;

import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import activity.callbacks.CollageResultListener;

import app.model3.LabelLocation;

import braille.BrailleCell;

import java.util.ArrayList;

import layouts.LayoutStepBase;

import puzzle.view.PreviewHolder;

import rating.RatingListener;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.CollageActivity;
import video.collage.maker.mix.merge.activity.LanguageActivity;
import video.collage.maker.mix.merge.view.slant.SlantPuzzleLayout;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter target;
    /**
     * Holds the tapped PreviewHolder for kind 0 and the row's TrackViewHolder for kind 1.
     */
    public final Object data;
    public final int position;


    public ItemClickListener2(MultiTypeAdapter multiTypeAdapter, PreviewHolder puzzleLayout, int i) {
        kind = 0;
        this.target = multiTypeAdapter;
        this.data = puzzleLayout;
        this.position = i;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int i;
                final MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.target;
                CollageResultListener collageResultListener = (CollageResultListener) multiTypeAdapter.host;
                if (collageResultListener != null) {
                    i = 0;
                    // breakMode is read only when the layout is a BrailleCell; any other layout
                    // sets itemCount to 0.
                    if ((this.data instanceof BrailleCell)) {
                        i = ((BrailleCell) this.data).breakMode;
                    }
                    multiTypeAdapter.selectedPosition = this.position;
                    ArrayList arrayList = CollageActivity.thumbnails;
                    CollageActivity collageActivity = collageResultListener.activity;
                    collageActivity.getClass();
                    // mode becomes 0 for slant layouts and 1 for LayoutStepBase layouts; any other
                    // layout keeps the previous mode, while itemCount is still overwritten.
                    if ((this.data instanceof SlantPuzzleLayout)) {
                        collageActivity.mode = 0;
                    } else if ((this.data instanceof LayoutStepBase)) {
                        collageActivity.mode = 1;
                    }
                    collageActivity.itemCount = i;
                }
                // Runs even when host is null, so the highlight still moves to the tapped preview.
                multiTypeAdapter.notifyDataSetChanged();
                return;
            case 1:
                final LanguageAdapter languageAdapter = (LanguageAdapter) this.target;
                // getClass on each entry only makes a null entry throw before anything is saved.
                for (i = 0; i < languageAdapter.items.size(); i++) {
                    LabelLocation labelLocation = (LabelLocation) languageAdapter.items.get(i);
                    labelLocation.getClass();
                }
                SharedPreferences sharedPreferences = App.preferences;
                final String str = ((LabelLocation) languageAdapter.items.get(this.position)).location;
                SharedPreferences.Editor editor = App.preferenceEditor;
                // commit writes the language code synchronously, unlike apply, so it is stored
                // before this method returns.
                editor.putString("selectedshortLaungage", str).commit();
                // extra is read as a RatingListener here; if it holds any other object the cast
                // throws.
                final RatingListener contentCommitListener = (RatingListener) languageAdapter.extra;
                if (contentCommitListener != null) {
                    final String str2 = ((LabelLocation) languageAdapter.items.get(this.position)).location;
                    final String str3 = ((LabelLocation) languageAdapter.items.get(this.position)).label;
                    // The listener's activity must be a LanguageActivity; its packageName receives
                    // the chosen code.
                    LanguageActivity activity = (LanguageActivity) contentCommitListener.activity;
                    activity.packageName = str2;
                }
                ((TrackViewHolder) this.data).titleView.setClickable(false);
                languageAdapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }

    public ItemClickListener2(LanguageAdapter languageAdapter, int i, TrackViewHolder trackViewHolder) {
        kind = 1;
        target = languageAdapter;
        position = i;
        data = trackViewHolder;
    }
}

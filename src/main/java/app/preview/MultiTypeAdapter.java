/*
 * Adapter for three kinds of rows fixed at construction by viewType: 0 draws collage layout
 * previews filled with the user's bitmaps, 1 draws bordered shape previews, and 2 draws
 * icon-and-label tabs. The highlight follows selectedPosition; the click listeners created in
 * onBindViewHolder (ItemClickListener2 for type 0, PreviewItemClickListener for types 1 and 2)
 * change the state, after which rows are rebound. For type 0, data holds the bitmap list, while
 * for type 2 it holds the PreviewActivity used to resolve colours.
 */
package app.preview;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.GridCell;
import app.ui.binding.IconRowBinding;
import app.ui.binding.PuzzleBinding;

import activity.callbacks.CollageResultListener;
import activity.callbacks.PreviewItemClickListener;


import java.util.ArrayList;
import java.util.Iterator;

import puzzle.view.PreviewHolder;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.activity.PreviewActivity;
import video.collage.maker.mix.merge.view.SquarePuzzleView;

public final class MultiTypeAdapter extends RecyclerView.Adapter {

    public final int viewType;
    public ArrayList items;
    public Object data;
    public int selectedPosition;
    /**
     * The CollageResultListener that ItemClickListener2 reports type 0 selections to; null for the
     * other constructor.
     */
    public Object host;


    public MultiTypeAdapter(int viewType) {
        this.viewType = viewType;
        // Type 2 skips all setup, leaving items and data null and selectedPosition 0, so the
        // caller must assign items and data before the list is shown; the other types start empty
        // with -1, meaning nothing is selected.
        switch (viewType) {
            case 2:
                break;
            default:
                this.items = new ArrayList();
                this.data = new ArrayList();
                this.selectedPosition = -1;

        }
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                // Types 0 and 1 report an empty list when items is null; type 2 has no such guard.
                return this.items == null ? 0 : this.items.size();

            case 1:
                return this.items == null ? 0 : this.items.size();
            case 2:
            default:
                return this.items.size();
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        switch (viewType) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_puzzle, viewGroup, false);
                PuzzleViewHolder puzzleViewHolder = new PuzzleViewHolder(inflate);
                puzzleViewHolder.puzzleView = (SquarePuzzleView) inflate.findViewById(R.id.puzzleView);
                return puzzleViewHolder;
            case 1:
                return new OwnedViewHolder(this, DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_puzzler_shape, viewGroup, false));
            case 2:
            default:
                // The same adapter is passed twice, so the holder's parentAdapter and adapter are
                // one object.
                return new PuzzleViewHolder2(this, DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_icon, viewGroup, false), this);
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        switch (viewType) {
            case 0:
                PuzzleViewHolder puzzleViewHolder = (PuzzleViewHolder) viewHolder;
                PreviewHolder puzzleLayout = (PreviewHolder) this.items.get(position);
                // White (-1) 7 px lines with touch turned off make the preview a static thumbnail.
                puzzleViewHolder.puzzleView.setNeedDrawLine(true);
                puzzleViewHolder.puzzleView.setNeedDrawOuterLine(true);
                puzzleViewHolder.puzzleView.setTouchEnable(false);
                puzzleViewHolder.puzzleView.setLineColor(-1);
                puzzleViewHolder.puzzleView.setLineSize(7);
                puzzleViewHolder.puzzleView.setPuzzleLayout(puzzleLayout);
                // The selected preview gets a different foreground drawable; the listener below
                // carries the layout and position to ItemClickListener2.
                if (position == selectedPosition) {
                    puzzleViewHolder.puzzleView.setForeground(App.appContext.getDrawable(R.drawable.item_selected_background));
                } else {
                    puzzleViewHolder.puzzleView.setForeground(App.appContext.getDrawable(R.drawable.item_background));
                }
                puzzleViewHolder.itemView.setOnClickListener(new ItemClickListener2(this, puzzleLayout
                        , position));
                ArrayList bitmaps = (ArrayList) data;
                if (bitmaps != null) {
                    int size = bitmaps.size();
                    // When the layout has more pieces than bitmaps, bitmaps are reused cyclically
                    // by piece % size: with 3 pieces and 2 bitmaps the pieces get bitmaps 0, 1, 0.
                    // With an empty list each modulo throws ArithmeticException, which the catch
                    // logs, so no bitmap is added.
                    if (puzzleLayout.getPieceCount() > size) {
                        // Repeat the available bitmaps until every piece has one
                        for (int piece = 0; piece < puzzleLayout.getPieceCount(); piece++) {
                            try {
                                puzzleViewHolder.puzzleView.addBitmap((Bitmap) bitmaps.get(piece % size));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return;
                    }
                    // Otherwise every bitmap is added in order, even when there are more bitmaps
                    // than pieces, and a redraw is posted.
                    Iterator it = bitmaps.iterator();
                    while (it.hasNext()) {
                        puzzleViewHolder.puzzleView.addBitmap((Bitmap) it.next());
                    }
                    puzzleViewHolder.puzzleView.postInvalidate();
                    return;
                }
                return;
            case 1:
                OwnedViewHolder ownedViewHolder = (OwnedViewHolder) viewHolder;
                MultiTypeAdapter adapter = ownedViewHolder.owner;
                // The layout is read through the holder's owner adapter rather than this.
                PreviewHolder puzzleLayout2 = (PreviewHolder) adapter.items.get(position);
                ownedViewHolder.content.puzzle.setNeedDrawLine(true);
                ownedViewHolder.content.puzzle.setNeedDrawOuterLine(true);
                ownedViewHolder.content.puzzle.setTouchEnable(false);
                ownedViewHolder.content.puzzle.setLineColor(-1);
                // Same static preview setup as type 0 but with 2 px lines and no bitmaps; a tap
                // goes to PreviewItemClickListener variant 1 with this holder.
                ownedViewHolder.content.puzzle.setLineSize(2);
                ownedViewHolder.content.puzzle.setPuzzleLayout(puzzleLayout2);
                ownedViewHolder.content.puzzle.setOnClickListener(new PreviewItemClickListener(position, 1, ownedViewHolder));
                return;
            case 2:
            default:
                PuzzleViewHolder2 puzzleViewHolder2 = (PuzzleViewHolder2) viewHolder;
                // The selected tab gets the primary colour and the rowIndex drawable, the others
                // grey and the columnIndex drawable, so each GridCell carries both icon resources.
                if (position == puzzleViewHolder2.adapter.selectedPosition) {
                    puzzleViewHolder2.binding.label.setTextColor(ContextCompat.getColor(
(PreviewActivity) puzzleViewHolder2.parentAdapter.data, R.color.style_color_primary));
                    puzzleViewHolder2.binding.icon.setImageResource(((GridCell) puzzleViewHolder2.parentAdapter.items.get(position)).rowIndex);
                } else {
                    puzzleViewHolder2.binding.label.setTextColor(ContextCompat.getColor(
(PreviewActivity) puzzleViewHolder2.parentAdapter.data, R.color.material_gray));
                    puzzleViewHolder2.binding.icon.setImageResource(((GridCell) puzzleViewHolder2.parentAdapter.items.get(position)).columnIndex);
                }
                puzzleViewHolder2.binding.label.setText(((GridCell) puzzleViewHolder2.parentAdapter.items.get(position)).label);
                // Tab taps go to PreviewItemClickListener variant 4 with this holder.
                puzzleViewHolder2.binding.container.setOnClickListener(new PreviewItemClickListener(position, 4, puzzleViewHolder2));
                return;
        }
    }

    /**
     * Builds a type 0 adapter bound to a host listener; selectedPosition starts at 0, so the first
     * layout is highlighted before any tap.
     */
    public MultiTypeAdapter(CollageResultListener collageResultListener) {
        viewType = 0;
        this.items = new ArrayList();
        this.data = new ArrayList();
        this.selectedPosition = 0;
        this.host = collageResultListener;
    }


}

/*
 * Keeps five lists that share one index in step while a long press drags items of a horizontal
 * RecyclerView. Each onMove call exchanges two positions in all of them, moves the selected index
 * with its item, then tells the adapter.
 */
package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import app.preview.PreviewAdapter;
import puzzle.view.AddMediaItemTask;
import video.collage.maker.mix.merge.activity.PreviewActivity;
import video.collage.maker.mix.merge.view.PuzzleViewVideo;

/**
 * Drag to reorder the sequence list of PreviewActivity (PreviewAdapter, horizontal): the dragged
 * item moves in the adapter's list, which is the activity's media list, so sequence playback
 * follows the new order while each clip stays in its piece.
 */
public final class DragCallback extends ItemTouchHelper.Callback {
    public final PreviewAdapter adapter;

    public DragCallback(PreviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only left and right drags and no swipe directions, so ItemTouchHelper never swipes an
        // item away and onSwiped stays empty.
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A holder that is being removed or is not yet bound reports a negative position; the move
        // is refused then, as it is when there is no list.
        if (from < 0 || to < 0 || adapter.items == null) {
            return false;
        }
        // Precondition: every list swapped here holds one entry per item in the same order, or
        // Collections.swap throws IndexOutOfBoundsException.
        Collections.swap(adapter.items, from, to);
        // The players, the pieces (each keeps its area), the paths and the thumbnails are read by
        // media index too, so they move with the item; the selected piece stays selected.
        Collections.swap(AddMediaItemTask.mediaViews, from, to);
        Collections.swap(PuzzleViewVideo.pieces, from, to);
        Collections.swap(PreviewActivity.videoPaths, from, to);
        Collections.swap(adapter.host.bitmaps, from, to);
        if (PreviewActivity.selectedPosition == from || PreviewActivity.selectedPosition == to) {
            // The selection follows its item: dragging 2 onto 3 with 2 selected gives 2 + 3 - 2 =
            // 3, and with 3 selected gives 2; any other selection is left alone.
            PreviewActivity.selectedPosition = from + to - PreviewActivity.selectedPosition;
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return true;
    }
}

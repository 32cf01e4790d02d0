/*
 * Records which collage piece was tapped by storing its media index in PreviewActivity's static
 * selectedPosition and the media's Uri in videoUri, for the trim, rotate and replace actions that
 * follow.
 */
package selection;

import android.net.Uri;

import app.model3.MediaRef;
import app.model3.VideoInfo;

import puzzle.view.VideoPieceTransform;

import video.collage.maker.mix.merge.activity.PreviewActivity;
import video.collage.maker.mix.merge.view.PuzzleViewVideo;

/**
 * Told when a collage piece is tapped, chosen by kind. Kind 17 is PreviewActivity: the tapped
 * piece becomes the one that trim, rotate and replace act on (selectedPosition), and videoUri is
 * its media's Uri. With fewer media than pieces the media repeat in order, as the pieces were
 * filled.
 */
public final class PieceSelectListener implements PuzzleViewVideo.OnPieceSelectedListener {
    public final Object target;
    public final int kind;

    public PieceSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onPieceSelected(VideoPieceTransform piece, int position) {
        switch (this.kind) {
            case 17:
            default:
                PreviewActivity activity = (PreviewActivity) this.target;
                // A negative position or an empty selection leaves the earlier choice in place.
                if (position < 0 || activity.selectedMedia == null || activity.selectedMedia.isEmpty()) {
                    return;
                }
                // The modulo maps repeated pieces back to their media; with 3 media and 5 pieces,
                // position 4 gives index 1.
                PreviewActivity.selectedPosition = position % activity.selectedMedia.size();
                Object media = activity.selectedMedia.get(PreviewActivity.selectedPosition);
                // Videos take their Uri from description, and photos from MediaRef.uri.
                if (media instanceof VideoInfo) {
                    activity.videoUri = Uri.parse(((VideoInfo) media).description);
                } else {
                    activity.videoUri = Uri.parse(((MediaRef) media).uri);
                }
                return;
        }
    }
}

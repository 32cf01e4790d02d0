package video.collage.maker.mix.merge.view.slant;

import puzzle.view.PreviewHolder;

/**
 * Base of collage layouts whose areas are cut by slanted lines. The app builds straight layouts
 * only (AnalyticsLogger.buildItems); the layout picker tells the two kinds apart by this type.
 */
public abstract class SlantPuzzleLayout extends PreviewHolder {
}

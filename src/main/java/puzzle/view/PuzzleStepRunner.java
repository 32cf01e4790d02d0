package puzzle.view;

import layouts.LayoutStepBase;
import video.collage.maker.mix.merge.view.PuzzleLayout$Info;
import video.collage.maker.mix.merge.view.PuzzleLayout$Step;

public final class PuzzleStepRunner extends LayoutStepBase {
    public final PuzzleLayout$Info info;

    public PuzzleStepRunner(PuzzleLayout$Info info) {
        this.info = info;
    }

    @Override
    public final void layout() {
        PuzzleLayout$Info info = this.info;
        // Steps run in list order.
        int size = info.horizontalLines.size();
        for (int i = 0; i < size; i++) {
            PuzzleLayout$Step step = (PuzzleLayout$Step) info.horizontalLines.get(i);
            // The step type selects which layout operation is applied.
            int type = step.startX;
            // 0 cuts one cell in two, 1 in four with a cross, 2 into a grid, 3 into equal parts and
            // 4 into a spiral; any other code is skipped.
            // For the two-part and equal-part cuts, startY 0 selects 1 and anything else selects 2.
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type == 4) {
                                splitPreset(step.endX);
                            }
                        } else {
                            splitEvenly(step.endX, step.endY, step.startY == 0 ? 1 : 2);
                        }
                    } else {
                        splitGrid(step.endX, step.deltaX, step.deltaY);
                    }
                } else {
                    splitCross(0.5f, 0.5f, step.endX);
                }
            } else {
                splitCell(0.5f, step.endX, step.startY == 0 ? 1 : 2);
            }
        }
    }
}

package puzzle.view;

import layoutsteps.LayoutStepBase;
import video.collage.maker.mix.merge.view.PuzzleLayout$Info;
import video.collage.maker.mix.merge.view.PuzzleLayout$Step;

public final class PuzzleStepRunner extends LayoutStepBase {
    public final PuzzleLayout$Info info;

    public PuzzleStepRunner(PuzzleLayout$Info info) {
        this.info = info;
    }

    @Override
    public final void runSteps() {
        PuzzleLayout$Info info = this.info;
        // Steps run in list order.
        int size = info.horizontalLines.size();
        for (int i = 0; i < size; i++) {
            PuzzleLayout$Step step = (PuzzleLayout$Step) info.horizontalLines.get(i);
            // The step type selects which layout operation is applied.
            int type = step.startX;
            // 0 flips, 1 zooms, 2 translates, 3 swaps and 4 rotates; any other code is skipped.
            // For flip and swap, startY 0 selects 1 and anything else selects 2.
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type == 4) {
                                rotate(step.endX);
                            }
                        } else {
                            swap(step.endX, step.endY, step.startY == 0 ? 1 : 2);
                        }
                    } else {
                        translate(step.endX, step.deltaX, step.deltaY);
                    }
                } else {
                    zoom(0.5f, 0.5f, step.endX);
                }
            } else {
                flip(0.5f, step.endX, step.startY == 0 ? 1 : 2);
            }
        }
    }
}

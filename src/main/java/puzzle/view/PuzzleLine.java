/*
 * Declares what a layout line exposes: its start and end points and values, its upper and lower
 * limits and lines, two settable links, a direction code, a point hit test, a boolean offset, and
 * reset and refresh.
 */
package puzzle.view;

import android.graphics.PointF;

public interface PuzzleLine {
    void setPrimaryLink(PuzzleLine line);

    void reset();

    float getLowerLimit();

    void refresh();

    float getUpperLimit();

    PuzzleLine getPrimaryLink();

    PointF getStartPoint();

    boolean contains(float x, float y);

    boolean offset(float distance);

    PuzzleLine getSecondaryLink();

    float getStartValue();

    float getEndValue();

    PuzzleLine getUpperLine();

    void setSecondaryLink(PuzzleLine line);

    PuzzleLine getLowerLine();

    int getDirection();

    PointF getEndPoint();
}

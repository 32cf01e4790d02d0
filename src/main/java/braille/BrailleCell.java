/*
 * Abstract layout step that keeps a final break mode chosen at construction.
 */
package braille;

import layouts.LayoutStepBase;

public abstract class BrailleCell extends LayoutStepBase {
    public final int breakMode;

    public BrailleCell(int breakMode) {
        this.breakMode = breakMode;
    }
}

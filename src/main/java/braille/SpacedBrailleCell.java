/*
 * Lays out a cell with one splitCell call chosen by break mode. Modes 0 and 1 use the spacing
 * fraction; modes 2 to 5 use fixed thirds.
 */
package braille;

public final class SpacedBrailleCell extends BrailleCell {
    public final float spacing;

    public SpacedBrailleCell(int breakMode) {
        super(breakMode);
        // Every instance gets 0.5.
        this.spacing = 0.5f;
    }

    @Override
    public final void layout() {
        final var spacing = this.spacing;
        switch (breakMode) {
            case 0 -> this.splitCell(spacing, 0, 1);
            case 1 -> this.splitCell(spacing, 0, 2);
            case 2 -> this.splitCell(1f / 3f, 0, 1);
            case 3 -> this.splitCell(2f / 3f, 0, 1);
            case 4 -> this.splitCell(1f / 3f, 0, 2);
            case 5 -> this.splitCell(2f / 3f, 0, 2);
            // Unlisted break modes repeat case 0.
            default -> this.splitCell(spacing, 0, 1);
        }
    }
}

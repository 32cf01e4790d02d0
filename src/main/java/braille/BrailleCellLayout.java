/*
 * Runs a fixed sequence of calls to the split methods inherited from LayoutStepBase, chosen by two
 * ints: variant and the break mode passed up to BrailleCell. Both fields are final and set once in
 * the constructor, so layout issues the same calls every time it runs. Each case only calls
 * splitGrid, splitEvenly, splitCell, splitCross or splitPreset with literal arguments; nothing is
 * computed or returned here. Variants 1, 2, 4 and 6 and the fallback family give unlisted break
 * modes a default case. Variants 0, 3 and 5 make no split call for them.
 */
package braille;

public final class BrailleCellLayout extends BrailleCell {
    /**
     * Any int is accepted; values outside 0 to 6, negatives included, select the last family in
     * layout.
     */
    public final int variant;

    /**
     * No range checks are made; an unlisted pair is handled only by the defaults inside layout.
     */
    public BrailleCellLayout(int breakMode, int variant) {
        super(breakMode);
        this.variant = variant;
    }

    /**
     * Call order within a case matters: in the fallback family, cases 2 and 4 pass the same two
     * calls in opposite order.
     */
    @Override
    public final void layout() {
        // The variant selects a family of layouts, the break mode one layout within it.
        switch (variant) {
            // Variant 0 lists break modes 0 to 10 only and has no default.
            case 0 -> {
                switch (breakMode) {
                    // Cases 0 and 1 swap splitGrid's last two arguments, 3 and 1 against 1 and 3.
                    case 0 -> {
                        this.splitGrid(0, 3, 1);
                    }
                    case 1 -> {
                        this.splitGrid(0, 1, 3);
                    }
                    // Cases 2 to 5 call splitEvenly with middle argument 4, then splitCell once
                    // for each second argument 3, 2, 1 and 0. Here the fraction is 0.2 times
                    // (second argument + 1), so argument 3 gets 0.8 and argument 0 gets 0.2.
                    case 2 -> {
                        this.splitEvenly(0, 4, 2);
                        this.splitCell(0.8f, 3, 1);
                        this.splitCell(0.6f, 2, 1);
                        this.splitCell(0.4f, 1, 1);
                        this.splitCell(0.2f, 0, 1);
                    }
                    // Case 2 with every final 1 and 2 swapped.
                    case 3 -> {
                        this.splitEvenly(0, 4, 1);
                        this.splitCell(0.8f, 3, 2);
                        this.splitCell(0.6f, 2, 2);
                        this.splitCell(0.4f, 1, 2);
                        this.splitCell(0.2f, 0, 2);
                    }
                    // Reverses case 2's fractions to 0.2 times (4 − second argument): argument 3
                    // gets 0.2, argument 0 gets 0.8.
                    case 4 -> {
                        this.splitEvenly(0, 4, 2);
                        this.splitCell(0.2f, 3, 1);
                        this.splitCell(0.4f, 2, 1);
                        this.splitCell(0.6f, 1, 1);
                        this.splitCell(0.8f, 0, 1);
                    }
                    // Case 4 with final 1 and 2 swapped.
                    case 5 -> {
                        this.splitEvenly(0, 4, 1);
                        this.splitCell(0.2f, 3, 2);
                        this.splitCell(0.4f, 2, 2);
                        this.splitCell(0.6f, 1, 2);
                        this.splitCell(0.8f, 0, 2);
                    }
                    // Cases 6 and 7 make the same four splitEvenly calls, leading arguments 0, 2,
                    // 1, 0, with every final 1 and 2 swapped between them.
                    case 6 -> {
                        this.splitEvenly(0, 3, 1);
                        this.splitEvenly(2, 3, 2);
                        this.splitEvenly(1, 2, 2);
                        this.splitEvenly(0, 3, 2);
                    }
                    case 7 -> {
                        this.splitEvenly(0, 3, 2);
                        this.splitEvenly(2, 3, 1);
                        this.splitEvenly(1, 2, 1);
                        this.splitEvenly(0, 3, 1);
                    }
                    // Opens with the same two calls as variant 6 case 6.
                    case 8 -> {
                        this.splitCell(0.8f, 0, 1);
                        this.splitEvenly(1, 5, 2);
                        this.splitCell(0.5f, 0, 1);
                        this.splitCell(0.5f, 1, 2);
                    }
                    case 9 -> {
                        this.splitEvenly(0, 3, 1);
                        this.splitEvenly(2, 2, 2);
                        this.splitEvenly(1, 3, 2);
                        this.splitCell(0.75f, 0, 2);
                        this.splitCell(1f / 3f, 0, 2);
                    }
                    // Two 0.5 splits follow, at second arguments 5 and then 4.
                    case 10 -> {
                        this.splitGrid(0, 2, 1);
                        this.splitCell(0.5f, 5, 2);
                        this.splitCell(0.5f, 4, 2);
                    }
                }
            }
            // The default repeats case 0, so break modes below 0 or above 16 get splitEvenly(0, 5,
            // 1).
            case 1 -> {
                switch (breakMode) {
                    case 0 -> {
                        this.splitEvenly(0, 5, 1);
                    }
                    case 1 -> {
                        this.splitEvenly(0, 5, 2);
                    }
                    // Cases 2 to 5 each combine two splitCell calls with one splitEvenly whose
                    // middle argument is 3.
                    case 2 -> {
                        this.splitCell(0.4f, 0, 1);
                        this.splitCell(0.5f, 0, 2);
                        this.splitEvenly(2, 3, 2);
                    }
                    case 3 -> {
                        this.splitCell(0.6f, 0, 1);
                        this.splitEvenly(0, 3, 2);
                        this.splitCell(0.5f, 3, 2);
                    }
                    case 4 -> {
                        this.splitCell(0.4f, 0, 2);
                        this.splitEvenly(0, 3, 1);
                        this.splitCell(0.5f, 1, 1);
                    }
                    case 5 -> {
                        this.splitCell(0.4f, 0, 2);
                        this.splitEvenly(1, 3, 1);
                        this.splitCell(0.5f, 0, 1);
                    }
                    // Cases 6 to 9 pair one splitCell with a splitEvenly of middle argument 4 on
                    // the other final argument. After 0.75 the splitEvenly's first argument is 1,
                    // and after 0.25 it is 0.
                    case 6 -> {
                        this.splitCell(0.75f, 0, 1);
                        this.splitEvenly(1, 4, 2);
                    }
                    case 7 -> {
                        this.splitCell(0.25f, 0, 1);
                        this.splitEvenly(0, 4, 2);
                    }
                    case 8 -> {
                        this.splitCell(0.75f, 0, 2);
                        this.splitEvenly(1, 4, 1);
                    }
                    case 9 -> {
                        this.splitCell(0.25f, 0, 2);
                        this.splitEvenly(0, 4, 1);
                    }
                    // Cases 10 and 11 share fractions, and their first three calls differ only in
                    // swapped final 1 and 2. Their last calls use second arguments 3 and 2.
                    case 10 -> {
                        this.splitCell(0.25f, 0, 1);
                        // 2f / 3f is float division, about 0.6667, not exactly two thirds.
                        this.splitCell(2f / 3f, 1, 1);
                        this.splitCell(0.5f, 0, 2);
                        this.splitCell(0.5f, 3, 2);
                    }
                    case 11 -> {
                        this.splitCell(0.25f, 0, 2);
                        this.splitCell(2f / 3f, 1, 2);
                        this.splitCell(0.5f, 0, 1);
                        this.splitCell(0.5f, 2, 1);
                    }
                    // Cases 12 to 15 cover each order of 1f/3f and 2f/3f in splitCross. Each then
                    // makes one 0.5 splitCell with final 1, at second argument 2, 1, 3 and 0
                    // respectively.
                    case 12 -> {
                        this.splitCross(1f / 3f, 1f / 3f, 0);
                        this.splitCell(0.5f, 2, 1);
                    }
                    case 13 -> {
                        this.splitCross(2f / 3f, 2f / 3f, 0);
                        this.splitCell(0.5f, 1, 1);
                    }
                    case 14 -> {
                        this.splitCross(1f / 3f, 2f / 3f, 0);
                        this.splitCell(0.5f, 3, 1);
                    }
                    case 15 -> {
                        this.splitCross(2f / 3f, 1f / 3f, 0);
                        this.splitCell(0.5f, 0, 1);
                    }
                    // The only splitPreset call here, reached only with variant 1 and break mode
                    // 16.
                    case 16 -> {
                        this.splitPreset(0);
                    }
                    default -> {
                        this.splitEvenly(0, 5, 1);
                    }
                }
            }
            // Cases 0 to 7; the default repeats case 0.
            case 2 -> {
                switch (breakMode) {
                    case 0 -> {
                        this.splitEvenly(0, 4, 1);
                    }
                    case 1 -> {
                        this.splitEvenly(0, 4, 2);
                    }
                    case 2 -> {
                        this.splitCross(0.5f, 0.5f, 0);
                    }
                    // Cases 3 to 6 call splitCell with 1f/3f or 2f/3f, then splitEvenly with 3 on
                    // the other final argument. After 1f/3f its first argument is 0; after 2f/3f
                    // it is 1.
                    case 3 -> {
                        this.splitCell(1f / 3f, 0, 1);
                        this.splitEvenly(0, 3, 2);
                    }
                    case 4 -> {
                        this.splitCell(2f / 3f, 0, 1);
                        this.splitEvenly(1, 3, 2);
                    }
                    case 5 -> {
                        this.splitCell(1f / 3f, 0, 2);
                        this.splitEvenly(0, 3, 1);
                    }
                    case 6 -> {
                        this.splitCell(2f / 3f, 0, 2);
                        this.splitEvenly(1, 3, 1);
                    }
                    case 7 -> {
                        this.splitCell(0.5f, 0, 2);
                        this.splitCell(2f / 3f, 1, 1);
                        this.splitCell(1f / 3f, 1, 1);
                    }
                    default -> {
                        this.splitEvenly(0, 4, 1);
                    }
                }
            }
            // Cases 0 to 7 with no default.
            case 3 -> {
                switch (breakMode) {
                    case 0 -> {
                        this.splitGrid(0, 2, 2);
                    }
                    // Cases 1 to 6 repeat a pair, splitCell 0.75 then 1f/3f with identical other
                    // arguments, mixed with splitEvenly calls.
                    case 1 -> {
                        this.splitCell(0.75f, 0, 2);
                        this.splitCell(1f / 3f, 0, 2);
                        this.splitEvenly(2, 4, 1);
                        this.splitEvenly(0, 4, 1);
                    }
                    // Case 1 with final 1 and 2 swapped throughout.
                    case 2 -> {
                        this.splitCell(0.75f, 0, 1);
                        this.splitCell(1f / 3f, 0, 1);
                        this.splitEvenly(2, 4, 2);
                        this.splitEvenly(0, 4, 2);
                    }
                    // Cases 3 and 4 mirror each other. Each places splitEvenly with 3 after the
                    // pair, first at second argument 0 and then at 1.
                    case 3 -> {
                        this.splitCell(0.75f, 0, 1);
                        this.splitCell(1f / 3f, 0, 1);
                        this.splitEvenly(2, 3, 2);
                        this.splitCell(0.75f, 1, 2);
                        this.splitCell(1f / 3f, 1, 2);
                        this.splitEvenly(0, 3, 2);
                    }
                    case 4 -> {
                        this.splitCell(0.75f, 0, 2);
                        this.splitCell(1f / 3f, 0, 2);
                        this.splitEvenly(2, 3, 1);
                        this.splitCell(0.75f, 1, 1);
                        this.splitCell(1f / 3f, 1, 1);
                        this.splitEvenly(0, 3, 1);
                    }
                    // Cases 5 and 6 mirror each other, alternating splitEvenly and the pair at
                    // leading ints 0, 2, 1, 0.
                    case 5 -> {
                        this.splitEvenly(0, 3, 2);
                        this.splitCell(0.75f, 2, 1);
                        this.splitCell(1f / 3f, 2, 1);
                        this.splitEvenly(1, 3, 1);
                        this.splitCell(0.75f, 0, 1);
                        this.splitCell(1f / 3f, 0, 1);
                    }
                    case 6 -> {
                        this.splitEvenly(0, 3, 1);
                        this.splitCell(0.75f, 2, 2);
                        this.splitCell(1f / 3f, 2, 2);
                        this.splitEvenly(1, 3, 2);
                        this.splitCell(0.75f, 0, 2);
                        this.splitCell(1f / 3f, 0, 2);
                    }
                    // Differs from variant 5 case 2 only in splitGrid's last argument, 3 instead
                    // of 2.
                    case 7 -> {
                        this.splitCell(0.5f, 0, 1);
                        this.splitGrid(1, 1, 3);
                    }
                }
            }
            // One call per case; the default repeats case 0.
            case 4 -> {
                switch (breakMode) {
                    case 0 -> {
                        this.splitCell(0.5f, 0, 1);
                    }
                    case 1 -> {
                        this.splitCell(0.5f, 0, 2);
                    }
                    case 2 -> {
                        this.splitCross(0.5f, 0.5f, 0);
                    }
                    case 3 -> {
                        this.splitGrid(0, 2, 1);
                    }
                    case 4 -> {
                        this.splitGrid(0, 1, 2);
                    }
                    case 5 -> {
                        this.splitGrid(0, 2, 2);
                    }
                    default -> {
                        this.splitCell(0.5f, 0, 1);
                    }
                }
            }
            // Cases 0 to 8 with no default.
            case 5 -> {
                switch (breakMode) {
                    // Cases 0 and 1 swap final 1 and 2. Each ends with splitEvenly calls of middle
                    // argument 4, then 3.
                    case 0 -> {
                        this.splitCell(0.5f, 0, 1);
                        this.splitEvenly(1, 4, 2);
                        this.splitEvenly(0, 3, 2);
                    }
                    case 1 -> {
                        this.splitCell(0.5f, 0, 2);
                        this.splitEvenly(1, 4, 1);
                        this.splitEvenly(0, 3, 1);
                    }
                    case 2 -> {
                        this.splitCell(0.5f, 0, 1);
                        this.splitGrid(1, 1, 2);
                    }
                    // The only case where splitCross follows other calls rather than coming first.
                    case 3 -> {
                        this.splitCell(2f / 3f, 0, 1);
                        this.splitEvenly(1, 3, 2);
                        this.splitCross(0.5f, 0.5f, 0);
                    }
                    case 4 -> {
                        this.splitEvenly(0, 3, 2);
                        this.splitEvenly(2, 3, 1);
                        this.splitEvenly(0, 3, 1);
                    }
                    // Cases 5 and 6 mirror each other. Fractions 2f/3f, 0.75, 0.5 and 0.4
                    // alternate final arguments before a closing splitEvenly.
                    case 5 -> {
                        this.splitCell(2f / 3f, 0, 1);
                        this.splitCell(0.75f, 1, 2);
                        this.splitCell(0.5f, 0, 1);
                        this.splitCell(0.4f, 1, 2);
                        this.splitEvenly(0, 3, 2);
                    }
                    case 6 -> {
                        this.splitCell(2f / 3f, 0, 2);
                        this.splitCell(0.75f, 1, 1);
                        this.splitCell(0.5f, 0, 2);
                        this.splitCell(0.4f, 1, 1);
                        this.splitEvenly(0, 3, 1);
                    }
                    // The only case made of six splitCell calls; the 0.75 then 1f/3f pair sits in
                    // the middle.
                    case 7 -> {
                        this.splitCell(0.25f, 0, 2);
                        this.splitCell(2f / 3f, 1, 2);
                        this.splitCell(0.5f, 2, 1);
                        this.splitCell(0.75f, 1, 1);
                        this.splitCell(1f / 3f, 1, 1);
                        this.splitCell(0.5f, 0, 1);
                    }
                    // Starts with the same two calls as variant 6 case 7.
                    case 8 -> {
                        this.splitCell(0.25f, 0, 1);
                        this.splitCell(2f / 3f, 1, 1);
                        this.splitEvenly(2, 3, 2);
                        this.splitEvenly(0, 3, 2);
                    }
                }
            }
            // Cases 0 to 12; the default repeats case 2, not case 0.
            case 6 -> {
                switch (breakMode) {
                    case 0 -> {
                        this.splitGrid(0, 2, 1);
                    }
                    case 1 -> {
                        this.splitGrid(0, 1, 2);
                    }
                    // Cases 2 to 5 pair 0.5 with 2f/3f or 1f/3f in splitCross, in both orders.
                    // Each then makes two 0.5 splitCell calls with the same final argument.
                    case 2 -> {
                        this.splitCross(2f / 3f, 0.5f, 0);
                        this.splitCell(0.5f, 3, 2);
                        this.splitCell(0.5f, 2, 2);
                    }
                    case 3 -> {
                        this.splitCross(0.5f, 2f / 3f, 0);
                        this.splitCell(0.5f, 3, 1);
                        this.splitCell(0.5f, 1, 1);
                    }
                    case 4 -> {
                        this.splitCross(0.5f, 1f / 3f, 0);
                        this.splitCell(0.5f, 2, 1);
                        this.splitCell(0.5f, 0, 1);
                    }
                    case 5 -> {
                        this.splitCross(1f / 3f, 0.5f, 0);
                        this.splitCell(0.5f, 1, 2);
                        this.splitCell(0.5f, 0, 2);
                    }
                    case 6 -> {
                        this.splitCell(0.8f, 0, 1);
                        this.splitEvenly(1, 5, 2);
                    }
                    case 7 -> {
                        this.splitCell(0.25f, 0, 1);
                        this.splitCell(2f / 3f, 1, 1);
                        this.splitCell(0.25f, 1, 2);
                        this.splitCell(2f / 3f, 2, 2);
                        this.splitCell(0.5f, 4, 2);
                    }
                    // Cases 8 to 12 follow splitCross with two 0.5 splitCell calls on different
                    // final arguments. Cases 8 and 12 share splitCross(1f/3f, 1f/3f, 0) and differ
                    // only in those calls.
                    case 8 -> {
                        this.splitCross(1f / 3f, 1f / 3f, 0);
                        this.splitCell(0.5f, 1, 2);
                        this.splitCell(0.5f, 4, 1);
                    }
                    case 9 -> {
                        this.splitCross(2f / 3f, 1f / 3f, 0);
                        this.splitCell(0.5f, 3, 2);
                        this.splitCell(0.5f, 0, 1);
                    }
                    case 10 -> {
                        this.splitCross(2f / 3f, 2f / 3f, 0);
                        this.splitCell(0.5f, 2, 2);
                        this.splitCell(0.5f, 1, 1);
                    }
                    case 11 -> {
                        this.splitCross(1f / 3f, 2f / 3f, 0);
                        this.splitCell(0.5f, 3, 1);
                        this.splitCell(0.5f, 0, 2);
                    }
                    case 12 -> {
                        this.splitCross(1f / 3f, 1f / 3f, 0);
                        this.splitCell(0.5f, 2, 1);
                        this.splitCell(0.5f, 1, 2);
                    }
                    default -> {
                        this.splitCross(2f / 3f, 0.5f, 0);
                        this.splitCell(0.5f, 3, 2);
                        this.splitCell(0.5f, 2, 2);
                    }
                }
            }
            // Reached for any variant outside 0 to 6; its default repeats case 0.
            default -> {
                switch (breakMode) {
                    case 0 -> {
                        this.splitEvenly(0, 3, 1);
                    }
                    case 1 -> {
                        this.splitEvenly(0, 3, 2);
                    }
                    // Cases 2 to 5 each make two 0.5 splitCell calls, one with final 1 and one
                    // with final 2.
                    case 2 -> {
                        this.splitCell(0.5f, 0, 1);
                        this.splitCell(0.5f, 0, 2);
                    }
                    case 3 -> {
                        this.splitCell(0.5f, 0, 1);
                        this.splitCell(0.5f, 1, 2);
                    }
                    case 4 -> {
                        this.splitCell(0.5f, 0, 2);
                        this.splitCell(0.5f, 0, 1);
                    }
                    case 5 -> {
                        this.splitCell(0.5f, 0, 2);
                        this.splitCell(0.5f, 1, 1);
                    }
                    default -> {
                        this.splitEvenly(0, 3, 1);
                    }
                }
            }
        }
    }
}

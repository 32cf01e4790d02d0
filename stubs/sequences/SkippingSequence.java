// Stand-in for Kotlin's DropSequence: the elements of source after its first count elements.
package sequences;

import java.util.Iterator;

import app.collections.ElementIterator;
import kotlin.sequences.Sequence;

public final class SkippingSequence implements Sequence {
    public final Sequence source;
    public final int count;

    /**
     * A negative count is accepted here, whereas Kotlin's DropSequence throws.
     */
    public SkippingSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        return new ElementIterator(this);
    }
}

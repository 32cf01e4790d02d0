// Stand-in for the iterator of Kotlin's GeneratorSequence: the first value, then each next value from the one before, until null.
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.files.FileTree;
import functions.Mapper;
import kotlin.jvm.internal.markers.KMappedMarker;
import sources.ItemSource;

public final class SequenceIterator implements Iterator, KMappedMarker {
    public final FileTree owner;
    public Object nextItem;
    /** -2 not started, -1 to compute, 0 done, 1 item ready. */
    public int nextState = -2;

    public SequenceIterator(FileTree owner) {
        this.owner = owner;
    }

    private void calcNext() {
        nextItem = nextState == -2
                ? ((ItemSource) owner.source).invoke()
                : ((Mapper) owner.traversalOrder).invoke(nextItem);
        nextState = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState < 0) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState < 0) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextState = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

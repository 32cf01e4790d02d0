/*
 * Depth-first walk over a file tree, driven by a stack that holds one FileEntry per directory
 * level. advance looks at the top entry and pops it once it is used up. It pushes a new entry for
 * each subdirectory it meets, and stops at a plain file or at an entry's own root. hasNext and
 * next share a state machine: 0 means the next element is not fetched yet, 1 means current is
 * ready, 2 means the walk is done, and 3 means a fetch is running or threw. owner.traversalOrder
 * decides whether top-down or bottom-up entries are created.
 */
package app.files;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FileTreeIterator implements Iterator, KMappedMarker {
    public File current;
    public final FileTree owner;
    public final ArrayDeque stack;
    public int state;

    public FileTreeIterator(FileTree owner) {
        this.owner = owner;

        ArrayDeque stack = new ArrayDeque();
        this.stack = stack;

        // A root that is neither a directory nor a file, for example a missing path, starts in
        // state 2, so hasNext returns false at once.
        boolean directory = ((File) owner.source).isDirectory();
        File root = (File) owner.source;
        if (directory) {
            stack.push(createEntry(root));
        } else if (root.isFile()) {
            stack.push(new SingleFileEntry(root));
        } else {
            this.state = 2;
        }
    }

    public final DirectoryEntry createEntry(File root) {
        DirectoryEntry entry;

        TraversalOrder order = (TraversalOrder) owner.traversalOrder;

        // Ordinal 0 is TOP_DOWN and ordinal 1 is BOTTOM_UP, following the enum's declaration
        // order.
        switch (order.ordinal()) {
            case 0:
                entry = new TopDownEntry(this, root);
                return entry;

            case 1:
                entry = new BottomUpEntry(this, root);
                return entry;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;

        boolean result = true;
        switch (state) {
            case 0:
                result = this.advance();
                return result;
            
            case 1:
                // An element that is already fetched is kept, so repeated hasNext calls do not
                // skip anything.
                return result;
            
            case 2:
                return false;

            default:
                // State 3 is left behind only if advance threw part-way, and after that any
                // further use is refused.
                throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }
    }

    @Override
    public final Object next() {
        int state = this.state;
        
        // After hasNext has fetched an element, next hands it out and resets the state to 0, so
        // the following call fetches a new one.
        if (state == 1) {
            this.state = 0;
            return current;
        }

        // If hasNext was not called first, next fetches on its own and throws when the walk is
        // done.
        if ((state == 2) || !advance()) {
            throw new NoSuchElementException();
        }

        this.state = 0;
        return current;
    }

    public final boolean advance() {
        // Marks a fetch in progress; if anything below throws, the state stays at 3.
        state = 3;
        File current = null;

        // descend into subdirectories until a file, a directory's own entry or the end is reached
        while (true) {
            ArrayDeque stack = this.stack;
            FileEntry last = (FileEntry) stack.peek();
            if (last == null) {
                current = null;
                break;
            }
            current = last.nextFile();
            if (current == null) {
                stack.pop();
                continue;
            }
            // An entry's own root, or a child that is not a directory, is yielded. A child
            // directory is pushed instead and later yielded by its own entry. Example, bottom-up
            // over d containing file f: d's entry gives f, then d, then null, and the emptied
            // stack sets state 2.
            if (current.equals(last.rootFile) || !current.isDirectory()) {
                break;
            }

            int size = stack.size();
            FileTree stack1 = this.owner;
            stack1.getClass();
            // Depth cap: once the stack reaches Integer.MAX_VALUE entries, the directory is
            // yielded as it is instead of being entered.
            if (size >= Integer.MAX_VALUE) {
                break;
            }
            File file3 = current;
            stack.push(createEntry(file3));
        }

        if (current != null) {
            this.current = current;
            this.state = 1;
        } else {
            this.state = 2;
        }

        return this.state != 1 ? false : true;
    }

    @Override
    public final void remove() {
        // The walk is read-only, so removing elements is not allowed.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

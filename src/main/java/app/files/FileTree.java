/*
 * A Sequence with two modes, chosen by the constructor. Mode 0 walks a file tree bottom-up from a
 * root File. Mode 1 holds an ItemSource and a Mapper and iterates through SequenceIterator. Both
 * modes share the loosely typed source and traversalOrder fields.
 */
package app.files;

import functions.Mapper;
import kotlin.sequences.Sequence;
import sequences.SequenceIterator;
import sources.ItemSource;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;

public final class FileTree implements Sequence {
    public final int mode;
    public final Object source;
    public final Serializable traversalOrder;


    public FileTree(ItemSource store, Mapper field) {
        this.mode = 1;
        this.source = store;
        this.traversalOrder = field;
    }

    // file
    public FileTree(File root) {
        this.mode = 0;
        TraversalOrder order = TraversalOrder.BOTTOM_UP;

        this.source = root;
        this.traversalOrder = order;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh iterator, so the sequence can be walked more than once. Any
        // mode other than 0 takes the SequenceIterator branch.
        switch (mode) {
            case 0: {
                return new FileTreeIterator(this);
            }
            default: {
                return new SequenceIterator(this);
            }
        }
    }
}

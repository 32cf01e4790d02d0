/*
 * A Sequence over either an Iterable or a single ready Iterator. In any mode other than 0, each
 * iterator() call hands back the same Iterator object, so all callers share one pass.
 */
package app.collections;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class IteratorSource implements Sequence {
   // mode 0 wraps an Iterable, any other mode a ready Iterator
   public final int mode;
   public final Object source;

   public IteratorSource(Object source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   public final Iterator iterator() {
      switch (this.mode){
         case 0:
            return ((Iterable)this.source).iterator();
         default:
            return (Iterator) this.source;
      }
   }
}

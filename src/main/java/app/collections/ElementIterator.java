/*
 * A single iterator class serves three kinds of source, picked by the constructor. It walks an
 * AbstractList by index, walks an array by index, or drains an iterator after dropping a set
 * number of leading elements. In the third mode, both hasNext and next first finish any skipping
 * still pending, so the skip happens lazily on the first call. remove throws in all three modes.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.AbstractList;
import sequences.SkippingSequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ElementIterator implements Iterator, KMappedMarker {

   // 0: reads an AbstractList by index, 1: reads an array, 2: reads an iterator after skipping its first elements
   public final int mode;
   /**
    * Holds an AbstractList in mode 0, an Object[] in mode 1, and an Iterator in mode 2.
    */
   public final Object source;
   // next index in modes 0 and 1, elements still to skip in mode 2
   public int index;

   /**
    * In mode 2 the loop consumes elements and lowers index until it reaches zero or the source
    * runs dry. For example, with a skip count of 2 over a, b, c, the first call consumes a and b,
    * leaves index at 0, and returns true.
    */
   public final boolean hasNext() {
      switch (this.mode){
         case 0:
            return this.index < ((AbstractList)this.source).getSize();
         case 1:
            return this.index < ((Object[])this.source).length;
         default:
            while (true) {
               int remaining = this.index;
               Iterator iterator = (Iterator) this.source;
               if (remaining <= 0 || !iterator.hasNext()) {
                  return iterator.hasNext();
               }
               iterator.next();
               this.index--;
            }
      }
   }

   public final Object next() {
      switch (this.mode){
         case 0:
            {
               // Checking first means reading past the end throws NoSuchElementException, not the
               // list's own exception.
               if (!hasNext()) {
                  throw new NoSuchElementException();
               }
               int i = this.index++;
               return ((AbstractList)this.source).get(i);
            }
         case 1:
            try {
               // The post-increment runs before the array access fails, so the catch steps index
               // back. Repeated calls past the end then keep the same index and keep throwing
               // NoSuchElementException.
               return ((Object[]) this.source)[this.index++];
            } catch (ArrayIndexOutOfBoundsException e) {
               this.index--;
               throw new NoSuchElementException(e.getMessage());
            }
         default:
            while (true) {
               int remaining = this.index;
               Iterator iterator = (Iterator) this.source;
               if (remaining <= 0 || !iterator.hasNext()) {
                  // Once skipping is done, the call goes straight to the source. An exhausted
                  // source throws from its own next().
                  return iterator.next();
               }
               iterator.next();
               this.index--;
            }
      }
   }

   public final void remove() {
      switch (this.mode){
         case 0:
            {
               throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
         case 1:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   /**
    * Takes a new iterator from the sequence's source, and uses the sequence's count as the number
    * of elements still to skip.
    */
   public ElementIterator(SkippingSequence sequence) {
      this.mode = 2;
      this.source = sequence.source.iterator();
      this.index = sequence.count;
   }

   /**
    * Index starts at 0. A null array throws after mode has been set but before source is assigned.
    */
   public ElementIterator(Object[] array) {
      this.mode = 1;
      Intrinsics.checkNotNullParameter(array, "array");
      this.source = array;
   }

   public ElementIterator(AbstractList list) {
      this.mode = 0;
      this.source = list;
   }
}

/*
 * A read-only window over another AbstractList. Index i maps to source index offset + i, and the
 * size is fixed at construction as end - offset. Every read goes to the source, so changes made in
 * the source show through the window.
 */
package app.collections;

import app.image.InvalidTagMessages;
import kotlin.jvm.internal.Intrinsics;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class SubList extends AbstractList implements RandomAccess {
   public final int offset;
   public final int size;
   public final AbstractList source;

   public SubList(AbstractList list, int offset, int end) {
      super();
      Intrinsics.checkNotNullParameter(list, "list");
      this.source = list;
      this.offset = offset;
      com.bumptech.glide.aUx_2.new_(offset, end, list.getSize());
      this.size = end - offset;
   }

   public final int getSize() {
      return this.size;
   }

   public final Object get(int index) {
      int size = this.size;
      // Bounds are checked against the window's size, not the source's. For example, with offset 3
      // and size 2, get(1) reads source index 4 and get(2) throws.
      if (index >= 0 && index < size) {
         return this.source.get(this.offset + index);
      } else {
         throw new IndexOutOfBoundsException(InvalidTagMessages.buildMessage(index, size, "index: ", ", size: "));
      }
   }
}

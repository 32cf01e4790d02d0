/*
 * Static helpers over plain arrays: range copies through System.arraycopy, a membership test, null
 * filtering, clearing a range, and conversion to lists. Every helper that takes a receiver array
 * first checks it with Intrinsics, so a null array throws before any work is done. Ranges are
 * half-open, so start is included and end is excluded.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import lists.ProxyListProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public abstract class ArrayExtensions extends com.bumptech.glide.AUx_2 {
   /**
    * Adds the elements in array order, and equal elements collapse into one entry as HashSet rules
    * require. The destination set is not null-checked here.
    */
   public static final void addAllTo(Object[] source, HashSet destination) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      int length = source.length;

      for(int i = 0; i < length; ++i) {
         destination.add(source[i]);
      }

   }

   /**
    * Arrays.asList gives a list backed by the array. Writes through set() change the array, and
    * add or remove throws UnsupportedOperationException.
    */
   public static List asFixedList(Object[] source) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      List list = Arrays.asList(source);
      Intrinsics.checkNotNullExpressionValue(list, "asList(...)");
      return list;
   }

   /**
    * Copies endIndex - startIndex elements from source[startIndex] onward into destination at
    * destinationOffset. For example, start 2, end 5 and offset 0 copy three elements into
    * destination[0..2]. A negative length or a range outside either array makes arraycopy throw.
    */
   public static void copyByteRange(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      Intrinsics.checkNotNullParameter(destination, "destination");
      System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
   }

   public static void copyIntRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      Intrinsics.checkNotNullParameter(destination, "destination");
      System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
   }

   /**
    * Same half-open copy as the int and byte versions, but the parameters come in a different
    * order.
    */
   public static void copyObjectRange(Object[] source, int destinationOffset, Object[] destination, int startIndex, int endIndex) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      Intrinsics.checkNotNullParameter(destination, "destination");
      System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
   }

   // Bit 4 of the mask makes the copy start at index 0.
   public static void copyObjectRange$default(Object[] source, int startIndex, Object[] destination, int endIndex, int mask) {
      // The destination offset passed on is always 0, whatever the mask.
      copyObjectRange(source, 0, destination, (mask & 4) != 0 ? 0 : startIndex, endIndex);
   }

   /**
    * A null element is matched by identity against null slots, and any other element through its
    * own equals(). The method returns true at the first match and false after a full pass without
    * one, so an empty array gives false.
    */
   public static boolean containsElement(Object element, Object[] array) {
      Intrinsics.checkNotNullParameter(array, "<this>");
      if (element == null) {
         int length = array.length;

         for(int i = 0; i < length; ++i) {
            if (array[i] == null) {
               return i >= 0;
            }
         }
      } else {
         int length = array.length;

         for(int i = 0; i < length; ++i) {
            if (element.equals(array[i])) {
               return i >= 0;
            }
         }
      }

      return false;
   }

   /**
    * Builds a new list that keeps the non-null elements in their original order. An empty or
    * all-null array gives an empty list.
    */
   public static ArrayList filterNotNull(Object[] source) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      ArrayList list = new ArrayList();
      int length = source.length;

      for(int i = 0; i < length; ++i) {
         Object element = source[i];
         if (element != null) {
            list.add(element);
         }
      }

      return list;
   }

   /**
    * Sets slots fromIndex up to but not including toIndex to null. An out-of-range index makes
    * Arrays.fill throw.
    */
   public static void fillNulls(Object[] array, int fromIndex, int toIndex) {
      Intrinsics.checkNotNullParameter(array, "<this>");
      Arrays.fill(array, fromIndex, toIndex, (Object)null);
   }

   /**
    * Zero elements give the shared EmptyList.INSTANCE, one gives a singleton list, and more give a
    * new ArrayList copied from the array.
    */
   public static List toArrayList(Object[] source) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      int length = source.length;
      Object result;
      if (length != 0) {
         if (length != 1) {
            result = new ArrayList(new ArrayCollectionView(source, false));
         } else {
            result = ProxyListProvider.singletonList(source[0]);
         }
      } else {
         result = EmptyList.INSTANCE;
      }

      return (List)result;
   }
}

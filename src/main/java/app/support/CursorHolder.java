/*
 * Mutable box for one Cursor reference, null until something assigns it.
 */
package app.support;

import android.database.Cursor;

public final class CursorHolder {
   public Cursor cursor;

   public CursorHolder() {
   }
}

/*
 * Reads an integer keyed by name from a Context, with a variant that takes a boolean flag.
 */
package app.support;

import android.content.Context;

public interface IntFlagReader {
   int getInt(Context context, String name);

   int getIntFlag(Context context, String name, boolean flag);
}

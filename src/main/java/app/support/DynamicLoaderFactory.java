/*
 * Picks a DynamiteModule selection result for a named module, reading values through the given
 * IntFlagReader.
 */
package app.support;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public interface DynamicLoaderFactory {
   DynamiteModule.VersionPolicy.SelectionResult createLoader(Context context, String name, IntFlagReader reader);
}

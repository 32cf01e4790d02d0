package app.support;

import android.content.Context;

public interface DynamicLoaderFactory {
   /**
    * Builds a ModuleLoader for a name, using the reader for integer values.
    */
   ModuleLoader createLoader(Context context, String name, IntFlagReader reader);
}

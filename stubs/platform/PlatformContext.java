// Stand-in for an SDK wrapper of the application context.
package platform;

import android.content.Context;

public class PlatformContext {
    public final Context context;

    public PlatformContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}

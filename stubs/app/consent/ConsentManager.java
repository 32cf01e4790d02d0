// Stand-in for the consent SDK's consent information: no consent server here, so no form is
// loaded.
package app.consent;

import android.os.Handler;
import android.os.Looper;

public class ConsentManager {
    /** Guards loading. */
    public final Object lock = new Object();
    /** True while a consent info request is running. */
    public boolean loading;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Loads the privacy options form. */
    public final FormLoader formLoader = new FormLoader();

    public static final class FormLoader {
        /** Set when a load was asked for; there is no form to load. */
        public boolean requested;

        public void load() {
            requested = true;
        }
    }
}

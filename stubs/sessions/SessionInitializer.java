// Stand-in for the crash reporter's settings controller: settings are kept in memory (no server).
package sessions;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class SessionInitializer {
    public final Store store = new Store();
    public final Settings settings = new Settings();
    /** Completed once settings are available. */
    public final TaskCompletionSource ready = new TaskCompletionSource();
    public boolean started;

    public static void ensureStarted(SessionInitializer initializer) {
        initializer.started = true;
    }

    public static final class Settings {
        public String key = "existing_instance_identifier";
    }

    public static final class Store {
        public final Map<String, Object> values = new HashMap<>();

        public void save(String key, Object value) {
            values.put(key, value);
        }
    }
}

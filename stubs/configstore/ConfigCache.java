// Stand-in for Firebase Remote Config's in-memory value cache (ConfigCacheClient).
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCache {
    private PersonalizationPayload current;

    public synchronized PersonalizationPayload getCurrent() {
        return current;
    }

    /**
     * Only replaces the held value, while ConfigCacheClient's put also writes its file and returns
     * a Task.
     */
    public synchronized void put(PersonalizationPayload payload) {
        current = payload;
    }

    public synchronized void clear() {
        current = null;
    }

    public Task<PersonalizationPayload> get() {
        return Tasks.forResult(getCurrent());
    }
}

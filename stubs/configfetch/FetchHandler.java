// Stand-in for Firebase Remote Config's fetcher (ConfigFetchHandler): there is no server, so a fetch completes with no values.
package configfetch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import configstore.ConfigCache;
import configstore.PersonalizationPayload;

public class FetchHandler {
    public static final int[] backoffDurations = {2, 4, 8, 16, 32, 64, 128, 256};
    public static final long defaultMinimumFetchInterval = 12 * 60 * 60;
    public final Executor executor;
    public final ConfigCache configStore;
    public final FetchMetadata metadata;
    public final Map<String, String> customHeaders = new HashMap<>();

    public FetchHandler(Executor executor, ConfigCache configStore, FetchMetadata metadata) {
        this.executor = executor;
        this.configStore = configStore;
        this.metadata = metadata;
    }

    // Values fetched within the minimum interval are kept; otherwise the fetch gives an empty set.
    public Task<PersonalizationPayload> fetch(long minimumIntervalSeconds, Map<String, String> headers) {
        // The headers argument is ignored.
        long now = System.currentTimeMillis();
        PersonalizationPayload cached = configStore.getCurrent();
        long lastFetch = metadata.getLastFetchTime();
        if (cached != null && lastFetch >= 0 && now - lastFetch < minimumIntervalSeconds * 1000L) {
            return Tasks.forResult(cached);
        }
        // Always an empty set of values, made with no network call, while the real fetcher asks
        // the Remote Config server.
        PersonalizationPayload fetched = new PersonalizationPayload(new JSONObject(), new JSONObject(), now);
        configStore.put(fetched);
        metadata.setLastFetchTime(now);
        return Tasks.forResult(fetched);
    }
}

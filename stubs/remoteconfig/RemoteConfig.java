// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): no server; a fetch completes and activates, and each key reads as the static default unless the app sets defaults.
package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import configfetch.FetchHandler;
import configfetch.FetchMetadata;
import configstore.ConfigCache;
import configstore.ParameterReader;
import configstore.PersonalizationPayload;
import util.AppComponents;

public class RemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final ConfigCache fetchedCache = new ConfigCache();
    public final ConfigCache activeCache = new ConfigCache();
    public final ConfigCache defaultCache = new ConfigCache();
    public final FetchHandler fetchHandler;
    public final ParameterReader parameterReader;

    public RemoteConfig(Context context) {
        fetchHandler = new FetchHandler(executor, fetchedCache, new FetchMetadata(context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE)));
        parameterReader = new ParameterReader(executor, activeCache, defaultCache);
    }

    public static RemoteConfig getInstance() {
        return (RemoteConfig) AppComponents.getInstance().get(RemoteConfig.class);
    }

    // Makes the last fetched values the active ones; true when they were newer than the active ones.
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            PersonalizationPayload fetched = fetchedCache.getCurrent();
            PersonalizationPayload active = activeCache.getCurrent();
            // The SDK activates whenever the fetch time differs from the active one. This stub
            // also refuses a fetch that is older than the active values.
            if (fetched == null || (active != null && fetched.fetchTime <= active.fetchTime)) {
                return false;
            }
            activeCache.put(fetched);
            fetchedCache.clear();
            return true;
        });
    }

    public String getString(String key) {
        return parameterReader.getString(key);
    }

    public boolean getBoolean(String key) {
        return parameterReader.getBoolean(key);
    }

    public long getLong(String key) {
        return parameterReader.getLong(key);
    }
}

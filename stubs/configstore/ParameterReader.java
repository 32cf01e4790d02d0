// Stand-in for Firebase Remote Config's value reader (ConfigGetParameterHandler): active value, then default, then the static default.
package configstore;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

public class ParameterReader {
    public static final Pattern valuePattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern falsePattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    public final Executor executor;
    public final ConfigCache activeCache;
    public final ConfigCache defaultCache;
    public final Set<BiConsumer<String, PersonalizationPayload>> listeners = new CopyOnWriteArraySet<>();

    public ParameterReader(Executor executor, ConfigCache activeCache, ConfigCache defaultCache) {
        this.executor = executor;
        this.activeCache = activeCache;
        this.defaultCache = defaultCache;
    }

    public void addListener(BiConsumer<String, PersonalizationPayload> listener) {
        listeners.add(listener);
    }

    public void notifyListeners(String key, PersonalizationPayload payload) {
        if (payload == null) {
            return;
        }
        for (BiConsumer<String, PersonalizationPayload> listener : listeners) {
            executor.execute(() -> listener.accept(key, payload));
        }
    }

    private static String read(ConfigCache cache, String key) {
        PersonalizationPayload payload = cache.getCurrent();
        return payload == null || payload.configs.isNull(key) ? null : payload.configs.optString(key);
    }

    public String getString(String key) {
        String active = read(activeCache, key);
        if (active != null) {
            notifyListeners(key, activeCache.getCurrent());
            return active;
        }
        String value = read(defaultCache, key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        for (ConfigCache cache : new ConfigCache[] {activeCache, defaultCache}) {
            String value = read(cache, key);
            // A match here never notifies listeners, even for an active value, while
            // ConfigGetParameterHandler notifies them on an active match.
            if (value != null && valuePattern.matcher(value).matches()) {
                return true;
            }
            if (value != null && falsePattern.matcher(value).matches()) {
                return false;
            }
        }
        return false;
    }

    public long getLong(String key) {
        for (ConfigCache cache : new ConfigCache[] {activeCache, defaultCache}) {
            String value = read(cache, key);
            // An active value parsed here notifies no listeners, while ConfigGetParameterHandler
            // notifies them.
            if (value != null) {
                try {
                    return Long.parseLong(value);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return 0L;
    }
}

// Stand-in for DataStore's MutablePreferences: a key -> value map that refuses changes once frozen (handed back to the store).
package app.preferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreferencesSnapshot extends PreferencesBase {
    public final Map preferencesMap;
    public final AtomicBoolean frozen;

    public PreferencesSnapshot(Map preferencesMap, boolean startFrozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    public PreferencesSnapshot(boolean startFrozen) {
        this(new LinkedHashMap(), startFrozen);
    }

    public void put(PreferenceKey key, Object value) {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        preferencesMap.put(key, value);
    }

    public Object get(PreferenceKey key) {
        return preferencesMap.get(key);
    }

    public Map asMap() {
        return Collections.unmodifiableMap(preferencesMap);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferencesSnapshot && preferencesMap.equals(((PreferencesSnapshot) other).preferencesMap);
    }

    @Override
    public int hashCode() {
        return preferencesMap.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{\n");
        for (Object entry : preferencesMap.entrySet()) {
            sb.append(EntryFormatter.INSTANCE.invoke(entry)).append(",\n");
        }
        return sb.append('}').toString();
    }
}

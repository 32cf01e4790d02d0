/*
 * Resolves a named flag value. An explicit override wins; with no component registry the default
 * is returned; on the main thread the cached value is returned. Off the main thread, resolving
 * first refreshes the cached value of every flag in Keys.flags from that flag's own supplier,
 * writing each under the shared class-level lock, and then calls this flag's supplier directly.
 */
package app.measurement;

import java.util.List;

public final class LazyFlag {
    public static final Object refreshLock = new Object();
    public final Object instanceLock = new Object();
    public final Object defaultValue;
    public final Supplier fallback;
    public final String flagName;
    public volatile Object cachedValue = null;

    public LazyFlag(String flagName, Object defaultValue, Supplier fallback) {
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.fallback = fallback;
    }

    public final Object resolve(Object override) {
        synchronized (this.instanceLock) {
        }
        if (override != null) {
            return override;
        }
        if (ParamConstants.componentRegistry == null) {
            return this.defaultValue;
        }
        synchronized (refreshLock) {
            if (ComponentRegistryHolder.ComponentRegistry.isMainThread()) {
                // On the main thread no supplier is ever called, so a flag that has never been
                // refreshed yields its default.
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            for (LazyFlag lazyFlag : (List<LazyFlag>) Keys.flags) {
                if (ComponentRegistryHolder.ComponentRegistry.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // A supplier that throws IllegalStateException, or a missing supplier, leaves null
                // in the cache, so later main-thread reads fall back to the default.
                Object value = null;
                try {
                    Supplier source = lazyFlag.fallback;
                    if (source != null) {
                        value = source.getValue();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (refreshLock) {
                    lazyFlag.cachedValue = value;
                }
            }
        } catch (SecurityException ignored) {
        }
        // After the refresh this flag's supplier is called again rather than its cache being read;
        // an IllegalStateException or SecurityException from it yields the default.
        Supplier fallbackSource = this.fallback;
        if (fallbackSource == null) {
            return this.defaultValue;
        }
        try {
            return fallbackSource.getValue();
        } catch (IllegalStateException | SecurityException e) {
            return this.defaultValue;
        }
    }
}

// Stand-in for the measurement runtime's registry objects: the process registry and the default config lookup.
package app.measurement;

import android.os.Looper;

public final class ComponentRegistryHolder {
    private ComponentRegistryHolder() {
    }

    public static final class ComponentRegistry {
        public final int kind;

        public ComponentRegistry(int kind) {
            this.kind = kind;
        }

        public static boolean isMainThread() {
            return Looper.myLooper() == Looper.getMainLooper();
        }
    }

    // Looks up a remote value for a key; with no config service there is none.
    public static final class LazyFactory {
        public final int kind;

        public LazyFactory(int kind) {
            this.kind = kind;
        }

        public String lookup(String key, String namespace) {
            return null;
        }
    }
}

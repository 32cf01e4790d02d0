// Stand-in for the Firebase app and its component registry (FirebaseApp): holds the app context and the SDK components.
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import crash.CrashReporter;
import remoteconfig.RemoteConfig;

public class AppComponents {
    private static AppComponents instance;
    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppComponents(Context context) {
        this.context = context;
        components.put(CrashReporter.class, new CrashReporter());
        components.put(RemoteConfig.class, new RemoteConfig(context));
    }

    public static synchronized AppComponents initialize(Context context) {
        if (instance == null) {
            // The app is always built, whereas FirebaseApp.initializeApp returns null when the
            // resources hold no Firebase options.
            instance = new AppComponents(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static synchronized AppComponents getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppComponents is not initialized; call initialize(Context) first.");
        }
        return instance;
    }

    // The app is never deleted here, so the check always passes.
    public void checkNotDeleted() {
    }

    // Whether SDKs collect data by default: the manifest's firebase_data_collection_default_enabled, true when unset.
    public boolean getAutoInitSetting() {
        // Only the manifest is read here, whereas FirebaseApp first checks a value stored at
        // runtime and only then the manifest.
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("firebase_data_collection_default_enabled")) {
                return info.metaData.getBoolean("firebase_data_collection_default_enabled");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return true;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}

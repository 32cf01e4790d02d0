// Stand-in for Retrofit's Android platform: callbacks run on the main thread.
package rest;

import app.consent.MainThreadExecutor;

public final class PlatformDefaults {
    public static final MainThreadExecutor callbackExecutor = new MainThreadExecutor();
    public static final DefaultFactories factories = new DefaultFactories();
}

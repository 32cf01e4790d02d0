// Stand-in for the consent SDK's process start-time provider.
package app.consent;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.p1;

public final class UptimeProvider implements ServiceProvider {
    public static final UptimeProvider INSTANCE = new UptimeProvider();

    @Override
    public Object get() {
        return new p1(SystemClock.uptimeMillis());
    }
}

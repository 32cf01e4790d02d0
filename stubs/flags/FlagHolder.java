// Stand-in for the ads SDK's video statistics provider.
package flags;

import com.google.android.gms.internal.ads.z1_2;

import app.consent.ServiceProvider;

public final class FlagHolder implements ServiceProvider {
    public final int kind;

    public FlagHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new z1_2();
    }
}

// Stand-in for the consent SDK's instance provider: get() returns the instance it was given.
package instance;

import app.consent.ServiceProvider;

public final class InstanceFactory implements ServiceProvider {
    public final Object instance;
    public final int kind;

    public InstanceFactory(Object instance, int kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return instance;
    }
}

// Stand-in for the consent SDK's delegate provider: get() asks the provider set later in delegate.
package delegate;

import app.consent.LazyProvider;
import app.consent.ServiceProvider;

public final class DelegateFactory implements ServiceProvider {
    public final int kind;
    public LazyProvider delegate;

    public DelegateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}

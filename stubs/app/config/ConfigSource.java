// Stand-in for the Firebase components' OptionalProvider (a Provider that is also a Deferred): listeners get the provider once one is set.
package app.config;

import app.callback2.SupplierSetter;
import app.callback2.ValueSupplier;

public class ConfigSource implements ValueSupplier {
    /** The provider before one is set: supplies null. */
    public static final ValueSupplier EMPTY_PROVIDER = new ValueSupplier() {
        @Override
        public Object get() {
            return null;
        }
    };

    public volatile ValueSupplier provider = EMPTY_PROVIDER;
    /** Listeners waiting for the provider, chained into one. */
    public SupplierSetter handler;

    @Override
    public Object get() {
        return provider.get();
    }

    /** Hands the provider to the listener now if it is set, else when it is set. */
    public void addListener(final SupplierSetter listener) {
        ValueSupplier current = provider;
        if (current != EMPTY_PROVIDER) {
            listener.setSupplier(current);
            return;
        }
        ValueSupplier toRun = null;
        synchronized (this) {
            current = provider;
            if (current != EMPTY_PROVIDER) {
                toRun = current;
            } else {
                final SupplierSetter existing = handler;
                handler = existing == null ? listener : new SupplierSetter() {
                    @Override
                    public void setSupplier(ValueSupplier valueSupplier) {
                        existing.setSupplier(valueSupplier);
                        listener.setSupplier(valueSupplier);
                    }
                };
            }
        }
        if (toRun != null) {
            listener.setSupplier(toRun);
        }
    }
}

// Stand-in for the Google SDK's memoizing supplier: asks its delegate once and keeps the value (serializable form).
package suppliers;

import java.io.Serializable;

public final class MemoizingValueSupplier implements ValueSupplier, Serializable {
    public final ValueSupplier delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public MemoizingValueSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}

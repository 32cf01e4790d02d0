// Stand-in for the Google SDK's memoizing supplier: asks its delegate once, then drops the delegate.
package suppliers;

public final class SimpleMemoizingSupplier implements ValueSupplier {
    public volatile ValueSupplier delegate;
    private Object value;

    @Override
    public Object get() {
        ValueSupplier current = delegate;
        if (current != null) {
            synchronized (this) {
                if (delegate != null) {
                    value = delegate.get();
                    delegate = null;
                }
            }
        }
        return value;
    }
}

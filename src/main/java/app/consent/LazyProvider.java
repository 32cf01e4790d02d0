/*
 * Wraps a provider so that its value is computed on the first get and reused afterwards. Volatile
 * fields with double-checked locking let later calls return without taking the lock.
 */
package app.consent;

/**
 * {@code LazyProvider.of(Provider)} returns an object with {@link #get()} implemented so that the
 * result is initialized on first use
 */
public final class LazyProvider implements Provider2 {

    /**
     * This is a private sentinel distinct from every real value, so a delegate that returns null
     * still has its result cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ServiceProvider delegate;
    public volatile Object instance;

    public static LazyProvider of(ServiceProvider provider) {
        if ((Object) provider instanceof app.consent.LazyProvider) {
            // This collapses again any number of nestings that appear.
            return (app.consent.LazyProvider) (Object) provider;
        }

        app.consent.LazyProvider lazyProxyInstance = new app.consent.LazyProvider();
        lazyProxyInstance.instance = UNINITIALIZED;
        lazyProxyInstance.delegate = provider;

        return lazyProxyInstance;
    }

    @Override
    public final Object get() {
        Object getInstance = instance;
        if (getInstance == UNINITIALIZED) {

            synchronized (app.consent.LazyProvider.this) {
                getInstance = instance;
                if (getInstance == UNINITIALIZED) {
                    getInstance = delegate.get();
                    // Re-reading instance catches a recursive get made inside delegate.get that
                    // already stored a value: the same value is accepted, and a different one
                    // throws.
                    Object prevInstance = instance;

                    if (prevInstance == UNINITIALIZED
                            || prevInstance == getInstance) {
                        instance = getInstance;
                        // Clearing the delegate releases it for collection and ensures it is never
                        // called again.
                        delegate = null;
                    } else {

                        String msg = "Scoped provider was invoked recursively returning different "
                                + "results: "
                                + prevInstance
                                + " & "
                                + getInstance + ". This " + "is" + " " + "likely due to a circular" +
                                " dependency.";

                        throw new IllegalStateException(msg);
                    }
                }
            }
        }
        return getInstance;
    }

}

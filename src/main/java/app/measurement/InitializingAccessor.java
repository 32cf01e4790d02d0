/*
 * Adds a one-time initialization step to ServiceAccessor and counts created and initialized
 * instances on the shared owner.
 */
package app.measurement;

public abstract class InitializingAccessor extends ServiceAccessor {
    public boolean initialized;

    public abstract boolean onInitialize();

    public InitializingAccessor(ServiceState serviceState) {
        super(serviceState);
        this.owner.createdCount++;
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The boolean from onInitialize is ignored. If it throws, initialized stays false and the
        // count is not raised, so initialize can be called again.
        onInitialize();
        this.owner.initializedCount++;
        this.initialized = true;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}

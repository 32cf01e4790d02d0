/*
 * Base for host-owned components: each one adds itself to the host's componentCount when
 * constructed. It also keeps an initialized flag that the host's getters check before handing it
 * out.
 */
package app.measurement;

import app.measurement.ComponentBase;

public abstract class MeasurementComponent extends ComponentBase {
    public boolean initialized;

    public MeasurementComponent(final AppMeasurementService appMeasurementService) {
        super(appMeasurementService);
        ((AppMeasurementService) this.host).componentCount++;
    }

    public abstract boolean tryInitialize();

    /**
     * Throws on a second call once initialized is set; only a false result from tryInitialize sets
     * the flag and increments the host's pendingOperations.
     */
    public final void initialize() {
        if (!this.initialized) {
            if (!this.tryInitialize()) {
                ((AppMeasurementService) this.host).pendingOperations.incrementAndGet();
                this.initialized = true;
                return;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}

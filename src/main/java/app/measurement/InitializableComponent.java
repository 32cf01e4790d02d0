/*
 * Tracks one-time initialization: the constructor counts the component on its host, and initialize
 * runs the subclass hook once.
 */
package app.measurement;

/**
 * Base class for initializable services.
 */
public abstract class InitializableComponent extends AbstractSettingsAccessor {
  public boolean initialized;

  public InitializableComponent(AppMeasurementService service) {
    super(service);
    ((AppMeasurementService) host).componentCount++;
  }

  public final void checkInitialized() {
    if (!this.initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public final void initialize() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // Only a false result marks the component initialized and bumps the host's pending count; with
    // true it stays uninitialized and checkInitialized keeps throwing.
    if (!onInitialize()) {
      ((AppMeasurementService) host).pendingOperations.incrementAndGet();
      initialized = true;
    }
  }

  public abstract boolean onInitialize();
}

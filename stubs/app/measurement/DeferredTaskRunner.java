// Stand-in for the measurement service's binder implementation: the service whose store answers the queries.
package app.measurement;

public final class DeferredTaskRunner {
    public final ServiceState host;

    public DeferredTaskRunner(ServiceState host) {
        this.host = host;
    }
}

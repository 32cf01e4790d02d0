// Stand-in for the base of measurement components: holds the host and reaches its services through it.
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public class ComponentBase implements MeasurementHost {
    public final MeasurementHost host;

    public ComponentBase(MeasurementHost host) {
        this.host = host;
    }

    @Override
    public Context getContext() {
        return host.getContext();
    }

    @Override
    public Clock getClock() {
        return host.getClock();
    }

    @Override
    public AppLogger getLogger() {
        return host.getLogger();
    }

    @Override
    public TaskExecutor getTaskRunner() {
        return host.getTaskRunner();
    }

    @Override
    public ComponentRegistryHolder.ComponentRegistry getComponentRegistry() {
        return host.getComponentRegistry();
    }

    public void assertWorkerThread() {
        host.getTaskRunner().assertWorkerThread();
    }
}

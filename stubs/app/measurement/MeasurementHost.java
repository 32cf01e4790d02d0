// Stand-in for the measurement runtime's host view: what every measurement component reaches through its host.
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface MeasurementHost {
    Context getContext();

    Clock getClock();

    AppLogger getLogger();

    TaskExecutor getTaskRunner();

    ComponentRegistryHolder.ComponentRegistry getComponentRegistry();
}

// Stand-in for the measurement service's event entry: events are handed to the service state.
package app.measurement;

import com.google.android.gms.measurement.internal.zzbl;
import com.google.android.gms.measurement.internal.zzp;

public class ConfigHolder {
    public final ServiceState state;

    public ConfigHolder(ServiceState state) {
        this.state = state;
    }

    public void handleEvent(zzbl event, zzp app) {
        state.ensureStarted();
        state.logEventForApp(event, app.extends_);
    }
}

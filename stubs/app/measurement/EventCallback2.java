// Stand-in for the measurement runtime's event listener interface.
package app.measurement;

import android.os.Bundle;

public interface EventCallback2 {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}

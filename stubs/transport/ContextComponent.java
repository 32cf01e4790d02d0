// Stand-in for the data transport runtime's creation context: application context and the two clocks.
package transport;

import android.content.Context;

public class ContextComponent {
    public final Context context;
    public final Object wallClock;
    public final Object monotonicClock;

    public ContextComponent(Context context, Object wallClock, Object monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}

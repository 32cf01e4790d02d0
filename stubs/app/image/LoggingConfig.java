// Stand-in for Picasso's Dispatcher as its network broadcast receiver uses it: the dispatcher thread's handler (what 9 network change and 10 airplane mode go to).
package app.image;

import android.os.Handler;

public class LoggingConfig {
    public final Handler handler;

    public LoggingConfig(Handler handler) {
        this.handler = handler;
    }
}

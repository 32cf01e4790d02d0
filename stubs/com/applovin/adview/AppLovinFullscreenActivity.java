// Stand-in for AppLovin SDK internals: no AppLovin ad is loaded, so these hand-offs have nothing to do.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void for_(AppLovinFullscreenActivity activity, Long time) {
    }
}

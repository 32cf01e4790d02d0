// Stand-in for AppLovin SDK internals: no AppLovin ad is loaded, so these hand-offs have nothing to do.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.he;
import com.applovin.impl.mediation.ads.a;

public class MediationServiceImpl {
    public static void this_(MediationServiceImpl service, he adapter, g_2 parameters, Activity activity, a.a_2 listener) {
    }
}

// Stand-in for AppLovin SDK internals: no AppLovin ad is loaded, so these hand-offs have nothing to do.
package com.applovin.impl;

import com.applovin.impl.adview.b_2;

public class tr {
    public static void d(b_2 view) {
    }
}

// Stand-in for AppLovin SDK internals: no AppLovin ad is loaded, so these hand-offs have nothing to do.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public class b_2 {
    public static Object super_(tl source) { return null; }
    public static Object return_(tl source) { return null; }
    public static Object if__2(tl source) { return null; }
    public static Object switch_(tl source) { return null; }
    public static Object for_(tl source) { return null; }
    public static Object strictfp_(tl source) { return null; }
    public static Object abstract_(tl source) { return null; }
    public static Object package_(tl source) { return null; }
    public static Object private_(tl source) { return null; }
    public static Object this_(tl source) { return null; }
}

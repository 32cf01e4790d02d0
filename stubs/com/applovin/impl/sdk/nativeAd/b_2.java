// Stand-in for AppLovin SDK internals: no AppLovin ad is loaded, so these hand-offs have nothing to do.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void for_(b_2 target, AppLovinNativeAdImpl nativeAd) {
    }
}

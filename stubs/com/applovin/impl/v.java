// Stand-in for AppLovin SDK internals: no AppLovin ad is loaded, so these hand-offs have nothing to do.
package com.applovin.impl;

public class v {
    public static void if__2(v target, b_2 listener, String first, String second) {
    }

    public interface b_2 {
    }
}

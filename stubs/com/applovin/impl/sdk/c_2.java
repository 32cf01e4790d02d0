// Stand-in for AppLovin SDK internals: no AppLovin ad is loaded, so these hand-offs have nothing to do.
package com.applovin.impl.sdk;

import java.io.File;

public class c_2 {
    public static void for_(c_2 target, File file, c_3 request, a listener) {
    }

    public static class c_3 {
    }

    public interface a {
    }
}

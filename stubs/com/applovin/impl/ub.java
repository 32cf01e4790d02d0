// Stand-in for AppLovin SDK internals: no AppLovin ad is loaded, so these hand-offs have nothing to do.
package com.applovin.impl;

public class ub {
    public interface b_2 {
        void a(Object value);
    }
}

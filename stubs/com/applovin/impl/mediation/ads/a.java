// Stand-in for AppLovin SDK internals: no AppLovin ad is loaded, so these hand-offs have nothing to do.
package com.applovin.impl.mediation.ads;

public class a {
    public interface a_2 {
    }
}

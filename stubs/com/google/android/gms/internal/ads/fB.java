// Stand-in for the ads SDK's media source event holder.
package com.google.android.gms.internal.ads;

public class fB {
    public final Target for_ = new Target();

    public static final class Target {
        /** The listener. */
        public Object interface_;
    }
}

// Stand-in for the ads SDK's advertising id info: no id, no attribution.
package com.google.android.gms.internal.ads;

public class D0_2 {
    public final Attribution attribution = new Attribution();

    /** Advertising id. */
    public String J() {
        return "";
    }

    /** Id type. */
    public int y() {
        return 1;
    }

    /** Limit ad tracking. */
    public boolean v() {
        return false;
    }

    /** App set id. */
    public String K() {
        return "";
    }

    /** Attribution values. */
    public Attribution I() {
        return attribution;
    }

    public static final class Attribution {
        /** Attribution timestamp. */
        public String extends_() {
            return "";
        }

        /** Attribution. */
        public String package_() {
            return "";
        }

        /** Attribution key id. */
        public String private_() {
            return "";
        }
    }
}

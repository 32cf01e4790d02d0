// Stand-in for the ads SDK's audio capabilities receiver: keeps the latest capabilities.
package com.google.android.gms.internal.ads;

public class D8 {
    /** Audio attributes. */
    public Object interface_;
    /** Routed device. */
    public Object volatile_;
    public Object capabilities;

    /** Takes new capabilities. */
    public void break_(Object capabilities) {
        this.capabilities = capabilities;
    }
}

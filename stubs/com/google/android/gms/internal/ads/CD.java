// Stand-in for the ads SDK's track format comparison bound to the track selector.
package com.google.android.gms.internal.ads;

public final class CD {
    public final ND selector;

    public CD(ND selector) {
        this.selector = selector;
    }
}

// Stand-in for the ads SDK's audio offload support flags.
package com.google.android.gms.internal.ads;

public final class KB {
    public final Object flags;

    public KB(Object flags) {
        this.flags = flags;
    }
}

// Stand-in for the ads SDK's event message builder.
package com.google.android.gms.internal.ads;

public final class ry {
    /** The message being built. */
    public final p0_2 finally_ = new p0_2();

    /** Readies the message for a change. */
    public void try_() {
    }
}

// Stand-in for the ads SDK's ChaCha20 key stream.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public abstract class Xu {
    /** Initial block counter. */
    public int if__2;

    /** Key stream block for a counter and nonce. */
    public abstract ByteBuffer class_(int counter, byte[] nonce);

    /** Nonce length in bytes. */
    public abstract int goto_();
}

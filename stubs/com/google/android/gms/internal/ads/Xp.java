// Stand-in for the ads SDK's crypto and error helpers.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Xp {
    /** Stores the first error. */
    public static void throw_(AtomicReference pending, RuntimeException error) {
        pending.compareAndSet(null, error);
    }

    /** Poly1305 tag of data under a 32-byte key. */
    public static byte[] return_(byte[] key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("Poly1305");
        mac.init(new SecretKeySpec(key, "Poly1305"));
        return mac.doFinal(data);
    }

    /** XORs length bytes of input with the key stream into output. */
    public static void super_(ByteBuffer output, ByteBuffer input, ByteBuffer keyStream, int length) {
        for (int i = 0; i < length; i++) {
            output.put((byte) (input.get() ^ keyStream.get()));
        }
    }
}

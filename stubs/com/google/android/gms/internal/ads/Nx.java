// Stand-in for the ads SDK's crypto engine factory: ciphers from the platform.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class Nx {
    public static final Nx for_ = new Nx();

    public final Engine if__2 = new Engine();

    public static final class Engine {
        /** A cipher for the transformation. */
        public Object class_(String transformation) throws GeneralSecurityException {
            // Uses the default provider only, not the Zo.else_ providers that the real factory
            // tries first.
            return Cipher.getInstance(transformation);
        }
    }
}

// Stand-in for the image loader's pooled message digest holder.
package app.measurement;

import java.security.MessageDigest;

public final class Hashing {
    private Hashing() {
    }

    public static final class DigestHolder {
        public final MessageDigest messageDigest;

        public DigestHolder(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }
    }
}

/*
 * Wraps a non-null name as a value object whose equality, hash and text form all come from that
 * name alone.
 */
package app.encoding;

import app.image.InvalidTagMessages;

public final class Encoding {
    public final String name;

    /**
     * Rejecting null here lets equals and hashCode call methods on name without null checks.
     */
    public Encoding(String str) {
        if (str != null) {
            this.name = str;
            return;
        }
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return InvalidTagMessages.appendAndBuild(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}

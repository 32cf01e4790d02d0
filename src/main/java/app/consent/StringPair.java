/*
 * Immutable holder for a key string and a value string.
 */
package app.consent;

public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
}

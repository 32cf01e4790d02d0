/*
 * Declares one lookup that maps a key and value to a resolved string.
 */
package app.measurement;

public interface ValueResolver {

    String resolve(final String key, final String value);
}

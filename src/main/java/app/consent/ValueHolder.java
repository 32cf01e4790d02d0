/*
 * Immutable wrapper around one BackgroundExecutor reference, set at construction.
 */
package app.consent;

public final class ValueHolder {
    public final BackgroundExecutor value;

    public ValueHolder(final BackgroundExecutor value) {
        this.value = value;
    }
}

/*
 * Three event priorities; ordinals follow declaration order, so DEFAULT is zero.
 */
package app.encoding;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    private Priority() {
    }
}

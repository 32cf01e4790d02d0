package app.files;

/**
 * Sets whether a walk reports a directory before or after its contents.
 */
public enum TraversalOrder {
    /**
     * A directory is visited before its contents.
     */
    TOP_DOWN,

    /**
     * A directory is visited after its contents.
     */
    BOTTOM_UP
}

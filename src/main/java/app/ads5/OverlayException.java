package app.ads5;

/**
 * Checked exception for overlay failures, with a message-only constructor and a message-plus-cause
 * constructor.
 */
public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }

    public OverlayException(String message, Throwable cause) {
        super(message, cause);
    }
}

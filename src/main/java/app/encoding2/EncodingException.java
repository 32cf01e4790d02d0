/*
 * Unchecked exception carrying a message and an optional cause.
 */
package app.encoding2;

public final class EncodingException extends RuntimeException {
    public EncodingException(String str) {
        super(str);
    }

    public EncodingException(String str, Throwable th) {
        super(str, th);
    }
}

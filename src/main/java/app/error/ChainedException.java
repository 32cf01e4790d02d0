/*
 * Unchecked exception that always carries a message and a cause.
 */
package app.error;

public final class ChainedException extends RuntimeException {
    public ChainedException(String str, Throwable th) {
        super(str, th);
    }
}

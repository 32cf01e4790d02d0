/*
 * A mutable pair of an integer error code and a message.
 */
package app.consent;

public final class FormErrorData {
    public int code;
    public String message;
}

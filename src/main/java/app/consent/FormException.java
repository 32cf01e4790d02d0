/*
 * A checked exception that holds an integer error code and may wrap an IOException cause.
 */
package app.consent;

import com.google.android.ump.FormError;

import java.io.IOException;

public final class FormException extends Exception {
    public final int errorCode;

    public FormException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public final FormError toFormError() {
        if (getCause() == null) {
            getMessage();
        } else {
            getMessage();
            getCause();
        }
        // The FormError is built from the code and message only, so the cause is not carried over.
        return new FormError(this.errorCode, getMessage());
    }

    public FormException(int errorCode, IOException cause, String message) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}

/*
 * Holds one Serializable value in a final field; ResultContract returns it as a synchronous
 * result.
 */
package app.result;

import java.io.Serializable;

public final class ResultWrapper {
    public final Serializable value;

    public ResultWrapper(final Serializable value) {
        this.value = value;
    }
}

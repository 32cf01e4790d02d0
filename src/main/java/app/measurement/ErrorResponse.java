/*
 * Immutable result that carries a name, a numeric code, a parameter map and an optional error
 * object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.LpT3_2;

import java.util.Collections;
import java.util.Map;

public final class ErrorResponse {
    public final int code;
    public final LpT3_2 error;
    public final String name;
    public final Map params;

    public ErrorResponse(String name, int code) {
        // The short form passes an empty map and a null error, so params is not null when this
        // constructor is used.
        this(name, Collections.emptyMap(), code, null);
    }

    public ErrorResponse(String name, Map params, int code, LpT3_2 error) {
        this.name = name;
        this.params = params;
        this.code = code;
        this.error = error;
    }
}

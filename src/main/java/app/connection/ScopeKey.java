/*
 * Optional API options keyed by a nullable scope name, with equality and hashing based on that
 * name alone.
 */
package app.connection;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;

public final class ScopeKey implements Api.ApiOptions.Optional {
    /**
     * Shared instance built with a null scope name.
     */
    public static final ScopeKey EMPTY_KEY = new ScopeKey(null);
    public final String scopeName;

    public ScopeKey(String scopeName) {
        this.scopeName = scopeName;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        }

        if(!(o instanceof ScopeKey)) {
            return false;
        }

        return Preconditions.equalsObjects(this.scopeName, ((ScopeKey)o).scopeName);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts a null element, so a null name hashes without a separate check.
        return Arrays.hashCode(new Object[]{this.scopeName});
    }
}

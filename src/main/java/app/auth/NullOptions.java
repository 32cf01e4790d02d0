/*
 * Provides one shared optional API-options value with no state of its own. Equality and hash code
 * use only fixed values, so neither depends on anything an instance holds.
 */
package app.auth;

import com.google.android.gms.common.api.Api;

import app.connection.Preconditions;

import java.util.Arrays;

public final class NullOptions implements Api.ApiOptions.Optional {

  public static final NullOptions INSTANCE = new NullOptions();

  /**
   * Returns true for the same reference and false for anything that is not a NullOptions. For any
   * other instance, every comparison passes the same pair of nulls, so no field of either object
   * affects the result.
   */
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }

    if (!(object instanceof NullOptions)) {
      return false;
    }

    NullOptions nullOptions = (NullOptions) object;
    nullOptions.getClass();

    return Preconditions.equalsObjects(null, null)
        && Preconditions.equalsObjects(null, null)
        && Preconditions.equalsObjects(null, null)
        && Preconditions.equalsObjects(null, null)
        && Preconditions.equalsObjects(null, null);
  }

  /**
   * Builds the same nine-element array on every call, so every instance gets the same hash code.
   */
  public final int hashCode() {
    Object[] objectArray = new Object[9];
    objectArray[0] = false;
    objectArray[1] = false;
    objectArray[2] = null;
    objectArray[3] = false;
    objectArray[4] = false;
    objectArray[5] = null;
    objectArray[6] = null;
    objectArray[7] = null;
    objectArray[8] = null;
    return Arrays.hashCode(objectArray);
  }
}

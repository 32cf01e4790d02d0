/*
 * Concrete subclass of ha that adds no members of its own.
 */
package app.util2;

import com.google.android.gms.internal.ads.ha;

public final class ResponseCallback extends ha {
}

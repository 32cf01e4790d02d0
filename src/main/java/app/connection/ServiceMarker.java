/*
 * Marker interface adding no methods to IInterface; ServiceProxy2 implements it.
 */
package app.connection;

import android.os.IInterface;

public interface ServiceMarker extends IInterface {
}

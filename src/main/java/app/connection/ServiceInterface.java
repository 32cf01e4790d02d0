/*
 * Marker IInterface with no methods of its own, implemented by ServiceProxy.
 */
package app.connection;

import android.os.IInterface;

public abstract interface ServiceInterface extends IInterface {}

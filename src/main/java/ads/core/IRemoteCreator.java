/*
 * Binder interface type that declares no methods beyond those of IInterface.
 */
package ads.core;

import android.os.IInterface;

public interface IRemoteCreator extends IInterface {
}

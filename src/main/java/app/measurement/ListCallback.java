package app.measurement;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Used as parameter in fetchBundle.
 */
public interface ListCallback extends IInterface
{
	/**
	 * Receives the list produced by fetchBundle. It may throw RemoteException when called across
	 * processes.
	 */
	void onResult ( List list ) throws RemoteException;

}

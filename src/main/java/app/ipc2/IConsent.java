/*
 * Empty IInterface subtype, shared by the IConsent proxy and stub classes.
 */
package app.ipc2;

import android.os.IInterface;

public interface IConsent extends IInterface {

}

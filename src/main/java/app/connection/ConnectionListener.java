/*
 * Receives the platform bind callbacks for one ServiceClient connection attempt and forwards them
 * to the client's handler. Each message is tagged with the generation captured at construction, so
 * the handler can discard callbacks from an earlier attempt. The client's serviceCallbacks slot is
 * written under serviceLock on both connect and disconnect.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ConnectionListener implements ServiceConnection {
    public final ServiceClient client;
    public final int generation;

    public ConnectionListener(ServiceClient serviceClient, int i) {
        this.client = serviceClient;
        this.generation = i;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceClient serviceClient = this.client;
        // A null binder never reaches the broker lookup; the client is told through
        // scheduleStateCallback instead.
        if (iBinder == null) {
            ServiceClient.scheduleStateCallback(serviceClient);
            return;
        }
        synchronized (serviceClient.serviceLock) {
            // A binder from the same process may already be a BrokerProxy and is reused; otherwise
            // the raw binder is wrapped.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (queryLocalInterface != null && (queryLocalInterface instanceof BrokerProxy)) {
                serviceClient.serviceCallbacks = (BrokerProxy) queryLocalInterface;
            } else {
                serviceClient.serviceCallbacks = new BrokerProxy(iBinder);
            }
        }
        int i = this.generation;
        serviceClient.getClass();
        ItemClickListener handlerMessage = new ItemClickListener(serviceClient, 0, null);
        Handler handler = serviceClient.handler;
        // Kind 7 is applied by ConnectionHandler only while the client is still connecting and
        // this generation still matches.
        handler.sendMessage(handler.obtainMessage(7, i, -1, handlerMessage));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceClient serviceClient = this.client;
        synchronized (serviceClient.serviceLock) {
            serviceClient.serviceCallbacks = null;
        }
        int i = this.generation;
        Handler handler = serviceClient.handler;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}

package app.connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.common.internal.zzo;

/**
 * Handler callback for ConnectionManager, where msg.obj is always a service key (zzo). Both cases run
 * under the connections map's lock, so they cannot interleave with other users of that lock. Any
 * other what value returns false.
 */
public final class ConnectionHandler2 implements Handler.Callback {
    public final ConnectionManager manager;

    public ConnectionHandler2(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override  // android.os.Handler$Callback
    public final boolean handleMessage(Message msg) {
        switch(msg.what) {
            case 0: {
                // Drops an idle connection that no longer has any users.
                synchronized(this.manager.connections) {
                    zzo configKey = (zzo)msg.obj;
                    ServiceConnectionState connection = (ServiceConnectionState)this.manager.connections.get(configKey);
                    // The connection is dropped only while it has no users. An unknown key is
                    // ignored.
                    if(connection != null && connection.connections.isEmpty()) {
                        if(connection.bound) {
                            zzo boundKey = connection.configKey;
                            // Pending what-1 messages for this key are removed before unbinding.
                            // State 2 then also keeps case 1 from acting on it.
                            connection.manager.handler.removeMessages(1, boundKey);
                            ConnectionManager owner = connection.manager;
                            owner.transport.unbindService(owner.context, connection);
                            connection.bound = false;
                            connection.state = 2;
                        }

                        this.manager.connections.remove(configKey);
                    }
                }

                return true;
            }
            case 1: {
                // Reports a connection that is still pending as disconnected.
                synchronized(this.manager.connections) {
                    zzo configKey = (zzo)msg.obj;
                    ServiceConnectionState connection = (ServiceConnectionState)this.manager.connections.get(configKey);
                    // Acts only while the connection is still in state 3. Any other state ignores
                    // the message.
                    if(connection != null && connection.state == 3) {
                        String.valueOf(configKey);
                        new Exception();
                        ComponentName componentName = connection.componentName;
                        if(componentName == null) {
                            configKey.getClass();
                            componentName = null;
                        }

                        // With no component name, a placeholder is built from the key's package
                        // with the class name "unknown".
                        if(componentName == null) {
                            String pkg = configKey.zzc();
                            Preconditions.requireNonNullReference(pkg);
                            componentName = new ComponentName(pkg, "unknown");
                        }

                        connection.onServiceDisconnected(componentName);
                    }
                }

                return true;
            }
            default: {
                return false;
            }
        }
    }
}

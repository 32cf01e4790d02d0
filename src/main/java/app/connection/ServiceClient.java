/*
 * Base client that binds to a remote service through ConnectionManager and tracks progress in an
 * int state guarded by stateLock. setState drives binding: states 2 and 3 bind again with a fresh
 * ConnectionListener, state 1 unbinds, and state 4 needs a service interface. requestService then
 * asks the broker in serviceCallbacks for the service with a GetServiceRequest. Outcomes are not
 * returned inline but posted to a ConnectionHandler as messages tagged with the current
 * lookupCounter value. Subclasses supply the interface factory, descriptor and start action, and
 * may override scopes, extra args, features, account and minimum version.
 */
package app.connection;

import android.accounts.Account;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import activity.callbacks.TaskRunner;
import app.binding.ServiceInfo;
import app.lottie.ResourceHolder;
import app.upload.ExtendedClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.internal.zzo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ServiceClient {

    /**
     * Shared empty array. getRequiredFeatures returns it by default, and requestService always
     * writes it as field 10.
     */
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public final Context context;
    public final ConnectionManager supervisor;
    public final GoogleApiAvailabilityLight apiAvailability;
    public final ConnectionHandler handler;
    /**
     * Written as field 2 of every GetServiceRequest.
     */
    public final int clientId;
    public final BaseGmsClient.BaseConnectionCallbacks connectionListener;
    public final ResultCallback failedListener;
    /**
     * When null, bind gets the context's class name as the caller name instead.
     */
    public final String endpointPackage;
    /**
     * Held for every read and write of state, and while setState swaps connection and serviceInfo.
     */
    public final Object stateLock;
    /**
     * Held while disconnect clears serviceCallbacks and while requestService uses it.
     */
    public final Object serviceLock;
    /**
     * Callbacks that disconnect cancels and drops, under the list's own monitor.
     */
    public final ArrayList pendingCallbacks;

    /**
     * Starts at 1. isConnected treats 4 as connected, isConnecting treats 2 and 3 as in progress,
     * and getServiceInterface throws DeadObjectException on 5.
     */
    public int state;
    public ConnectionListener connection;
    public IGmsServiceBroker serviceCallbacks;
    public IInterface serviceInterface;
    public ServiceInfo serviceInfo;
    public BaseGmsClient.ConnectionProgressReportCallbacks connectionCallbacks;
    public ConnectionResult connectionResult;
    /**
     * Set to true by scheduleStateCallback when it finds state 3.
     */
    public boolean retryScheduled;
    public volatile String callingPackage;
    public volatile String connectionAction;
    public volatile zzk serviceFeatures;
    /**
     * Generation number. disconnect and each rebind of an existing connection advance it, and
     * every handler message and callback created here captures its value at that moment.
     */
    public final AtomicInteger lookupCounter;

    /**
     * The looper is only null-checked and used to create the ConnectionHandler that gets every
     * message posted here.
     */
    public ServiceClient(Context context, Looper looper, ConnectionManager supervisor, GoogleApiAvailabilityLight apiAvailability, int clientId, BaseGmsClient.BaseConnectionCallbacks connectionListener, ResultCallback failedListener, String endpointPackage) {
        this.stateLock = new Object();
        this.serviceLock = new Object();
        this.pendingCallbacks = new ArrayList();
        this.state = 1;
        this.connectionResult = null;
        this.retryScheduled = false;
        this.connectionAction = null;
        this.serviceFeatures = null;
        this.lookupCounter = new AtomicInteger(0);
        Preconditions.requireNonNull(context, "Context must not be null");
        this.context = context;
        Preconditions.requireNonNull(looper, "Looper must not be null");
        Preconditions.requireNonNull(supervisor, "Supervisor must not be null");
        this.supervisor = supervisor;
        Preconditions.requireNonNull(apiAvailability, "API availability must not be null");
        this.apiAvailability = apiAvailability;
        this.handler = new ConnectionHandler(this, looper);
        this.clientId = clientId;
        this.connectionListener = connectionListener;
        this.failedListener = failedListener;
        this.endpointPackage = endpointPackage;
    }

    public ServiceClient(int clientId, Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks connectionListener, ResultCallback failedListener) {
        // Uses the shared ConnectionManager and availability instances and no endpoint package.
        // Both listeners must be non-null here, unlike in the main constructor.
        this(context, looper, ConnectionManager.getInstance(context), GoogleApiAvailabilityLight.getInstance(), clientId, Preconditions.requireNonNullReference(connectionListener), Preconditions.requireNonNullReference(failedListener), null);
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public Bundle getGetServiceRequestExtraArgs() {
        return new Bundle();
    }

    public Set getScopes() {
        return Collections.emptySet();
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public Feature[] getRequiredFeatures() {
        return EMPTY_FEATURES;
    }

    public final String getConnectionAction() {
        return this.connectionAction;
    }

    /**
     * State 5 fails with DeadObjectException before the connected check. isConnected takes
     * stateLock again, which is allowed because Java monitors are reentrant.
     */
    public final IInterface getServiceInterface() throws DeadObjectException {
        Object lock = this.stateLock;
        synchronized (lock) {
            if (this.state == 5) {
                throw new DeadObjectException();
            }

            if(this.isConnected()) {
                IInterface service = this.serviceInterface;
                Preconditions.requireNonNull(service, "Client is connected but service is null");
                return service;
            }
            else {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
        }
    }

    public boolean requiresAccount() {
        return false;
    }

    /**
     * With this default, a minimum version of 212000000 selects dynamic lookup and 211699999 does
     * not.
     */
    public boolean requiresDynamicLookup() {
        return this.getMinApkVersion() >= 211700000;
    }

    public int getMinApkVersion() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    public Account getAccount() {
        return null;
    }

    public final boolean isConnected() {
        Object lock = this.stateLock;
        synchronized (lock) {
            return this.state == 4;
        }
    }

    public final boolean isConnecting() {
        Object lock = this.stateLock;
        synchronized (lock) {
            return this.state == 2 || this.state == 3;
        }
    }

    /**
     * Sets state and interface together under stateLock, then acts on the target: 1 unbinds, 2 or
     * 3 binds again, and 4 only needs the interface.
     */
    public final void setState(int newState, IInterface serviceInterface) {
        // A service interface is present exactly when the new state is "connected".
        Preconditions.checkArgument((newState == 4) == (serviceInterface != null));
        Object lock = this.stateLock;
        synchronized (lock) {
            this.state = newState;
            this.serviceInterface = serviceInterface;
            Bundle bundle = null;
            if (newState != 1) {
                if(newState == 2 || newState == 3) {
                    // A rebind first releases the previous listener and advances lookupCounter, so
                    // the new listener below gets the next generation.
                    ConnectionListener oldConnection = this.connection;
                    if(oldConnection != null && this.serviceInfo != null) {
                        String oldAction = this.serviceInfo.name;
                        Preconditions.requireNonNullReference(oldAction);
                        if (this.endpointPackage == null) {
                            this.context.getClass();
                        }

                        this.supervisor.unbind(oldAction, oldConnection, this.serviceInfo.flag);
                        this.lookupCounter.incrementAndGet();
                    }
                    ConnectionListener newConnection = this.connection = new ConnectionListener(this, this.lookupCounter.get());
                    boolean dynamicLookup = this.requiresDynamicLookup();
                    this.serviceInfo = new ServiceInfo(this.getStartServiceAction(), dynamicLookup);
                    // With the default requiresDynamicLookup, dynamic lookup already implies a
                    // version of at least 211700000. This throw is therefore reachable only when a
                    // subclass overrides requiresDynamicLookup.
                    if(dynamicLookup && this.getMinApkVersion() < 17895000) {
                        throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: " + this.serviceInfo.name);
                    }

                    ConnectionManager connectionManager = this.supervisor;
                    String startServiceAction = this.serviceInfo.name;
                    Preconditions.requireNonNullReference(startServiceAction);
                    String callerName = this.endpointPackage == null ? this.context.getClass().getName() : this.endpointPackage;
                    zzo key = new zzo(startServiceAction, 4225, this.serviceInfo.flag);

                    ConnectionResult result = connectionManager.bind(key, newConnection, callerName, null);
                    int statusCode = result.getErrorCode();

                    // Bind failures are posted, not thrown: message 7 carries an ItemClickListener
                    // with the status and, if present, the resolution under the key pendingIntent.
                    // For example, -1 is posted as 16.
                    if (statusCode != 0) {
                        String failedAction = this.serviceInfo.name;
                        if (statusCode == -1) {
                            statusCode = 16;
                        }
                        if(result.getResolution() != null) {
                            bundle = new Bundle();
                            bundle.putParcelable("pendingIntent", result.getResolution());
                        }

                        int lookupId = this.lookupCounter.get();
                        Message message = this.handler.obtainMessage(7, lookupId, -1, new ItemClickListener(this, statusCode, bundle));
                        this.handler.sendMessage(message);
                    }
                }
                else if (newState == 4) {
                    Preconditions.requireNonNullReference(serviceInterface);
                    IInterface service = (IInterface) serviceInterface;
                    System.currentTimeMillis();
                }
            }
            else if(this.connection != null) {
                // Moving to state 1 releases and drops the listener but keeps serviceInfo. Because
                // connection is now null, the next rebind skips the unbind step.
                String startServiceAction = this.serviceInfo.name;
                Preconditions.requireNonNullReference(startServiceAction);
                if(this.endpointPackage == null) {
                    this.context.getClass();
                }

                ConnectionManager connectionManager = this.supervisor;
                ConnectionListener oldConnection = this.connection;
                connectionManager.unbind(startServiceAction, oldConnection, this.serviceInfo.flag);
                this.connection = null;
            }
        }
    }

    public final void postOnHandler(ResourceHolder callback) {
        // The API manager's handler is not public; it runs on the supervisor's handler thread.
        new Handler(GmsClientSupervisor.getOrStartHandlerThread().getLooper()).post(new TaskRunner(callback, 8));
    }

    public final void setConnectionAction(String action) {
        this.connectionAction = action;
        // Stores the action in the volatile field before the disconnect runs.
        this.disconnect();
    }

    public final void disconnect() {
        // Advancing the counter first means everything created before this call carries an older
        // id than anything created after it.
        this.lookupCounter.incrementAndGet();
        synchronized (this.pendingCallbacks) {
            int size = this.pendingCallbacks.size();
            for (int i = 0; i < size; i++) {
                ((CallbackBase)this.pendingCallbacks.get(i)).cancel();
            }
            this.pendingCallbacks.clear();
        }
        Object lock = this.serviceLock;
        synchronized (lock) {
            this.serviceCallbacks = null;
        }
        // The last step releases the binding through setState's state-1 branch.
        this.setState(1, null);
    }

    public final void requestService(ServiceInterface service, Set scopes) {
        Bundle args = this.getGetServiceRequestExtraArgs();
        String callingPackage = Build.VERSION.SDK_INT >= 31 ? this.callingPackage : this.callingPackage;
        // GetServiceRequest has no public constructor: its fields are gathered here and the
        // request is read back from their parcel form by its own CREATOR.
        Scope[] requestScopes = new Scope[0];
        Account requestAccount = null;
        IBinder accountAccessor = null;
        // A null scope set sends an empty scope array.
        if(scopes != null) {
            requestScopes = (Scope[])scopes.toArray(new Scope[0]);
        }

        // When an account is required and getAccount returns null, a placeholder account is sent.
        // The caller's binder goes along only if service is non-null.
        if(this.requiresAccount()) {
            Account account = this.getAccount();
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }

            requestAccount = account;
            if(service != null) {
                accountAccessor = service.asBinder();
            }
        }

        Parcel fields = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(fields);
        SafeParcelWriter.writeInt(fields, 1, 6);
        SafeParcelWriter.writeInt(fields, 2, this.clientId);
        SafeParcelWriter.writeInt(fields, 3, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        SafeParcelWriter.writeString(fields, 4, this.context.getPackageName(), false);
        SafeParcelWriter.writeIBinder(fields, 5, accountAccessor, false);
        SafeParcelWriter.writeTypedArray(fields, 6, requestScopes, 0, false);
        SafeParcelWriter.writeBundle(fields, 7, args, false);
        SafeParcelWriter.writeParcelable(fields, 8, requestAccount, 0, false);
        SafeParcelWriter.writeTypedArray(fields, 10, ServiceClient.EMPTY_FEATURES, 0, false);
        SafeParcelWriter.writeTypedArray(fields, 11, this.getRequiredFeatures(), 0, false);
        SafeParcelWriter.writeBoolean(fields, 12, true);
        SafeParcelWriter.writeInt(fields, 13, 0);
        SafeParcelWriter.writeBoolean(fields, 14, this instanceof ExtendedClient);
        SafeParcelWriter.writeString(fields, 15, callingPackage, false);
        SafeParcelWriter.finishObjectHeader(fields, start);
        // Rewinds so CREATOR reads from the header just written. The parcel is recycled only after
        // the request has been read from it.
        fields.setDataPosition(0);
        GetServiceRequest request = GetServiceRequest.CREATOR.createFromParcel(fields);
        fields.recycle();

        try {
            Object lock = this.serviceLock;
            synchronized (lock) {
                // With no broker yet, or after disconnect cleared it, the request is dropped
                // without any message.
                if (this.serviceCallbacks != null) {
                    int lookupId = this.lookupCounter.get();
                    ServiceCallback serviceCallback = new ServiceCallback(this, lookupId);
                    this.serviceCallbacks.getService(serviceCallback, request);
                }
            }
            return;
        }
        catch(DeadObjectException e) {
            int lookupId = this.lookupCounter.get();
            Message message = this.handler.obtainMessage(6, lookupId, 3);
            this.handler.sendMessage(message);
            return;
        }
        catch(SecurityException e) {
            throw e;
        }
        catch(RemoteException | RuntimeException e) {
            // Other failures post message 1 with an InterfaceCheckCallback that carries status 8
            // and no binder.
            int lookupId = this.lookupCounter.get();
            Message message = this.handler.obtainMessage(1, lookupId, -1, new InterfaceCheckCallback(this, 8, null, null));
            this.handler.sendMessage(message);
            return;
        }
    }

    /**
     * Reads state under stateLock but acts outside it. State 3 sets retryScheduled and posts
     * message 5; any other state posts message 4. Both messages carry 16 as arg2 and the current
     * lookup id.
     */
    public static void scheduleStateCallback(ServiceClient client) {
        int currentState;
        synchronized (client.stateLock) {
            currentState = client.state;
        }
        int what;
        if (currentState == 3) {
            client.retryScheduled = true;
            what = 5;
        }
        else {
            what = 4;
        }

        Handler handler = client.handler;
        int lookupId = client.lookupCounter.get();
        handler.sendMessage(handler.obtainMessage(what, lookupId, 16));
    }

    /**
     * Throws the same RuntimeException whether the client is not connected or is connected but has
     * no serviceInfo.
     */
    public final void checkConnected() {
        if(this.isConnected()) {
            if(this.serviceInfo != null) {
                return;
            }
            throw new RuntimeException("Failed to connect when checking package");
        }
        else {
            throw new RuntimeException("Failed to connect when checking package");
        }
    }

    public final Feature[] getAvailableFeatures() {
        // Null until serviceFeatures is set; otherwise field 2 of that object is read through
        // ServiceCallback.
        zzk features = this.serviceFeatures;
        if(features == null) {
            return null;
        }
        return (Feature[]) ServiceCallback.readInfoField(features, 2);
    }

    public final void connectWithCallback(BaseGmsClient.ConnectionProgressReportCallbacks connectionCallbacks) {
        // The callbacks are stored before setState(2) starts the bind.
        this.connectionCallbacks = connectionCallbacks;
        this.setState(2, null);
    }

    public final void checkAvailabilityAndConnect() {
        int minApkVersion = this.getMinApkVersion();
        int status = this.apiAvailability.isGooglePlayServicesAvailable(this.context, minApkVersion);
        // A nonzero availability status unbinds via state 1, installs ClientConnectionCallbacks
        // and posts message 3 with the status as arg2. Status 0 starts connecting with the same
        // kind of callbacks.
        if (status != 0) {
            this.setState(1, null);
            this.connectionCallbacks = new ClientConnectionCallbacks(this);
            int lookupId = this.lookupCounter.get();
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(3, lookupId, status, null));
            return;
        }
        this.connectWithCallback(new ClientConnectionCallbacks(this));
    }

    // Moves to newState only if the client is still in expectedState.
    public static boolean setStateIf(ServiceClient client, int expectedState, int newState, IInterface serviceInterface) {
        Object lock = client.stateLock;
        // The check and setState run under one hold of stateLock, and setState's own block takes
        // it again, so no other thread can change state in between.
        synchronized (lock) {
            if (client.state != expectedState) {
                return false;
            } else {
                client.setState(newState, serviceInterface);
                return true;
            }
        }
    }
}

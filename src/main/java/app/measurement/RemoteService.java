/*
 * Declares the calls a client makes on a remote IInterface for user properties, conditional
 * properties, events, sessions and app data. Most calls identify the app with a zzp argument.
 * Results come back as return values, or through ListCallback for fetchBundle and EventCallback
 * for addListener.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzbl;
import com.google.android.gms.measurement.internal.zzop;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.measurement.internal.zzpm;

import java.util.List;

/**
 * Remote measurement interface. Every call reports a failure of the remote call as
 * RemoteException.
 */
public interface RemoteService extends IInterface
{
    /**
     * The result list arrives through the callback's onResult, not as a return value.
     */
    void fetchBundle( zzp app, Bundle options, ListCallback callback ) throws RemoteException;

    List queryUserPropertiesFiltered(
        @Nullable String origin, @Nullable String filter, @Nullable String group, boolean consent )
        throws RemoteException;

    List queryUserProperties(
        @Nullable String origin, @Nullable String filter, boolean consent, zzp app )
        throws RemoteException;

    /**
     * Takes a caller package name in place of the zzp argument that queryConditionalProperties
     * uses.
     */
    List queryConditionalPropertiesByOrigin( String callerPackage,
																			@Nullable String string, @Nullable String string2 ) throws RemoteException;

    void setUserProperty( zzpm property, zzp app ) throws RemoteException;

    /**
     * Returns a byte array; body is marked non-null.
     */
    byte[] performEvent( zzbl event, @NonNull String body ) throws RemoteException;

    List queryConditionalProperties(
        @Nullable String origin, @Nullable String group, zzp string ) throws RemoteException;

    String getAppInstanceId(zzp app) throws RemoteException;

    void logEvent( zzbl event, @NonNull zzp app ) throws RemoteException;

    /**
     * Overloaded with the zzag version below; the two differ in argument type and order, with zzp
     * first here and last there.
     */
    void setConditionalProperty( zzp app, zzae parcelable ) throws RemoteException;

		void sendEvents( Bundle bundle, zzp app ) throws RemoteException;

    void resetAppData( zzp app ) throws RemoteException;

    zzap getAppMetadata( zzp app ) throws RemoteException;

    void ensureInitialized( zzp app ) throws RemoteException;


    void setConditionalProperty( zzag property, zzp app ) throws RemoteException;

    void resetData( zzp app ) throws RemoteException;


    List fetchEvents( Bundle options, zzp item) throws RemoteException;

    void addListener(
			zzp app, @NonNull zzop listener, EventCallback callback ) throws RemoteException;


    void clearUserData( zzp app ) throws RemoteException;

    void unregisterApp( zzp app) throws RemoteException;

    /**
     * Takes no zzp argument; the event time is a long, and each string may be null.
     */
    void logEventTimed(
				long eventTime, @Nullable String origin, @Nullable String eventType,
				@Nullable String delay) throws RemoteException;

    void beginSession( zzp app ) throws RemoteException;

    void startNewSession( zzp app ) throws RemoteException;

}

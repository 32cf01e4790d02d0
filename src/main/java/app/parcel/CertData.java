/*
 * Serves a fixed certificate's bytes and hash over a Binder interface and compares itself with any
 * ConfigService, local or remote. The constructor stores only a hash of its 25-byte argument, and
 * subclasses supply the bytes through getBytes. equals checks the other side's getIntResult
 * against that hash first, then unwraps the other side's getSubInterface and compares the bytes.
 * handleTransaction answers transaction code 1 with the wrapped bytes and code 2 with the hash.
 */
package app.parcel;

import android.os.Parcel;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.connection.ConfigService;
import app.connection.Preconditions;
import app.parcel2.BinderStub;
import app.parcel2.ParcelUtils;

public abstract class CertData extends BinderStub
    implements ConfigService
{
    static public final int kind = 0;

    /**
     * Hash of the certificate bytes.
     */
    public final int hash;

    public CertData(
        byte[] bytes )
    {
        super( "com.google.android.gms.common.internal.ICertData" );
        // Any other length fails the precondition, and a null array throws on the length read
        // before the hash is taken.
        Preconditions.checkArgument( bytes.length == 25 );
        // The bytes themselves are not kept here, so getBytes must give the content these hashes
        // stand for.
        this.hash = Arrays.hashCode( bytes );
    }

    public static byte[] toBytes(
        String str )
    {
        try
        {
            // ISO-8859-1 maps each char to exactly one byte.
            return str.getBytes( "ISO-8859-1" );
        }
        catch( UnsupportedEncodingException e )
        {
            // Every Java platform must support ISO-8859-1, so this branch is not expected to run.
            throw new AssertionError( e );
        }
    }

    public abstract byte[] getBytes();

    @Override
    public final boolean equals(
        Object o )
    {
        // Accepting any ConfigService rather than only CertData lets a Binder proxy for a remote
        // certificate compare equal to a local one.
        if ( o != null && (o instanceof ConfigService) )
        {
            try
            {
                ConfigService other =
                    (ConfigService)o;
                // The cheap hash check comes first, so mismatches are rejected before the bytes
                // are fetched.
                if ( other.getIntResult() != hash )
                {
                    return false;
                }

                IObjectWrapper remote =
                    other.getSubInterface();
                // A null wrapper from the other side falls through to the final false.
                if ( remote != null )
                {
                    byte[] bytes =
                        (byte[]) ObjectWrapper.unwrap( remote );
                    return Arrays.equals( getBytes(), bytes );
                }
            }
            catch( RemoteException e )
            {
                // Do nothing
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return hash;
    }

    @Override
    public final IObjectWrapper getSubInterface()
    {
        final byte[] bytes =
                getBytes();

        return ObjectWrapper.wrap( bytes );
    }

    @Override
    public final int getIntResult()
    {
        return hash;
    }

    @Override
    public final boolean handleTransaction(
        int code,
        Parcel data,
        Parcel reply )
    {
        switch( code )
        {
        // Code 1 replies with the no-exception header, then the wrapped bytes written as a
        // nullable interface.
        case 1:
            IObjectWrapper remoteCreator =
                getSubInterface();
            reply.writeNoException();

            ParcelUtils.writeNullableInterface(
                reply, remoteCreator );
            return true;

        // Code 2 replies with the header, then the hash as one int.
        case 2:
            reply.writeNoException();
            reply.writeInt( getIntResult() );
            return true;

        default:
            // Unknown codes are left unhandled.
            return false;
        }
    }

}

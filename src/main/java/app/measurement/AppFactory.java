/*
 * Implements many callback interfaces in one class, and the kind value fixed by the constructor
 * picks the behavior of invoke, the ViewModel create overloads and getValue. It acts as a
 * ViewModel factory, a SQLite open-helper factory, a disk cache factory, a clock on elapsed
 * realtime, a stack-trace filter that trims repeated frame blocks, and a parser that returns a
 * fixed timing policy. applyCardPadding syncs a drawable with its CardView and then sets the
 * padding. The Context constructor sizes an HTTP disk cache from the total disk space.
 */
package app.measurement;

import android.content.Context;
import android.os.StatFs;
import android.os.SystemClock;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.A0_2;
import com.google.android.gms.internal.measurement.C0_2;
import com.google.android.gms.internal.measurement.G0_2;
import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.w0_2;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;

import app.manager.ManagerInstance;
import app.queue.BoundedQueue;
import app.session.ResultSupplier;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import app.tracing.StackTraceFilter;
import app.config.AttributeFlags;
import app.config.JsonParser;
import app.config.TimingInfo;

public class AppFactory
implements
	Supplier,
	JsonParser,
	StackTraceFilter,
	ViewModelProvider.Factory,
	ads.ActionCallback,
	SupportSQLiteOpenHelper.Factory,
	inject.InstanceProvider,
	ResultSupplier,
	DiskCache, DiskCache.Factory, clock.Clock
{
	public static AppFactory secondaryInstance;

	public static AppFactory mainInstance;

	/**
	 * Set once per instance. 13 turns on the saved-state ViewModel path, the Context constructor
	 * sets 10, and 0 to 7 pick the flag that getValue reads; any other value takes the fallback
	 * path of each switch.
	 */
	public final int kind;

	public AppFactory( int kind ) { this.kind = kind; }

	private void reset() {}

	private void release() {}

	@Override
	public void invoke()
	{
		switch ( kind )
		{
			case 10:
			default:
				break; // do nothing
		}
	}

	@Override
	public ViewModel create( Class modelClass, CreationExtras extras )
	{
		switch ( kind )
		{
			// When extras are given, kind 13 returns a new SavedStateHandlesVM whatever modelClass
			// asks for; every other kind ignores the extras and builds through create(Class).
			case 13: return new SavedStateHandlesVM();
		}

		return create( modelClass );
	}

	@Override
	public ViewModel create( Class modelClass )
	{
		switch ( kind)
		{
			default:
			{
				try
				{
					// Needs a no-argument constructor the caller may access: a missing one, an
					// abstract class or an inaccessible constructor ends in a RuntimeException
					// that names the class, and a non-ViewModel result fails the cast with
					// ClassCastException.
					final Object instance = modelClass.getDeclaredConstructor().newInstance();
					return (ViewModel)instance;
				}
				catch ( final NoSuchMethodException e )
				{
					throw new RuntimeException( "Cannot create an instance of " + modelClass, e );
				}
				catch ( final InstantiationException e )
				{
					throw new RuntimeException( "Cannot create an instance of " + modelClass, e );
				}
				catch ( final IllegalAccessException e )
				{
					throw new RuntimeException( "Cannot create an instance of " + modelClass, e );
				}
				catch ( final InvocationTargetException e )
				{
					throw rethrow( e );
				}
			}

			case 13: throw new UnsupportedOperationException(
				"`Factory.create(String, CreationExtras)` is not implemented. " +
					"You may need to override the method and provide a custom implementation. " +
					"Note that using `Factory.create(String)` is not supported and considered an error." );
		}
	}

	public ViewModel create( KClass modelClass, CreationExtras extras )
	{
		switch ( kind )
		{
			// Both branches convert the Kotlin class to its Java class and go through the
			// two-argument create, so kind 13 still yields SavedStateHandlesVM.
			case 13: return create( JvmClassMappingKt.getJavaClass( modelClass ), extras );
			default: return create( JvmClassMappingKt.getJavaClass( modelClass ),extras );
		}
	}

	/**
	 * Time since device startup.
	 */
	@Override
	public long now() { return SystemClock.elapsedRealtime(); }

	@Override
	public File get( Key proxy ) { return null; }

	@Override
	public DiskCache build()
	{
		return new DiskCacheAdapter();
	}

	@Override
	public void put( Key proxy, DiskCache.Writer reader )
	{

	}

	@Override
	public void delete( Key key ) { }

	@Override
	public void clear() { }

	/**
	 * Collapses repeated frame sequences, keeping at most 10 repeats of each.
	 */
	@Override
	public StackTraceElement[] filter( final StackTraceElement[] stackTrace )
	{
		// Maps each frame to the index where it last started a block. When a frame recurs len
		// frames later, the len frames from the earlier index are compared with the len frames
		// from here, and a match counts as one more repeat of that block.
		final HashMap<StackTraceElement, Integer> stack = new HashMap<>();
		final StackTraceElement[] tmp= new StackTraceElement[ stackTrace.length ];
		int stackSize = 0, count = 1;

		for ( int i = 0; i < stackTrace.length; ++i )
		{
			final StackTraceElement elem = stackTrace[ i ];
			final Integer find = stack.get( elem );
			int skip = 0;
			outer:
			{
				if ( find != null )
				{
					final int pos = find;
					final int len = i - pos;

					// A repeat is tested only when the whole candidate block fits before the end
					// of the trace; otherwise the frame is appended on its own.
					if ( i + len <= stackTrace.length )
					{
						boolean equals = true;

						for ( int j = 0; j < len; ++j )
							if ( !stackTrace[ pos + j ].equals( stackTrace[ i + j ] ) )
							{
								equals = false;
								break;
							}

						if ( equals )
						{
							final int n = i - find;

							// Only want to keep count at 10
							if ( count < 10 )
							{
								// Example: for one frame repeated 12 times, i=0 is appended and
								// i=1 to 9 are copied, which brings count to 10; the copies at
								// i=10 and 11 are dropped, so 10 frames remain.
								System.arraycopy( stackTrace, i, tmp, stackSize, n );
								stackSize += n;

								++count;
							}

							// skip plus the loop's own increment moves i past the whole block, so
							// n frames are consumed in one step whether they were copied or
							// dropped.
							skip = n - 1;
							break outer;
						}
					}
				}

				tmp[ stackSize ] = stackTrace[ i ];
				++stackSize;
				count = 1;
			}

			stack.put( elem, i );
			i += skip;
		}

		final StackTraceElement[] returnStackTrace= new StackTraceElement[ stackSize ];
		System.arraycopy( tmp, 0, returnStackTrace, 0, stackSize );

		if ( stackSize < stackTrace.length ) return returnStackTrace;
		return stackTrace;
	}

	@Override
	public Object get()
	{
		return new executor.TaskQueue( Executors.newSingleThreadExecutor(),
			3 );
	}

	@Override
	public Object getValue()
	{
		// Kinds 0 to 7 each call get() on a class's finally_ field and then read one value through
		// if__2(). Callers must cast the boxed result to Boolean, or to Integer for kind 2 and the
		// default.
		switch ( kind )
		{
			case 0: h0_2.finally_.get(); return ( ( Boolean ) j0_2.if__2.if__2() ).booleanValue();
			case 1: G0_2.finally_.get(); return ( ( Boolean ) I0_2.if__2.if__2() ).booleanValue();
			case 2: I_2.finally_.get(); return ( int ) ( ( Long ) K_2.x.if__2() ).longValue();
			case 3: n0_2.finally_.get(); return ( ( Boolean ) p0_2.case_.if__2() ).booleanValue();
			case 4: u0_2.finally_.get(); return ( ( Boolean ) w0_2.if__2.if__2() ).booleanValue();
			case 5: A0_2.finally_.get(); return ( ( Boolean ) C0_2.new_.if__2() ).booleanValue();
			case 6: A0_2.finally_.get(); return ( ( Boolean ) C0_2.else_.if__2() ).booleanValue();
			case 7: A0_2.finally_.get(); return ( ( Boolean ) C0_2.for_.if__2() ).booleanValue();
			default: I_2.finally_.get(); return ( int ) ( ( Long ) K_2.o.if__2() ).longValue();
		}
	}

	public static TimingInfo createPolicy( BoundedQueue timeProvider )
	{
		// The timeProvider argument is not read. The first TimingInfo value is the wall-clock time
		// plus 3600000 ms, one hour, taken at each call.
		final ManagerInstance provider = new ManagerInstance( 8, 3 );

		final AttributeFlags facets = new AttributeFlags( true, false,
			false );

		return new TimingInfo( System.currentTimeMillis() + 3600000,
			provider, facets,
			10.0, 1.2, 60);
	}

	@Override
	public TimingInfo parse( BoundedQueue timeProvider, JSONObject json )
	{
		// The JSON is not read: every call returns a fresh policy from createPolicy.
		return createPolicy( timeProvider );
	}

	@Override
	public SupportSQLiteOpenHelper create( SupportSQLiteOpenHelper.Configuration configuration )
	{
		final boolean lateRun = configuration.useNoBackupDirectory;

		final String namespace = configuration.name;

		final Context context = configuration.context;
		final SupportSQLiteOpenHelper.Callback limits = configuration.callback;

		return new FrameworkSQLiteOpenHelper( context, namespace, limits, lateRun );
	}

	public void applyCardPadding( com.google.android.gms.internal.measurement.nUL_2 delegate, final float radius )
	{
		final shape.PaddedRoundDrawable drawable = ( shape.PaddedRoundDrawable ) delegate.extends_;
		final CardView cardView = ( CardView ) delegate.finally_;

		final boolean useCompatPadding = cardView.getUseCompatPadding();

		final boolean preventCornerOverlap = cardView.getPreventCornerOverlap();

		// Exact comparison of the float and both flags, so refreshBounds and invalidateSelf run
		// only when something actually differs.
		if ( radius != drawable.size || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap )
		{
			drawable.size = radius;

			drawable.useCompatPadding = useCompatPadding;
			drawable.preventCornerOverlap = preventCornerOverlap;

			drawable.refreshBounds( null );
			drawable.invalidateSelf();
		}

		if ( !cardView.getUseCompatPadding() ) delegate.final_( 0, 0, 0, 0 );
		else
		{
			final shape.PaddedRoundDrawable drawable2 = ( shape.PaddedRoundDrawable ) delegate.extends_;

			final float f = drawable2.size;
			final float f2 = drawable2.cornerRadius;

			// Rounding up keeps the padding at or above the computed value, so 3.2 becomes 4.
			// Horizontal padding goes in the first and third arguments of final_, vertical padding
			// in the second and fourth.
			final int i = ( int ) Math.ceil( shape.PaddingMath.horizontalPadding( f, f2, cardView.getPreventCornerOverlap() ) );
			final int i2 = ( int ) Math.ceil( shape.PaddingMath.verticalPadding( f, f2, cardView.getPreventCornerOverlap() ) );

			delegate.final_( i, i2, i, i2 );
		}
	}
	/**
	 * Initializes an image files cache.
	 */
	public AppFactory( Context context )
	{
		kind = 10;

		// Reading the shared builder initializes its class.
		final StringBuilder keyBuilder = common.CacheUtils.keyBuilder;

		final File cache = new File( context.getApplicationContext().getCacheDir(), "picasso-cache" );

		if ( !cache.exists() ) cache.mkdirs();

		// Size the disk cache from the total disk space.
		long size = 1024 * 1024 * 5; // 5MB
		try
		{
			final StatFs statFs = new StatFs( cache.getAbsolutePath() );

			final long local_block_count = statFs.getBlockCountLong();
			final long local_block_size = statFs.getBlockSizeLong();

			size = local_block_count * local_block_size;
		}
		catch ( IllegalArgumentException ignored )
		{
		}

		// 2% of total space, capped at 50MB and raised to at least 5MB. 128MB total gives about
		// 2.6MB, raised to 5MB; 64GB gives about 1.37GB, capped to 50MB; the 5MB fallback gives
		// about 100KB, raised back to 5MB.
		size = Math.min( size / 50 /* 2% */, 1024 * 1024 * 50 /* 50MB */);
		size = Math.max( size, 1024 * 1024 * 5 /* 5MB */);

		final OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.cache( new Cache( cache, size ) );

		builder.build();
	}

	// Rethrows a checked exception without wrapping it.
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( final Throwable thrown ) throws T
	{
		throw ( T ) thrown;
	}
}

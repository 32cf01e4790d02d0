/*
 * Holds per-key state for a ServiceState owner: two bit sets indexed by element, the latest seen
 * second for each element, and a list of seconds for each element. The first constructor starts
 * empty with fresh set; the second adopts saved data and leaves fresh false. applyUpdate folds one
 * update's flags and times into these structures.
 */
package app.measurement;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.W;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Set;

import androidx.collection.ArrayMap;

public final class KeyState
{
    public final @NonNull BitSet enabled;
    public final @NonNull BitSet visible;
    public final @NonNull ArrayMap lastSeen;
    public final @NonNull ArrayMap history;

    public final @NonNull ServiceState owner;
    public final @NonNull String key;

    public com.google.android.gms.internal.measurement.Lpt3_2 source;

    public final boolean fresh;

    public KeyState( @NonNull ServiceState owner, @NonNull String key )
    {
        this.owner = owner;
        this.key = key;

        fresh = true;

        enabled = new BitSet();
        visible = new BitSet();
        lastSeen = new ArrayMap( 0 );
        history = new ArrayMap( 0 );
    }

    public KeyState( @NonNull ServiceState owner, @NonNull String key,
              com.google.android.gms.internal.measurement.Lpt3_2 segmentsLoaded,
              @NonNull BitSet enabled, @NonNull BitSet visible,
              @NonNull ArrayMap lastSeen, @NonNull ArrayMap history )
    {
        this.owner = owner;
        this.key = key;

        // The bit sets and lastSeen are kept by reference, so updates change the caller's objects.
        // history is rebuilt so that each Integer key maps to a new one-element list holding its
        // Long.
        this.enabled = enabled; this.visible = visible;
        this.lastSeen = lastSeen;

        this.history = new ArrayMap( 0 );
        for ( final Integer size: (Iterable<Integer>)(Set)history.keySet() )
        {
            final ArrayList times = new ArrayList();
            times.add( (Long)history.get( size ) );

            this.history.put( size, times );
        }

        fresh = false;

        source = segmentsLoaded;
    }

    public final void applyUpdate( final @NonNull KeyUpdate keyUpdate )
    {
        final int element;

        // Type 0 must carry a COm6_2 payload and any other type a Com7_2, or the cast throws
        // ClassCastException.
        switch ( keyUpdate.type )
        {
            case 0:
                element = ((com.google.android.gms.internal.measurement.COm6_2)keyUpdate.payload).native_();
                break;

            default:
                element = ((com.google.android.gms.internal.measurement.Com7_2)keyUpdate.payload).super_();
        }

        // A null Boolean leaves the bit unchanged; a negative element makes BitSet throw
        // IndexOutOfBoundsException.
        if ( keyUpdate.visible != null ) visible.set( element, keyUpdate.visible );
        if ( keyUpdate.enabled != null ) enabled.set( element, keyUpdate.enabled );

        final Long lastSeen;
        if ( keyUpdate.timestamp != null )
        {
            lastSeen = (Long)this.lastSeen.get( element );
            // Milliseconds become whole seconds, and only a later second replaces the stored one:
            // 12345 ms gives 12, which replaces 11 but not 15.
            final long sec = keyUpdate.timestamp / 1000;

            if ( lastSeen == null || sec > lastSeen ) this.lastSeen.put( element, sec );
        }

        if ( keyUpdate.time != null )
        {
            List times = (List)history.get( element );
            if ( times == null )
            {
                times = new ArrayList();
                history.put( element, times );
            }

            final boolean renewed;
            switch ( keyUpdate.type )
            {
                case 0: renewed = false; break;

                default: renewed = true;
            }

            // Non-zero types clear the list, so it keeps only the newest time. Type 0 clears it
            // only when the unique-timestamps flag is on and the payload's finally_() returns
            // true.
            if ( renewed ) times.clear();

            W.if__2();
            if ( ((AppMeasurementService)owner.service).metadata.isEnabled( this.key, Keys.UNIQUE_TIMESTAMPS ) )
            {
                final boolean appended;

                switch ( keyUpdate.type )
                {
                    case 0: appended = ((com.google.android.gms.internal.measurement.COm6_2)keyUpdate.payload).finally_(); break;

                    default: appended = false;
                }

                if ( appended ) times.clear();
            }

            W.if__2();
            // With the flag on, a second already in the list is skipped, so 12000 and 12900 leave
            // one entry of 12; with the flag off both append 12.
            if ( ((AppMeasurementService)owner.service).metadata.isEnabled( this.key, Keys.UNIQUE_TIMESTAMPS ) )
            {
                final long sec = keyUpdate.time / 1000;

                if ( !times.contains( sec ) ) times.add( sec );
            }
            else times.add( keyUpdate.time / 1000 );
        }
    }
}

/*
 * Captures the device's UTC offset in minutes and a lower-cased language and country tag in
 * tryInitialize; the getters call checkInitialized before returning them.
 */
package app.measurement;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import util.StringJoiner;

public final class MainComponent extends MeasurementComponent
{
    public MainComponent( final AppMeasurementService service )
    {
        super( service );
    }

    public long offsetMinutes;
    public String localeTag;

    @Override
    public final boolean tryInitialize()
    {
        final Calendar calendar = Calendar.getInstance();
        // Zone and daylight offsets are summed in milliseconds and truncated to minutes: 19800000
        // plus 0 gives 330.
        offsetMinutes = TimeUnit.MINUTES.convert( calendar.get( Calendar.ZONE_OFFSET ) +
                                                        calendar.get( Calendar.DST_OFFSET ),
            TimeUnit.MILLISECONDS );

        final Locale locale = Locale.getDefault();
        // Lower-casing with English rules keeps the result independent of the default locale's
        // case mapping.
        this.localeTag = StringJoiner.join( locale.getLanguage().toLowerCase( Locale.ENGLISH ),
                "-",
                locale.getCountry().toLowerCase( Locale.ENGLISH ) );

        return false;
    }

    public final long getOffsetMinutes()
    {
        checkInitialized();
        return offsetMinutes;
    }

    public final String getLocaleTag()
    {
        checkInitialized();
        return localeTag;
    }

}

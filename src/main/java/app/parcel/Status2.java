/*
 * Holds a success flag and an optional exception, fixed at construction.
 */
package app.parcel;

/**
 * Result holding a success flag and an optional exception.
 */
public class Status2
{
    /**
     * Shared successful result with no exception.
     */
    public static final Status2 SUCCESS =
            new Status2(true, null, null);

    public final boolean success;
    public final Exception exception;

    /**
     * The constructor stores success and exception only.
     */
    public Status2(
        final boolean success,
        final String networkUrl,
        final Exception exception )
    {
        this.success =
            success;

        this.exception =
            exception;
    }

    public void release()
    {
    }
}

// Stand-in for Picasso's Utils statics that the app's copies read (the main-thread key builder, package-private in the served Picasso).
package app.image;

public final class NetworkLogger {
    public static final StringBuilder LOG_BUILDER = new StringBuilder();
    /** The same builder (ConnectivityReceiver's name for it). */
    public static final StringBuilder builder = LOG_BUILDER;

    private NetworkLogger() {
    }
}

// Stand-in for a merged Play services data holder: the search ad request values and the sign-in client settings.
package app.http.headers;

public final class SignInOptions {
    /** Search ad request: query text, publisher id, app version, extra query parameters (TreeMap). */
    public Object query;
    public Object publisherId;
    public Object appVersion;
    public Object extraParams;
    /** Sign-in client settings: session id (Integer) and the real client package name. */
    public Object sessionId;
    public Object clientPackageName;
}

package app.http.headers;

/**
 * Holds headers together with a body; neither reference can be reassigned.
 */
public final class HeaderPair {
    public final Headers headers;
    public final Body body;
    public HeaderPair(Headers headers, Body body) {
        this.headers = headers;
        this.body = body;
    }
}

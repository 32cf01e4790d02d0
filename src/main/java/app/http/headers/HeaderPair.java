/*
 * Holds an okhttp Headers object and a RequestBody together as two public final fields.
 */
package app.http.headers;

import okhttp3.Headers;
import okhttp3.RequestBody;

public final class HeaderPair {
    public final Headers headers;
    public final RequestBody body;
    public HeaderPair(Headers headers, RequestBody body) {
        this.headers = headers;
        this.body = body;
    }
}

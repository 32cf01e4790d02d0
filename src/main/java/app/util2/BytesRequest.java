/*
 * Request subclass that sends a fixed byte body and header map, then turns the raw response bytes
 * into a String. The overrides supply the headers (an empty map when none were given) and the
 * body. They decode the response with the charset from Content-Type, then hand the decoded text,
 * optionally logged first, to the ResponseCallback passed in.
 */
package app.util2;

import com.google.android.gms.ads.internal.util.client.zzh;
import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.internal.ads.D_2;
import com.google.android.gms.internal.ads.L_2;
import com.google.android.gms.internal.ads.N_2;
import com.google.android.gms.internal.ads.Zo;
import com.google.android.gms.internal.ads.ha;

import network.ErrorListener;
import app.storage.MessagingStateHolder;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BytesRequest extends N_2 {
    public final ResponseCallback callback;
    public final byte[] body;
    public final zzl logger;
    public final HashMap headers;
    /**
     * Guards only the read of callback before delivery; the callback itself runs outside the lock.
     */
    public final Object lock = new Object();

    public BytesRequest(int method, String url, ResponseCallback callback, ErrorListener errorListener,
                        byte[] body, HashMap headers, zzl logger) {
        super(method, url, errorListener);
        this.body = body;
        this.headers = headers;
        this.logger = logger;
        this.callback = callback;
    }

    @Override
    public final Map new_() {
        HashMap headers = this.headers;
        return headers == null ? Collections.emptyMap() : headers;
    }

    @Override
    public final byte[] final_() {
        byte[] body = this.body;
        return body == null ? null : body;
    }

    @Override
    public final MessagingStateHolder if__2(L_2 response) {
        String text;
        byte[] bytes = response.for_;
        try {
            Map map = response.new_;
            // ISO-8859-1 is used when there is no header map, no Content-Type header or no charset
            // parameter.
            String charset = "ISO-8859-1";
            if (map != null) {
                // Take the charset parameter from the Content-Type header, if present
                String contentType = (String) map.get("Content-Type");
                if (contentType != null) {
                    // Example: "text/html; charset=UTF-8" splits into "text/html" and "
                    // charset=UTF-8"; the second piece trims and splits into charset and UTF-8, so
                    // UTF-8 is used. The header name and parameter name must match exactly, case
                    // included, and the first charset parameter wins.
                    String[] parts = contentType.split(";", 0);
                    for (int i = 1; i < parts.length; i++) {
                        String[] subParts = parts[i].trim().split("=", 0);
                        if (subParts.length == 2 && subParts[0].equals("charset")) {
                            charset = subParts[1];
                            break;
                        }
                    }
                }
            }
            text = new String(bytes, charset);
        } catch (UnsupportedEncodingException e) {
            // A charset name the runtime does not support falls back to the platform default
            // charset instead of failing the request.
            text = new String(bytes);
        }
        D_2 cacheEntry = Zo.package_(response);
        return new MessagingStateHolder(text, cacheEntry);
    }

    @Override
    public final void case_(Object obj) {
        String text = (String) obj;
        zzl logger = this.logger;
        // Logging happens only when zzl.new_() returns true. A null text skips logging but is
        // still delivered to the callback.
        if (zzl.new_() && text != null) {
            byte[] bytes = text.getBytes();
            logger.try_("onNetworkResponseBody", new zzh(bytes));
        }

        ha target;
        synchronized (lock) {
            target = callback;
        }
        target.new_(text);
    }
}

// Stand-in for the ads SDK's HTTP request base (method, URL, error listener, event log).
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;

public abstract class N_2 {
    public final int method;
    public final String url;
    public final Object errorListener;
    /** Event log. */
    public final EventLog extends_ = new EventLog();

    public N_2(int method, String url, Object errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Headers. */
    public Map new_() {
        return Collections.emptyMap();
    }

    /** Body. */
    public byte[] final_() {
        return null;
    }

    /** Parses a response. */
    public abstract Object if__2(L_2 response);

    /** Delivers a parsed response. */
    public abstract void case_(Object response);

    @Override
    public String toString() {
        return url;
    }

    public static final class EventLog {
        /** Adds a marker. */
        public void if__2(long threadId, String name) {
        }

        /** Finishes the log. */
        public void for_(String header) {
        }
    }
}

// Stand-in for the Google Mobile Ads search ad WebView host (its request values and signals).
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.f1_2;

import java.util.concurrent.Future;

import app.http.headers.SignInOptions;

public class zzu {
    /** Ad signals, once obtained. */
    public f1_2 volatile_;
    /** Pending ad signals. */
    public Future package_;
    /** Request values: query, publisher id, app version and extra parameters. */
    public SignInOptions abstract_;
    public Context private_;
    /** The WebView the request URL is loaded into. */
    public WebView continue_;
    /** Base URL of the request. */
    public String baseUrl = "";

    /** The base URL. */
    public String native_() {
        return baseUrl;
    }
}

/*
 * Builds an ad page URL off the main thread and loads it into the owner's WebView. doInBackground
 * waits for the owner's pending f1_2 value and stores it in volatile_. It then assembles a URI
 * from the owner's SignInOptions, rewrites that URI with the f1_2 value when one is present, and
 * returns the final string. onPostExecute, on the main thread, hands the string to the WebView.
 * All shared state lives on the zzu owner.
 */
package app.ads3;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.g1_2;
import com.google.android.gms.internal.ads.h4;

import app.http.headers.SignInOptions;

import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import util.StringJoiner;

public final class AdUrlLoader extends AsyncTask {
    public final zzu owner;

    public AdUrlLoader(zzu owner) {
        this.owner = owner;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Void[] voids = (Void[]) params;
        zzu host = this.owner;
        try {
            // Blocks for at most one second. On interruption, failure or timeout, volatile_ keeps
            // whatever it held before, so an older or null value is used below.
            host.volatile_ = (f1_2) host.package_.get(1000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException e) {
            zzo.this_(5);
        } catch (TimeoutException e) {
            zzo.this_(5);
        }
        // Throws NullPointerException here if the owner is null, before any URI work starts.
        host.getClass();
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https://").appendEncodedPath((String) h4.try_.public_());
        SignInOptions signInOptions = host.abstract_;
        builder.appendQueryParameter("query", (String) signInOptions.query);
        builder.appendQueryParameter("pubId", (String) signInOptions.publisherId);
        builder.appendQueryParameter("mappver", (String) signInOptions.appVersion);
        // A TreeMap iterates keys in sorted order, so extra parameters come after the three fixed
        // ones, alphabetically; e.g. keys b then a are appended as a, b.
        TreeMap treeMap = (TreeMap) signInOptions.extraParams;
        for (String str : (Set<String>) treeMap.keySet()) {
            builder.appendQueryParameter(str, (String) treeMap.get(str));
        }
        Uri build = builder.build();
        f1_2 adSignals = host.volatile_;
        if (adSignals != null) {
            try {
                // If this throws g1_2, the URI built above is used unchanged.
                build = f1_2.try_(build, adSignals.for_.for_(host.private_));
            } catch (g1_2 e) {
                zzo.this_(5);
            }
        }
        return StringJoiner.join(host.native_(), "#", build.getEncodedQuery());
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        WebView webView = this.owner.continue_;
        if (webView != null && str != null) {
            webView.loadUrl(str);
        }
    }
}

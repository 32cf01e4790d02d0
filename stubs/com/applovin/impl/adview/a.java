// Stand-in for AppLovin SDK internals: no AppLovin ad is loaded, so these hand-offs have nothing to do.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class a {
    public static void goto_(a view, AppLovinAd ad) {
    }

    public static void if__2(a view, MotionEvent event) {
    }

    public static void const_(a view, WebView webView) {
    }

    public static void else_(a view, String first, String second) {
    }
}

// Stand-in for AppLovin SDK internals: no AppLovin ad is loaded, so these hand-offs have nothing to do.
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class sb {
    public static void if__2(sb target, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
    }
}

// Stand-in for AppLovin SDK internals: no AppLovin ad is loaded, so these hand-offs have nothing to do.
package com.applovin.impl;

import android.app.Activity;

import com.applovin.impl.adview.a;

public class c5 {
    public static void for_(c5 target, a view, Activity activity, String detail) {
    }
}

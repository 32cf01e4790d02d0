// Stand-in for AppLovin SDK internals: no AppLovin ad is loaded, so these hand-offs have nothing to do.
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class x4 {
    public static void goto_(x4 target, View view, FrameLayout container, ViewTreeObserver observer, lPt3_2 listener) {
    }
}

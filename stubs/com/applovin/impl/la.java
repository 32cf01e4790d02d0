// Stand-in for AppLovin SDK internals: no AppLovin ad is loaded, so these hand-offs have nothing to do.
package com.applovin.impl;

import java.util.List;

import org.json.JSONObject;

public class la {
    public static void for_(la target, ka request, Object result, List items) {
    }

    public static void if__2(la target, String name, ka request, Object result, JSONObject json) {
    }
}

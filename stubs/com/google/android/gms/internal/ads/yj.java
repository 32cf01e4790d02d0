// Stand-in for the ads SDK's audio attributes: the platform AudioAttributes they stand for.
package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;

public class yj {
    public final Platform platform = new Platform();

    /** The platform attributes. */
    public Platform if__2() {
        return platform;
    }

    public static final class Platform {
        public final Object finally_ = new AudioAttributes.Builder().build();
    }
}

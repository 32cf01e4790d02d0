// Stand-in for the User Messaging Platform ConsentDebugSettings: not a test device, no debug geography.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    public final boolean testDevice;
    public final int debugGeography;

    ConsentDebugSettings(boolean testDevice, int debugGeography) {
        this.testDevice = testDevice;
        this.debugGeography = debugGeography;
    }

    public boolean isTestDevice() {
        return testDevice;
    }

    public int getDebugGeography() {
        return debugGeography;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            // Fixed: never a test device, debug geography 0; the UMP builder can set both.
            return new ConsentDebugSettings(false, 0);
        }
    }
}

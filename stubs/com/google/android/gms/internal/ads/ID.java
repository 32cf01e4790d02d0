// Stand-in for the ads SDK's spatializer state listener.
package com.google.android.gms.internal.ads;

import android.media.Spatializer;

public final class ID implements Spatializer.OnSpatializerStateChangedListener {
    public final ND selector;

    public ID(ND selector) {
        this.selector = selector;
    }

    /**
     * Both callbacks are empty here, while the real listener makes the selector re-evaluate its
     * audio track choice.
     */
    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    }
}

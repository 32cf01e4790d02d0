/*
 * Listener handed to the ads SDK for initialization completion; its single handler, if__2, reads
 * the App.preferences value into a local variable.
 */
package app.ads2;

import android.content.SharedPreferences;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import video.collage.maker.mix.merge.App;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    @Override
    public final void if__2() {
        SharedPreferences preferences = App.preferences;
    }
}

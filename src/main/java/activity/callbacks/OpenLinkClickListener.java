/*
 * Click handler for a splash-screen dialog. A non-empty URL opens in a VIEW intent and the splash
 * activity finishes, and the dialog is dismissed afterwards.
 */
package activity.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import video.collage.maker.mix.merge.activity.SplashActivity;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final AlertDialog dialog;
    public final String url;

    public OpenLinkClickListener(SplashActivity splashActivity, String str, AlertDialog alertDialog) {
        this.activity = splashActivity;
        this.url = str;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        String str = this.url;
        Dialog dialog = this.dialog;
        Handler handler = SplashActivity.handler;
        splashActivity.getClass();
        try {
            // An empty URL skips the launch, but the dialog is still dismissed below.
            if (!str.isEmpty()) {
                Uri parse = Uri.parse(str);
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                splashActivity.startActivity(intent);
                splashActivity.finish();
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }
        try {
            dialog.dismiss();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}

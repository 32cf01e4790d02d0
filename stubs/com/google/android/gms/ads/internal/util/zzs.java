// Stand-in for the Google Mobile Ads UI helpers: screen state, dialogs, opening links.
package com.google.android.gms.ads.internal.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class zzs {
    /** The screen is on and unlocked. */
    public boolean case_ = true;

    /** A dialog builder for ad debug messages. */
    public static AlertDialog.Builder catch_(Context context) {
        return new AlertDialog.Builder(context);
    }

    /** Opens a link in the browser. */
    public static void import_(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

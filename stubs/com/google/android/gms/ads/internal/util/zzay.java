// Stand-in for the ads SDK's debug dialog helper: shows a message on the main thread.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.util2.MessageDialogRunnable;

public class zzay {
    /** Shows a debug message dialog. */
    public static void case_(Context context, String message, boolean isError, boolean singleButton) {
        new Handler(Looper.getMainLooper()).post(new MessageDialogRunnable(context, message, isError, singleButton));
    }
}

/*
 * Logs ad events to analytics through AnalyticsLogger and checks HTTP header names and values.
 * logPaidEvent is the only method with state: it keeps a running revenue total in App.preferences
 * and mirrors it in App.totalRevenue. The header checks return normally or throw
 * IllegalArgumentException that names the character, its index and the text.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import com.google.android.gms.ads.AdValue;

import java.util.Locale;

import app.media2.AnalyticsLogger;

import video.collage.maker.mix.merge.App;

/**
 * Static ad helpers: paid events, impressions and clicks go to analytics. Paid revenue is summed
 * in KEY_CURRENT_TOTAL_REVENUE_001_AD (App.totalRevenue); each time the sum reaches 0.01 it is
 * reported as one Total_Ads_Revenue_001 event and starts again from zero.
 */
public final class AdsHelper {
    public static final String KEY_TOTAL_REVENUE = "KEY_CURRENT_TOTAL_REVENUE_001_AD";

    public static void logPaidEvent(Context context, AdValue adValue, String adUnitId, String adSource) {
        // Worked example: 25000 micros gives 0.025.
        double revenue = adValue.getValueMicros() / 1000000.0;
        Bundle params = new Bundle();
        params.putString("ad_platform", "AdMob");
        params.putString("ad_unit_name", adUnitId);
        params.putString("ad_source", adSource);
        params.putString("currency", adValue.getCurrencyCode());
        params.putDouble("value", revenue);
        params.putInt("precision", adValue.getPrecisionType());
        AnalyticsLogger.logAnalyticsEvent(params, "ad_impression");

        // Without preferences, the ad_impression event has already been sent, but the running
        // total is neither read nor changed.
        SharedPreferences preferences = App.preferences;
        if (preferences == null) {
            return;
        }
        float total = preferences.getFloat(KEY_TOTAL_REVENUE, 0.0f) + (float) revenue;
        // Worked example: a stored 0.004 plus 0.003 gives 0.007, which is kept. A further 0.005
        // makes 0.012, which is sent as one event, and the total starts again at 0.
        if (total >= 0.01f) {
            Bundle totalParams = new Bundle();
            totalParams.putDouble("value", total);
            totalParams.putString("currency", "USD");
            AnalyticsLogger.logAnalyticsEvent(totalParams, "Total_Ads_Revenue_001");
            total = 0.0f;
        }
        // The total is saved (0 after a report), and App.totalRevenue gets the same value.
        preferences.edit().putFloat(KEY_TOTAL_REVENUE, total).apply();
        App.totalRevenue = total;
    }

    public static void logAdImpression(Context context, String adUnitId) {
        Bundle params = new Bundle();
        params.putString("ad_unit_name", adUnitId);
        AnalyticsLogger.logAnalyticsEvent(params, "ad_shown");
    }

    public static void onBannerClicked(Context context, String adUnitId) {
        Bundle params = new Bundle();
        params.putString("ad_unit_name", adUnitId);
        AnalyticsLogger.logAnalyticsEvent(params, "ad_clicked");
    }

    /** An HTTP header name: not empty, visible ASCII only (HeadersBuilder.addSanitized). */
    public static void checkName(String name) {
        // A null name throws NullPointerException here rather than IllegalArgumentException.
        if (name.length() == 0) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Space, control characters and anything from 0x7f up are rejected. For example,
            // "Content Type" fails at index 7 with 0x20.
            if (c <= ' ' || c >= '\u007f') {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** An HTTP header value: tab or visible ASCII and spaces only. */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Space and tab pass, while other controls and non-ASCII fail. For example, "é" (0xe9)
            // is reported with its index and the header name.
            if ((c < ' ' && c != '\t') || c >= '\u007f') {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    /** EmojiCompat's font config from the installed emoji font provider, or null when there is none. */
    public static FontRequestEmojiCompatConfig findProvider(Context context) {
        return DefaultEmojiCompatConfig.create(context);
    }
}

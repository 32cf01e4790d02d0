/*
 * Runnable that performs one fixed action chosen by the opcode given at construction, mostly
 * starting, flushing or persisting parts of the Facebook app-events SDK. Each run reads only the
 * opcode, so one instance can be run repeatedly and always repeats the same action. Several
 * opcodes share an action, and a few only read a static field or do nothing.
 */
package app.events;

import com.applovin.impl.yp;
import android.app.ActivityManager;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.integrity.IntegrityManager;
import com.facebook.appevents.internal.SessionInfo;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;

import app.media.VideoListFragment;

import java.util.ArrayList;

import video.collage.maker.mix.merge.activity.AudioListActivity;

public final class EventTaskRunner implements Runnable {
    /**
     * Selects the branch in run; values outside 0 to 19, negatives included, fall to the default
     * branch.
     */
    public final int opcode;

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                ModelManager.enable();
                return;
            case 1:
                SuggestedEventsManager.enable();
                return;
            case 2:
                IntegrityManager.enable();
                return;
            case 3:
                // Reads the static field and discards it, with no other effect.
                int i = AudioListActivity.selectedPosition;
                return;
            case 4:
                // The alarm receiver's completion callback, which has nothing to do.
                return;
            // Calls a static method of the short-named class with no arguments.
            case 5:
                yp.c();
                return;
            case 6:
                AnalyticsUserIDStore.initStore();
                return;
            case 7:
                // Flushes the queued app events, tagging the flush with the timer reason.
                AppEventQueue.flush(FlushReason.TIMER);
                return;
            case 8:
                AppEventQueue.persistToDisk();
                return;
            case 9:
                // Requests app settings once per application id that currently has queued events;
                // an empty key set sends no requests.
                for (AccessTokenAppIdPair pair : AppEventQueue.getKeySet()) {
                    FetchedAppSettingsManager.queryAppSettings(pair.getApplicationId(), true);
                }
                return;
            case 10:
                UserDataStore.initStore();
                return;
            case 11:
                InAppPurchaseActivityLifecycleTracker.startIapLogging();
                return;
            // Same action as opcode 11.
            case 12:
                InAppPurchaseActivityLifecycleTracker.startIapLogging();
                return;
            case 13:
                InAppPurchaseAutoLogger.startIapLogging(FacebookSdk.getApplicationContext());
                return;
            // Same action as opcode 13.
            case 14:
                InAppPurchaseAutoLogger.startIapLogging(FacebookSdk.getApplicationContext());
                return;
            case 15:
                SessionInfo.getStoredSessionInfo();
                return;
            case 16:
                // Does nothing.
                return;
            case 17:
                // Like opcode 3, only reads a static list and discards it.
                ArrayList arrayList = VideoListFragment.videoList;
                return;
            case 18:
                // Looks up the activity manager through the SDK's application context and passes
                // it to the ANR check.
                ANRDetector.checkProcessError((ActivityManager) FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE));
                return;
            // Same action as opcode 1.
            case 19:
                SuggestedEventsManager.enable();
                return;
            // Opcode 20 and any unlisted value end here.
            default:
                MetadataIndexer.enable();
                return;
        }
    }

    private final void noop() {
    }

    /**
     * The opcode is stored as given, with no range check.
     */
    public EventTaskRunner(int i) {
        this.opcode = i;
    }
}

package app.events;

import com.applovin.impl.yp;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import app.media.VideoListFragment;

import java.util.ArrayList;

import video.collage.maker.mix.merge.activity.AudioListActivity;

/**
 * Runs one static action chosen by opcode. Any opcode outside 0–19 falls to the default case.
 */
public final class EventTaskRunner implements Runnable {
    public final int opcode;

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                ModelManager.new_();
                return;
            case 1:
                ModelManager.for_();
                return;
            case 2:
                ModelManager.if__2();
                return;
            case 3:
                // Only reads a static field and discards the value. The one effect is that the
                // owning class is initialized on first use.
                int i = AudioListActivity.selectedPosition;
                return;
            case 4:
                // Only reads a static field and discards the value. The one effect is that the
                // owning class is initialized on first use.
                int i2 = AlarmManagerSchedulerBroadcastReceiver.if__2;
                return;
            case 5:
                yp.c();
                return;
            case 6:
                AnalyticsUserIDStore.if__2();
                return;
            case 7:
                AppEventQueue.else_();
                return;
            case 8:
                AppEventQueue.case_();
                return;
            case 9:
                AppEventsLoggerImpl.Companion.for_();
                return;
            case 10:
                UserDataStore.new_();
                return;
            case 11:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.for_();
                return;
            case 12:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.if__2();
                return;
            case 13:
                InAppPurchaseAutoLogger.for_();
                return;
            case 14:
                InAppPurchaseAutoLogger.if__2();
                return;
            case 15:
                ActivityLifecycleTracker.new_();
                return;
            // Opcode 16 does nothing.
            case 16:
                return;
            case 17:
                // Only reads a static field and discards the value. The one effect is that the
                // owning class is initialized on first use.
                ArrayList arrayList = VideoListFragment.videoList;
                return;
            case 18:
                ANRDetector.if__2();
                return;
            case 19:
                SuggestedEventsManager.if__2();
                return;
            default:
                MetadataIndexer.if__2();
                return;
        }
    }

    private final void noop() {
    }

    public EventTaskRunner(int i) {
        this.opcode = i;
    }
}

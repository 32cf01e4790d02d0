/*
 * Runnable that performs one of five actions chosen by an opcode, carrying up to five untyped
 * arguments in fields that each branch casts to the types it expects. Opcode 0 fetches a keys
 * document over HTTP and wakes a thread waiting on a lock condition; opcode 1 builds a layout per
 * item for the preview screen and queues each on the UI thread; the rest forward their arguments
 * to static methods of other classes. The casts fail at run time if the constructor received
 * arguments of other types for the chosen opcode.
 */
package app.preview2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import activity.callbacks.PreviewTask;


import com.applovin.impl.he;
import com.applovin.impl.ka;
import com.applovin.impl.lPt3_2;
import com.applovin.impl.la;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.a;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.x4;
import kotlin.jvm.internal.Ref;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import puzzle.view.AddMediaItemTask;
import puzzle.view.PreviewHolder;

import video.collage.maker.mix.merge.activity.PreviewActivity;

public final class PreviewTaskRunner implements Runnable {
    public final int opcode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    /**
     * Typed constructor that always selects opcode 2 and stores its arguments in the order they
     * are passed.
     */
    public PreviewTaskRunner(la laVar, String str, ka kaVar, Object obj, JSONObject jSONObject) {
        this.opcode = 2;
        this.primary = laVar;
        this.secondary = str;
        this.tertiary = kaVar;
        this.quaternary = obj;
        this.quinary = jSONObject;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                // The OIDC key fetch: the key named by secondary is read from the keys document at
                // primary into the cell, then the waiting thread is signalled.
                Ref.ObjectRef keyCell = (Ref.ObjectRef) this.tertiary;
                ReentrantLock lock = (ReentrantLock) this.quaternary;
                try {
                    // Here primary is a URL, secondary the key name, tertiary the result cell,
                    // quaternary the lock and quinary its condition.
                    java.net.HttpURLConnection connection = (java.net.HttpURLConnection) ((URL) this.primary).openConnection();
                    try (java.io.InputStream in = connection.getInputStream()) {
                        String keys = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                        // optString returns an empty string when the name is absent, so a missing
                        // key does not throw.
                        keyCell.element = new JSONObject(keys).optString((String) this.secondary);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception ignored) {
                    // The cell stays empty; the waiting caller sees no key.
                }
                // Signalling requires holding the lock that owns the condition, and it runs after
                // success or failure, so a failed fetch also wakes the waiter.
                lock.lock();
                try {
                    ((Condition) this.quinary).signal();
                } finally {
                    lock.unlock();
                }
                return;
            case 1:
                PreviewHolder previewHolder = PreviewActivity.puzzleLayout;
                PreviewActivity previewActivity = (PreviewActivity) this.primary;
                previewActivity.getClass();
                // tertiary sets the item count; secondary holds bitmaps by index and may be
                // shorter or contain nulls.
                for (int i2 = 0; i2 < ((ArrayList) this.tertiary).size(); i2++) {
                    RelativeLayout relativeLayout = new RelativeLayout(previewActivity);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(1, 1);
                    if (i2 < ((ArrayList) this.secondary).size() && ((ArrayList) this.secondary).get(i2) != null) {
                        // An item with a bitmap gets a layout of the bitmap's pixel size; others
                        // keep 1 by 1. Example: three items with bitmaps [200x100, null] give
                        // 200x100, 1x1 and 1x1.
                        layoutParams = new RelativeLayout.LayoutParams(((Bitmap) ((ArrayList) this.secondary).get(i2)).getWidth(), ((Bitmap) ((ArrayList) this.secondary).get(i2)).getHeight());
                    }
                    Object mediaViews = AddMediaItemTask.mediaViews;
                    // Each item goes to the UI thread with its index, layout, params, the
                    // quaternary list and the screen size taken from quinary.
                    previewActivity.runOnUiThread(new AddMediaItemTask(previewActivity, i2, relativeLayout, layoutParams, (List) this.quaternary, ((DisplayMetrics) this.quinary).widthPixels, ((DisplayMetrics) this.quinary).heightPixels));
                }
                // Posted to the main looper after the loop, so it runs after every item task
                // queued above, whether this runs on the UI thread or not.
                new Handler(Looper.getMainLooper()).post(new PreviewTask(previewActivity, 4));
                return;
            case 2:
                la.if__2((la) this.primary, (String) this.secondary, (ka) this.tertiary, this.quaternary, (JSONObject) this.quinary);
                return;
            case 3:
                // Arguments are passed as stored; see the general constructor for which argument
                // lands in which field.
                MediationServiceImpl.this_((MediationServiceImpl) this.primary, (he) this.tertiary, (g_2) this.secondary, (Activity) this.quaternary, (a.a_2) this.quinary);
                return;
            // Opcode 4 and any other unlisted value end here.
            default:
                x4.goto_((x4) this.primary, (View) this.tertiary, (FrameLayout) this.secondary, (ViewTreeObserver) this.quaternary, (lPt3_2) this.quinary);
                return;
        }
    }

    public PreviewTaskRunner(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.opcode = i;
        this.primary = obj;
        // The second argument goes to tertiary and the third to secondary, so callers must pass
        // them in that swapped order.
        this.tertiary = obj2;
        this.secondary = obj3;
        this.quaternary = obj4;
        this.quinary = obj5;
    }
}

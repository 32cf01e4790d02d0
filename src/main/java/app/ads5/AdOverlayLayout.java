/*
 * A RelativeLayout that passes each intercepted touch event to a zzau helper unless touchBlocked
 * is set, without ever taking touches away from its children.
 */
package app.ads5;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.util.zzau;

public final class AdOverlayLayout extends RelativeLayout {
    public final zzau overlayHelper;

    /**
     * While true, onInterceptTouchEvent stops feeding events to the helper; it starts as false.
     */
    public boolean touchBlocked;

    public AdOverlayLayout(Context context, String primary, String secondary, String tertiary) {
        super(context);

        zzau helper = new zzau(context);
        this.overlayHelper = helper;

        // The three constructor strings are set on the helper before any touch can reach it.
        helper.new_ = primary;
        helper.case_ = secondary;
        helper.try_ = tertiary;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchBlocked) {
            this.overlayHelper.if__2(motionEvent);
        }
        // Returning false lets every event continue to the child views, so the helper only
        // observes them.
        return false;
    }
}

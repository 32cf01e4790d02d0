/*
 * Handles the three buttons of the final-video screen's rate-us popup, with the mode given at
 * construction choosing the button. Mode 0 closes the popup, mode 1 opens the store rating, and
 * any other mode ("maybe later") closes it in the same way as mode 0. Each branch logs its own
 * analytics event before acting.
 */
package activity.callbacks;

import android.app.Dialog;
import android.view.View;

import app.media2.AnalyticsLogger;
import video.collage.maker.mix.merge.activity.FinalVideoActivity;

public final class FinalVideoClickListener implements View.OnClickListener {
    /**
     * Selects the button: 0 is close, 1 is rate now, any other value is maybe later.
     */
    public final int mode;
    public final FinalVideoActivity activity;

    public FinalVideoClickListener(FinalVideoActivity finalVideoActivity, int i) {
        this.mode = i;
        this.activity = finalVideoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FinalVideoActivity finalVideoActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = FinalVideoActivity.DEFAULT_CODE;
                finalVideoActivity.getClass();
                AnalyticsLogger.logAnalyticsEvent(null, "finalvideoscreen_rateus_popup_close");
                Dialog dialog = finalVideoActivity.rateDialog;
                // Nothing to hide when the dialog was never created or is already hidden, so the
                // overlay is left as it is.
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                // 8 is View.GONE; the overlay behind the popup is removed before the dialog itself
                // is dismissed.
                finalVideoActivity.binding.rateOverlay.setVisibility(8);
                finalVideoActivity.rateDialog.dismiss();
                return;
            case 1:
                int i2 = FinalVideoActivity.DEFAULT_CODE;
                finalVideoActivity.getClass();
                AnalyticsLogger.logAnalyticsEvent(null, "finalvideoscreen_rateus_popup_ratenow");
                finalVideoActivity.openMarketRating();
                return;
            default:
                int i3 = FinalVideoActivity.DEFAULT_CODE;
                finalVideoActivity.getClass();
                // Same steps as mode 0; only the logged event name differs.
                AnalyticsLogger.logAnalyticsEvent(null, "finalvideoscreen_rateus_popup_maybe_later");
                Dialog dialog2 = finalVideoActivity.rateDialog;
                if (dialog2 == null || !dialog2.isShowing()) {
                    return;
                }
                finalVideoActivity.binding.rateOverlay.setVisibility(8);
                finalVideoActivity.rateDialog.dismiss();
                return;
        }
    }
}

/*
 * Routes clicks from the dashboard's rating and exit dialogs by a fixed action code. Codes 0 and 2
 * close the rating dialog and hide its view, and differ only in the analytics event they log. Code
 * 1 logs an event and calls rateApp. Code 3 closes the exit dialog and ends the process, and any
 * other code only closes the exit dialog.
 */
package activity.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.os.Process;
import android.view.View;

import app.media2.AnalyticsLogger;
import video.collage.maker.mix.merge.activity.DashboardActivity;

public final class DashboardDialogClickListener implements View.OnClickListener {
    public final int action;
    public final DashboardActivity activity;

    public DashboardDialogClickListener(DashboardActivity dashboardActivity, int i) {
        this.action = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity dashboardActivity = this.activity;
        switch (this.action) {
            case 0:
                Handler handler = DashboardActivity.backgroundHandler;
                dashboardActivity.getClass();
                AnalyticsLogger.logAnalyticsEvent(null, "finalvideoscreen_rateus_popup_close");
                Dialog dialog = dashboardActivity.rateDialog;
                // Both the null check and the isShowing check guard dismiss, so a click when the
                // dialog is gone or was never created does nothing beyond logging.
                if (dialog != null && dialog.isShowing()) {
                    // 8 is View.GONE, so the rate view is hidden and takes no layout space.
                    dashboardActivity.binding.rateView.setVisibility(8);
                    dashboardActivity.rateDialog.dismiss();
                    return;
                }
                return;
            case 1:
                Handler handler2 = DashboardActivity.backgroundHandler;
                dashboardActivity.getClass();
                AnalyticsLogger.logAnalyticsEvent(null, "finalvideoscreen_rateus_popup_ratenow");
                // rateApp does the work here; this branch does not dismiss the rating dialog
                // itself.
                dashboardActivity.rateApp();
                return;
            case 2:
                Handler handler3 = DashboardActivity.backgroundHandler;
                dashboardActivity.getClass();
                AnalyticsLogger.logAnalyticsEvent(null, "finalvideoscreen_rateus_popup_maybe_later");
                Dialog dialog2 = dashboardActivity.rateDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    dashboardActivity.binding.rateView.setVisibility(8);
                    dashboardActivity.rateDialog.dismiss();
                    return;
                }
                return;
            case 3:
                Dialog dialog3 = dashboardActivity.exitDialog;
                // The dialog is dismissed before finish, so it is not left attached to the window
                // of an activity that is ending.
                if (dialog3 != null && dialog3.isShowing()) {
                    dashboardActivity.exitDialog.dismiss();
                }
                dashboardActivity.finish();
                // After finish the process is killed outright, with System.exit(0) as a further
                // stop, instead of leaving teardown to the system.
                Process.killProcess(Process.myPid());
                System.exit(0);
                return;
            default:
                Dialog dialog4 = dashboardActivity.exitDialog;
                if (dialog4 != null && dialog4.isShowing()) {
                    dashboardActivity.exitDialog.dismiss();
                    return;
                }
                return;
        }
    }
}

/*
 * Serves as one click listener for many screens and widgets. The type set at construction picks a
 * branch, and target is cast to the class that branch expects, so type and target must agree or
 * the cast throws. Branches step through the intro pager, route from the permission and splash
 * screens, dismiss dialogs and popups, and act on text field end icons. One branch restarts the
 * app. Preference flags written here record that the intro and permission steps were reached.
 */
package activity.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;

import app.billing.BillingManager;
import kotlin.jvm.internal.Intrinsics;
import app.media2.AnalyticsLogger;
import app.media2.PermissionRequester;
import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.DashboardActivity;
import video.collage.maker.mix.merge.activity.FullScreenActivity;
import video.collage.maker.mix.merge.activity.IntroductionActivity;
import video.collage.maker.mix.merge.activity.PermissionActivity;
import video.collage.maker.mix.merge.activity.SplashActivity;

public final class GenericClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public GenericClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // i starts at 1 and is used as a page index in case 1.
        int i = 1;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                int i2 = FullScreenActivity.DEFAULT_CODE;
                ((FullScreenActivity) obj).finish();
                return;
            case 1:
                // Case 1 moves the intro pager on one page per click: page 0 goes to 1, page 1
                // goes to 2 and restyles the button, and page 2 leaves the intro. Page 3 or later
                // does nothing.
                IntroductionActivity introductionActivity = (IntroductionActivity) obj;
                int currentItem = introductionActivity.binding.viewPager.getCurrentItem();
                if (currentItem != 0) {
                    if (currentItem != i) {
                        if (currentItem == 2) {
                            // checkNotNull throws NullPointerException if App.preferences is
                            // unset, so App must have set up preferences before this click.
                            Intrinsics.checkNotNull(App.preferences);
                            // The flag is written only once. commit() writes synchronously, so it
                            // is stored before this activity finishes.
                            if (!App.preferences.getBoolean("FirstTimeIntroduce", false)) {
                                SharedPreferences.Editor editor = App.preferenceEditor;
                                Intrinsics.checkNotNull(editor);
                                editor.putBoolean("FirstTimeIntroduce", true).commit();
                            }
                            introductionActivity.binding.viewPager.setCurrentItem(3);
                            // Without media access the user goes to PermissionActivity
                            // first, otherwise straight to DashboardActivity. Either way this
                            // activity finishes.
                            if (!PermissionRequester.hasPermission(0, introductionActivity)) {
                                introductionActivity.startActivity(new Intent(introductionActivity, PermissionActivity.class));
                            } else {
                                introductionActivity.startActivity(new Intent(introductionActivity, DashboardActivity.class));
                            }
                            introductionActivity.finish();
                            return;
                        }
                        return;
                    }
                    // Only the step to page 2 swaps the button text, to a string resource, and
                    // sets a fixed text color.
                    introductionActivity.binding.nextButton.setText(2131952093);
                    introductionActivity.binding.nextButton.setTextColor(Color.parseColor("#B2B377"));
                    introductionActivity.binding.viewPager.setCurrentItem(2);
                    return;
                }
                // Here i is 1, so page 0 advances to page 1.
                introductionActivity.binding.viewPager.setCurrentItem(i);
                // -1 is the ARGB int 0xFFFFFFFF, opaque white; the button text itself is not
                // changed on this step.
                introductionActivity.binding.nextButton.setTextColor(-1);
                return;
            case 2:
                int i3 = PermissionActivity.DEFAULT_RESULT;
                // Case 2: if media permission is already granted, the dashboard opens and this
                // screen finishes. Otherwise a permission request is launched and this click goes
                // no further.
                PermissionActivity permissionActivity = (PermissionActivity) obj;
                permissionActivity.getClass();
                if (PermissionRequester.hasPermission(0, permissionActivity)) {
                    Intrinsics.checkNotNull(App.preferences);
                    // FirstTimePermission is set only the first time permission is found granted.
                    if (!App.preferences.getBoolean("FirstTimePermission", false)) {
                        SharedPreferences.Editor editor2 = App.preferenceEditor;
                        Intrinsics.checkNotNull(editor2);
                        editor2.putBoolean("FirstTimePermission", true).commit();
                    }
                    permissionActivity.startActivity(new Intent(permissionActivity, DashboardActivity.class));
                    permissionActivity.finish();
                    return;
                }
                // The request is built by createPermissionRequest with the same 0 argument used in
                // the check above.
                PermissionRequester.requestPermission(permissionActivity, PermissionRequester.createPermissionRequest(0, permissionActivity));
                return;
            case 3:
                Handler handler = SplashActivity.handler;
                // Case 3 handles the no-internet dialog button. With a network, loading restarts
                // and the dialog closes. Without one, the dialog is dismissed and then shown again
                // through showNoInternetDialog.
                SplashActivity splashActivity = (SplashActivity) obj;
                splashActivity.getClass();
                if (AnalyticsLogger.isNetworkConnected(splashActivity)) {
                    splashActivity.checkConnectionAndLoad();
                    splashActivity.noInternetDialog.dismiss();
                    return;
                }
                splashActivity.noInternetDialog.dismiss();
                splashActivity.showNoInternetDialog();
                return;
            case 4:
                // Case 4 closes an AlertDialog. An exception from dismiss is caught and printed,
                // so it does not leave this handler.
                AlertDialog alertDialog = (AlertDialog) obj;
                Handler handler2 = SplashActivity.handler;
                try {
                    alertDialog.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                // Case 5 hands the native ad and the clicked view to MaxNativeAdView.if__2.
                MaxNativeAdView.if__2((MaxNativeAd) obj, view);
                return;
            // Cases 6 to 8 cancel a web dialog, dismiss a device auth dialog and dismiss a tooltip
            // popup, each cast from target.
            case 6:
                ((WebDialog) obj).cancel();
                return;
            case 7:
                ((DeviceAuthDialog) obj).dismiss();
                return;
            case 8:
                ((ToolTipPopup) obj).dismiss();
                return;
            case 9:
                // requireDialog throws IllegalStateException when the picker has no dialog, so
                // this case works only while the picker is shown as a dialog.
                MaterialDatePicker picker = (MaterialDatePicker) obj;
                // The picker keeps its confirm button state, input mode (flipped between 0 and 1)
                // and picker fragment private; its own header toggle does that work on a click.
                picker.requireDialog().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                return;
            case 10:
                TextInputLayout clearTextDelegate = (TextInputLayout) obj;
                // Clearing runs only when the layout has an EditText. A null Editable is
                // skipped, but the end icon state is still refreshed.
                EditText editText = clearTextDelegate.getEditText();
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshEndIconDrawableState();
                    return;
                }
                return;
            case 11:
                TextInputLayout dropdownDelegate = (TextInputLayout) obj;
                // The dropdown end icon shows the popup of the AutoCompleteTextView, or hides it
                // when it is showing.
                if (dropdownDelegate.getEditText() instanceof AutoCompleteTextView) {
                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dropdownDelegate.getEditText();
                    if (autoCompleteTextView.isPopupShowing()) {
                        autoCompleteTextView.dismissDropDown();
                    } else {
                        autoCompleteTextView.requestFocus();
                        autoCompleteTextView.showDropDown();
                    }
                    // The icon state is refreshed only when the field is an AutoCompleteTextView;
                    // for any other field the click does nothing.
                    dropdownDelegate.refreshEndIconDrawableState();
                }
                return;
            case 12:
                // Case 12 toggles password masking. A field showing masked text becomes plain, and
                // any other field, including one with no transformation, becomes masked.
                TextInputLayout passwordToggleDelegate = (TextInputLayout) obj;
                TextView textView = passwordToggleDelegate.getEditText();
                if (textView != null) {
                    // The cursor end is read before the transformation changes and put back
                    // afterwards, so toggling keeps the cursor in place. A negative value, meaning
                    // no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.getEditText();
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleDelegate.getEditText().setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.getEditText().setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshEndIconDrawableState();
                    return;
                }
                return;
            default:
                // relaunches the app from its launcher activity and exits the process
                BillingManager billingManager = (BillingManager) obj;
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Context context = billingManager.activity;
                // Each checkNotNull throws NullPointerException if billingManager.activity is
                // null.
                Intrinsics.checkNotNull(context);
                PackageManager packageManager = context.getPackageManager();
                Context context2 = billingManager.activity;
                Intrinsics.checkNotNull(context2);
                Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(context2.getPackageName());
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, and this check then throws.
                Intrinsics.checkNotNull(launchIntentForPackage);
                // The two flags are FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK, so the
                // launch activity starts as a new task with activities above it cleared.
                launchIntentForPackage.addFlags(67108864);
                launchIntentForPackage.addFlags(268435456);
                Activity launchingActivity = billingManager.activity;
                Intrinsics.checkNotNull(launchingActivity);
                // The launch is requested before System.exit(0), so the new start is already sent
                // when the process ends.
                launchingActivity.startActivity(launchIntentForPackage);
                System.exit(0);
                // This throw is reached only if exit returns, which it does not when the VM halts.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}

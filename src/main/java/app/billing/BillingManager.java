/*
 * Drives the upgrade screen's billing dialog and reports purchases for validation. setActivity
 * must run before showActivityDialog, because that method reads the stored activity through
 * Intrinsics.checkNotNull and throws if it is still null. showActivityDialog builds a locked,
 * animated dialog, keeps the Dialog and its binding in fields, and shows it with the activity's
 * system UI flags. logPurchase encrypts a purchase's JSON and, when the device is online, posts it
 * for validation. PurchaseResultListener calls logPurchase after a billing result and reads
 * packageName for its analytics event.
 */
package app.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.Purchase;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import app.api.ApiFactory;
import app.api.PurchaseApi;
import app.ui.binding.LottieTextBaseBinding;
import activity.callbacks.GenericClickListener;
import app.lottie.ResourceHolder;
import app.media2.AnalyticsLogger;
import sync.SyncCallback;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.UpgradeProActivity;

public final class BillingManager {
    public static BillingManager instance;
    public UpgradeProActivity activity;
    public LottieTextBaseBinding binding;
    public boolean isCancelable;
    public boolean isConfirmed;
    public Dialog dialog;
    public com.android.billingclient.api.aux_2 billingClient;
    public ArrayList pendingList;
    public int state;
    public ArrayList pendingPurchases;
    public ArrayList skuList;
    public ArrayList purchaseList;
    public final HashMap detailsMap = new HashMap();
    public final HashMap skuMap = new HashMap();
    /**
     * Read by PurchaseResultListener as the purchase_package_id analytics parameter, so that event
     * carries whatever value is assigned here.
     */
    public String packageName = "";
    public final ArrayList unackedList = new ArrayList();
    public final ArrayList callbacks = new ArrayList();

    public final BillingEventListener dismissListener = new BillingEventListener(this, 0);

    public final SyncCallback purchaseListener = new SyncCallback(this, 25);

    /**
     * Must be called before showActivityDialog, which uses this activity as the dialog's context,
     * its finishing check and the source of its system UI flags.
     */
    public final void setActivity(UpgradeProActivity activity) {
        this.activity = activity;
    }

    /**
     * Each step re-reads the dialog and binding fields, so nothing else may replace them while
     * this runs. The dialog is created and stored even when the activity turns out to be
     * finishing, and is then left in the field unshown.
     */
    public final void showActivityDialog() {
        UpgradeProActivity upgradeProActivity = this.activity;
        Intrinsics.checkNotNull(upgradeProActivity);
        this.dialog = new Dialog(upgradeProActivity, android.R.style.Theme_Material_Dialog_Alert);

        UpgradeProActivity upgradeProActivity2 = this.activity;
        Intrinsics.checkNotNull(upgradeProActivity2);
        LayoutInflater from = LayoutInflater.from(upgradeProActivity2);
        int idleState = LottieTextBaseBinding.idleState;
        // Inflates the layout without attaching it to a parent, so setContentView below can take
        // its root view.
        this.binding = DataBindingUtil.inflate(from, 2131558508, null, false);
        Dialog dialog1 = this.dialog;
        Intrinsics.checkNotNull(dialog1);
        androidx.databinding.ViewDataBinding rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        dialog1.setContentView(rootBinding.getRoot());
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNull(dialog2);
        if (dialog2.getWindow() != null) {
            Dialog dialog3 = this.dialog;
            Intrinsics.checkNotNull(dialog3);
            Window window = dialog3.getWindow();
            Intrinsics.checkNotNull(window);
            // Colour 0 is fully transparent, so only the inflated layout's own background shows
            // instead of the theme's dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog4 = this.dialog;
        Intrinsics.checkNotNull(dialog4);
        // Back presses and outside taps are both disabled, so the dialog stays open until code
        // dismisses it.
        dialog4.setCancelable(false);
        Dialog dialog5 = this.dialog;
        Intrinsics.checkNotNull(dialog5);
        dialog5.setCanceledOnTouchOutside(false);
        LottieTextBaseBinding lottieTextBaseBinding2 = this.binding;
        Intrinsics.checkNotNull(lottieTextBaseBinding2);
        GenericClickListener onClickListener = new GenericClickListener(this, 13);
        lottieTextBaseBinding2.title.setOnClickListener(onClickListener);
        Activity activity = this.activity;
        Intrinsics.checkNotNull(activity);
        // Returns before showing when the activity is finishing, so no window is added for an
        // activity that is going away.
        if (activity.isFinishing()) {
            return;
        }
        // Show the dialog without focus first so it keeps the activity's system UI flags
        Dialog dialog6 = this.dialog;
        Intrinsics.checkNotNull(dialog6);
        if (dialog6.getWindow() != null) {
            Dialog dialog7 = this.dialog;
            Intrinsics.checkNotNull(dialog7);
            Window window2 = dialog7.getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setFlags(8, 8);
        }
        LottieTextBaseBinding lottieTextBaseBinding3 = this.binding;
        Intrinsics.checkNotNull(lottieTextBaseBinding3);
        lottieTextBaseBinding3.animation.animate();
        LottieTextBaseBinding lottieTextBaseBinding4 = this.binding;
        Intrinsics.checkNotNull(lottieTextBaseBinding4);
        lottieTextBaseBinding4.animation.playAnimation();
        Dialog dialog8 = this.dialog;
        Intrinsics.checkNotNull(dialog8);
        dialog8.show();
        Dialog dialog9 = this.dialog;
        Intrinsics.checkNotNull(dialog9);
        Window window3 = dialog9.getWindow();
        Intrinsics.checkNotNull(window3);
        // Copies the activity's current system UI visibility onto the dialog's decor. The flag set
        // earlier is then cleared so the dialog becomes focusable and can take input.
        View decorView = window3.getDecorView();
        Activity activity2 = this.activity;
        Intrinsics.checkNotNull(activity2);
        decorView.setSystemUiVisibility(activity2.getWindow().getDecorView().getSystemUiVisibility());
        Dialog dialog10 = this.dialog;
        Intrinsics.checkNotNull(dialog10);
        Window window4 = dialog10.getWindow();
        Intrinsics.checkNotNull(window4);
        window4.clearFlags(8);
    }

    /**
     * Sends the purchase's original JSON off for validation. Nothing is sent while offline and
     * nothing retries here. Any exception thrown while checking connectivity, building the body or
     * enqueuing is printed and swallowed, so callers never see a failure.
     */
    public final void logPurchase(Purchase purchase) {
        SharedPreferences preferences = App.preferences;
        String originalJson = purchase.if__2;
        String encrypted = ApiFactory.encrypt(originalJson);
        Intrinsics.checkNotNullExpressionValue(encrypted, "encryptPurchaseApp(...)");
        android.support.v4.media.session.aux_2.private_(encrypted);
        Context context = App.appContext;
        PurchaseApi purchaseApi = ApiFactory.create(context);
        ResourceHolder handler = new ResourceHolder(this, 26);
        try {
            if (AnalyticsLogger.isNetworkConnected(context)) {
                JsonObject body = new JsonObject();
                String data = ApiFactory.encrypt(originalJson);
                // Gson writes a JsonNull as null, so the body always has a data key; a null
                // encryption result gives {"data": null}.
                JsonElement value = data == null ? JsonNull.INSTANCE : new JsonPrimitive(data);
                body.add("data", value);
                // The request runs asynchronously, and its outcome goes to the nested
                // ResourceHolder rather than back to this method.
                purchaseApi.validatePurchase(body).enqueue(new ResourceHolder(handler, 23));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

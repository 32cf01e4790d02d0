/*
 * Handles the buttons of the upgrade screen, with the mode given at construction choosing the
 * button. Mode 0 opens the privacy page, modes 1 and 2 select the monthly or yearly plan, and mode
 * 3 starts a subscription purchase through the Play Billing client. Mode 4 closes the screen, and
 * any other mode opens the store's subscription management page. Modes 1 and 2 write
 * yearlyBasePlanId, and mode 3 reads it, so a plan must be chosen before Continue. App.installTime
 * serves as the timestamp for ignoring repeated taps: mode 3 sets it, and modes 1 to 3 check it.
 */
package activity.callbacks;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ads.PreferenceStore;
import app.media2.AnalyticsLogger;
import app.billing.BillingManager;
import androidx.core.content.ContextCompat;
import app.ui.binding.PlayerBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import app.measurement.RuntimeHelper;
import subscriptions.SubscriptionPlan;
import app.upload.AppSetIdTask;
import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.UpgradeProActivity;

public final class UpgradeClickListener implements View.OnClickListener {
    public final int mode;
    public final UpgradeProActivity activity;

    public UpgradeClickListener(UpgradeProActivity upgradeProActivity, int i) {
        this.mode = i;
        this.activity = upgradeProActivity;
    }

    @Override
    public final void onClick(View view) {
        UpgradeProActivity upgradeProActivity = this.activity;
        int i = 0;
        switch (this.mode) {
            case 0:
                int i2 = UpgradeProActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(upgradeProActivity, "this$0");
                upgradeProActivity.pendingPurchaseCheck = true;
                AnalyticsLogger.logAnalyticsEvent(null, "Activity_UpgradePro_Privacy");
                // This resource string is only used to build the error toast if the page cannot be
                // opened.
                String string = upgradeProActivity.getResources().getString(2131952049);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                try {
                    // If starting the view intent throws, for example when no app can open it, the
                    // error is printed and a toast made of two resource strings is shown.
                    upgradeProActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://studio.example/privacy.html")));
                    upgradeProActivity.overridePendingTransition(2130771980, 2130771981);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(upgradeProActivity, upgradeProActivity.getResources().getString(2131951619) + string, 0).show();
                    return;
                }
            case 1:
                int i3 = UpgradeProActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(upgradeProActivity, "this$0");
                upgradeProActivity.pendingPurchaseCheck = true;
                // The PreferenceStore flag is cleared before the tap check, so even an ignored tap
                // clears it.
                PreferenceStore.getInstance().enabled = false;
                // Taps within 1000 ms of the time mode 3 last stored are ignored. For example,
                // Continue at 5000 ms makes a plan tap at 5600 ms do nothing, while one at 6100 ms
                // is handled.
                if (SystemClock.elapsedRealtime() - App.installTime < 1000) {
                    return;
                }
                AnalyticsLogger.logAnalyticsEvent(null, "Activity_UpgradePro_btn_Monath");
                PlayerBaseBinding playerBaseBinding = upgradeProActivity.binding;
                // A null binding ends in Kotlin's uninitialized-property exception rather than a
                // plain NullPointerException.
                if (playerBaseBinding != null) {
                    // The two check drawables are swapped between the monthly and yearly marks;
                    // mode 2 does the same with the resources reversed.
                    Drawable drawable = ContextCompat.getDrawable(upgradeProActivity, 2131231289);
                    ImageView imageView = playerBaseBinding.monthlyCheck;
                    imageView.setImageDrawable(drawable);
                    PlayerBaseBinding playerBaseBinding2 = upgradeProActivity.binding;
                    if (playerBaseBinding2 != null) {
                        Drawable drawable2 = ContextCompat.getDrawable(upgradeProActivity, 2131231290);
                        ImageView imageView2 = playerBaseBinding2.yearlyCheck;
                        imageView2.setImageDrawable(drawable2);
                        upgradeProActivity.setTabSelection(1);
                        // Despite the field's name, it receives the monthly base plan id here, and
                        // mode 3 uses whatever this field holds.
                        upgradeProActivity.yearlyBasePlanId = "basic-subscription-base-plan-monthly";
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                int i4 = UpgradeProActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(upgradeProActivity, "this$0");
                upgradeProActivity.pendingPurchaseCheck = true;
                PreferenceStore.getInstance().enabled = false;
                if (SystemClock.elapsedRealtime() - App.installTime < 1000) {
                    return;
                }
                AnalyticsLogger.logAnalyticsEvent(null, "Activity_UpgradePro_btn_Year");
                PlayerBaseBinding playerBaseBinding3 = upgradeProActivity.binding;
                if (playerBaseBinding3 != null) {
                    Drawable drawable3 = ContextCompat.getDrawable(upgradeProActivity, 2131231290);
                    ImageView imageView3 = playerBaseBinding3.monthlyCheck;
                    imageView3.setImageDrawable(drawable3);
                    PlayerBaseBinding playerBaseBinding4 = upgradeProActivity.binding;
                    if (playerBaseBinding4 != null) {
                        Drawable drawable4 = ContextCompat.getDrawable(upgradeProActivity, 2131231289);
                        ImageView imageView4 = playerBaseBinding4.yearlyCheck;
                        imageView4.setImageDrawable(drawable4);
                        upgradeProActivity.setTabSelection(2);
                        upgradeProActivity.yearlyBasePlanId = "basic-subscription-base-plan-yearly";
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                int i5 = UpgradeProActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(upgradeProActivity, "this$0");
                // A shorter 100 ms window than modes 1 and 2; unlike them, this branch also
                // refreshes the stored time.
                if (SystemClock.elapsedRealtime() - App.installTime < 100) {
                    return;
                }
                App.installTime = SystemClock.elapsedRealtime();
                AnalyticsLogger.logAnalyticsEvent(null, "Activity_UpgradePro_btn_Continue");
                // The BillingManager singleton is created lazily. A freshly created one is only
                // useful here if its pendingList has been filled, otherwise the branch returns.
                if (BillingManager.instance == null) {
                    BillingManager.instance = new BillingManager();
                }
                BillingManager billingManager = BillingManager.instance;
                Intrinsics.checkNotNull(billingManager);
                String str = upgradeProActivity.yearlyBasePlanId;
                Intrinsics.checkNotNull(str);
                // The product details list. When it is null, the click ends without starting a
                // purchase.
                Collection collection = billingManager.pendingList;
                if (collection != null) {
                    int size = collection.size();
                    List list = null;
                    // Stays null when no product offers the chosen base plan.
                    com.android.billingclient.api.con conVar = null;
                    // Find the product whose offers contain the selected base plan
                    for (int i11 = 0; i11 < size; i11++) {
                        ArrayList arrayList = billingManager.pendingList;
                        Intrinsics.checkNotNull(arrayList);
                        Collection offerCollection = ((com.android.billingclient.api.con) arrayList.get(i11)).this_;
                        Intrinsics.checkNotNull(offerCollection);
                        int size2 = offerCollection.size();
                        for (int i12 = 0; i12 < size2; i12++) {
                            ArrayList arrayList2 = billingManager.pendingList;
                            Intrinsics.checkNotNull(arrayList2);
                            List offerList = ((com.android.billingclient.api.con) arrayList2.get(i11)).this_;
                            Intrinsics.checkNotNull(offerList);
                            if (Intrinsics.areEqual(((com.android.billingclient.api.AUX_2) offerList.get(i12)).if__2, str)) {
                                ArrayList arrayList3 = billingManager.pendingList;
                                Intrinsics.checkNotNull(arrayList3);
                                // The search does not stop at a match, so the last product
                                // containing the base plan wins.
                                conVar = (com.android.billingclient.api.con) arrayList3.get(i11);
                                if (conVar == null) {
                                    return;
                                }
                                list = conVar.this_;
                                Intrinsics.checkNotNull(list);
                            }
                        }
                    }
                    // No matching product, or a product with no offers, ends the click without a
                    // purchase.
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    ArrayList arrayList4 = billingManager.purchaseList;
                    Intrinsics.checkNotNull(arrayList4);
                    for (SubscriptionPlan purchaseItem : (ArrayList<SubscriptionPlan>) arrayList4) {
                        purchaseItem.getClass();
                        if ("basic_subscription".equals(str)) {
                            break;
                        }
                    }
                    Iterator it2 = list.iterator();
                    String str2;
                    while (true) {
                        if (!it2.hasNext()) {
                            str2 = "";
                            break;
                        }
                        com.android.billingclient.api.AUX_2 offer = (com.android.billingclient.api.AUX_2) it2.next();
                        String str3 = offer.for_;
                        if (str3 != null && str3.equals(null)) {
                            str2 = offer.new_;
                            break;
                        }
                    }
                    // Fall back to the offer token of the matching base plan
                    if (str2.length() == 0) {
                        ArrayList arrayList5 = billingManager.pendingList;
                        Intrinsics.checkNotNull(arrayList5);
                        int size3 = arrayList5.size();
                        for (int i13 = 0; i13 < size3; i13++) {
                            ArrayList arrayList6 = billingManager.pendingList;
                            Intrinsics.checkNotNull(arrayList6);
                            Collection offerCollection2 = ((com.android.billingclient.api.con) arrayList6.get(i13)).this_;
                            Intrinsics.checkNotNull(offerCollection2);
                            int size4 = offerCollection2.size();
                            for (int i14 = 0; i14 < size4; i14++) {
                                ArrayList arrayList7 = billingManager.pendingList;
                                Intrinsics.checkNotNull(arrayList7);
                                List offerList2 = ((com.android.billingclient.api.con) arrayList7.get(i13)).this_;
                                Intrinsics.checkNotNull(offerList2);
                                if (Intrinsics.areEqual(((com.android.billingclient.api.AUX_2) offerList2.get(i14)).if__2, str)) {
                                    ArrayList arrayList8 = billingManager.pendingList;
                                    Intrinsics.checkNotNull(arrayList8);
                                    List offerList3 = ((com.android.billingclient.api.con) arrayList8.get(i13)).this_;
                                    Intrinsics.checkNotNull(offerList3);
                                    // As in the first search, a later match overwrites an earlier
                                    // one, so the last matching offer's token is used.
                                    str2 = ((com.android.billingclient.api.AUX_2) offerList3.get(i14)).new_;
                                }
                            }
                        }
                    }
                    // The chosen plan id and state 2 are stored on the manager before the flow is
                    // launched.
                    billingManager.packageName = str;
                    billingManager.state = 2;
                    // Collects the product-details parameters: value holds the matched product and
                    // text the offer token, and it is then passed to the Aux_2 constructor.
                    AppSetIdTask appSetIdTask = new AppSetIdTask(26, false);
                    Intrinsics.checkNotNull(conVar);
                    appSetIdTask.value = conVar;
                    if (conVar.if__2() != null) {
                        conVar.if__2().getClass();
                        // Any value taken from the product here is replaced at the next assignment
                        // by the offer token found above.
                        String str4 = conVar.if__2().for_;
                        if (str4 != null) {
                            appSetIdTask.text = str4;
                        }
                    }
                    // An empty token throws IllegalArgumentException out of onClick, because
                    // nothing here catches it.
                    if (TextUtils.isEmpty(str2)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    appSetIdTask.text = str2;
                    if (((com.android.billingclient.api.con) appSetIdTask.value).this_ != null && str2 == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    com.android.billingclient.api.Aux_2 productParams = new com.android.billingclient.api.Aux_2(appSetIdTask);
                    Iterator emptyIterator = Collections.emptyIterator();
                    // The single product parameter is wrapped in a one-element list, the form the
                    // billing flow parameters take.
                    Object[] objArr = {productParams};
                    Objects.requireNonNull(objArr[0], "at index 0");
                    ArrayList arrayList9 = new ArrayList(Arrays.asList(objArr));
                    boolean isEmpty = arrayList9.isEmpty();
                    if (isEmpty) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    arrayList9.forEach(new com.android.billingclient.api.Nul_2());
                    com.android.billingclient.api.aUx_2 flowParams = new com.android.billingclient.api.aUx_2();
                    flowParams.if__2 = !isEmpty && !((com.android.billingclient.api.Aux_2) arrayList9.get(0)).if__2.case_().isEmpty();
                    int i15 = (!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) ? 1 : i;
                    boolean isEmpty2 = TextUtils.isEmpty(null);
                    if (i15 != 0 && !isEmpty2) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    flowParams.for_ = new RuntimeHelper(19);
                    flowParams.try_ = new ArrayList();
                    flowParams.new_ = com.google.android.gms.internal.play_billing.PRn_2.import_(arrayList9);
                    com.android.billingclient.api.aux_2 billingClient = billingManager.billingClient;
                    Intrinsics.checkNotNull(billingClient);
                    // Launches the purchase sheet over this activity. The returned result is only
                    // checked for null, so any purchase outcome has to arrive through the billing
                    // client's own callbacks.
                    Intrinsics.checkNotNullExpressionValue(billingClient.new_(upgradeProActivity, flowParams), "launchBillingFlow(...)");
                    return;
                }
                return;
            case 4:
                int i9 = UpgradeProActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(upgradeProActivity, "this$0");
                // Mode 4 just closes the upgrade screen.
                upgradeProActivity.finish();
                return;
            default:
                int i10 = UpgradeProActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(upgradeProActivity, "this$0");
                AnalyticsLogger.logAnalyticsEvent(null, "Activity_UpgradePro_Restore_Click");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions"));
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY. If no app can handle the page, a
                // toast is shown instead of starting it.
                if (upgradeProActivity.getPackageManager().resolveActivity(intent, 65536) != null) {
                    upgradeProActivity.startActivity(intent);
                    return;
                } else {
                    Toast.makeText(upgradeProActivity, 2131952043, 0).show();
                    return;
                }
        }
    }
}

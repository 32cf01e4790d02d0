/*
 * Builds the subscription upgrade screen. onCreate inflates the layout and styles the window, then
 * walks the product list held by the shared BillingManager. It picks out the monthly and yearly
 * plan ids and fills the monthly and yearly cards with prices, discount badges, trial text and a
 * per-month figure. It then derives a savings percentage from two values recorded during that
 * walk, and last attaches click listeners. The walk reads and writes the price lists, found flags
 * and price fields declared below, and its outcome depends on the order of products, offers and
 * phases. setTabSelection swaps the card backgrounds for the chosen index.
 */
package video.collage.maker.mix.merge.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.media2.AnalyticsLogger;

import activity.callbacks.BaseActivity;
import activity.callbacks.UpgradeClickListener;

import app.billing.BillingManager;

import com.android.billingclient.api.AUX_2;
import com.android.billingclient.api.AuX_2;

import androidx.core.content.ContextCompat;

import app.ui.binding.PlayerBaseBinding;

import format.PriceFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ads.PreferenceStore;

/**
 * Screen state lives in public fields that onCreate fills in one pass. Nothing here resets them,
 * so a second pass over the same instance would add to the existing price lists and see flags
 * already set.
 */
public final class UpgradeProActivity extends BaseActivity {
   public static final int DEFAULT_STATE = 0;
   /**
    * Assigned in onCreate from DataBindingUtil.setContentView. Every read below checks it for null
    * and throws UninitializedPropertyAccessException naming "binding", so any method that touches
    * views must run after onCreate has set it.
    */
   public PlayerBaseBinding binding;
   /**
    * Holds the same id the yearly branch of onCreate compares against as a literal. That
    * comparison does not read this field, so changing the field alone leaves the match unchanged.
    */
   public String yearlyBasePlanId = "basic-subscription-base-plan-yearly";
   /**
    * Collects the for_ micros of each yearly phase that comes from an entry whose for_ is
    * non-null. Its size is compared with the current entry's phase count to decide when to compute
    * the discount, and entries from earlier matching offers stay in it.
    */
   public final ArrayList yearlyPricesMicros = new ArrayList();
   /**
    * Monthly counterpart of yearlyPricesMicros, filled and compared the same way. Being a field,
    * it keeps growing across every matching monthly offer seen in the loop.
    */
   public final ArrayList monthlyPricesMicros = new ArrayList();
   /**
    * Written only in the monthly base-plan branch, with that phase's micros. The savings block at
    * the end reads it as the monthly price, so the savings text depends on a monthly base-plan
    * entry having been seen.
    */
   public Long yearlyPriceMicros;
   /**
    * Refers to the list taken from BillingManager.pendingList. The loops re-read it before every
    * access rather than keeping a local copy.
    */
   public List skuDetailsList;
   /**
    * Set once a monthly entry with a non-null for_ is met. After that, the monthly base-plan
    * branch does nothing, so the base-plan layout and yearlyPriceMicros are filled only from base
    * entries that come before any such offer.
    */
   public boolean monthlyPriceFound;
   /**
    * Yearly counterpart of monthlyPriceFound. It also stops yearlyPerMonthPrice from being set
    * once a yearly offer entry has been seen.
    */
   public boolean yearlyPriceFound;
   /**
    * Read only in onResume. Nothing in this class assigns it, so it stays false unless other code
    * sets it.
    */
   public boolean pendingPurchaseCheck;
   /**
    * The yearly base price divided by twelve, rounded to two decimals and parsed back to a double.
    * Together with yearlyPriceMicros it gates the savings computation.
    */
   public Double yearlyPerMonthPrice;
   /**
    * Whole-unit form of yearlyPriceMicros, set just before the savings percentage is computed. It
    * is the denominator of that percentage.
    */
   public Double yearlyPrice;

   /**
    * Makes the window draw behind a transparent status bar over a window background drawable. It
    * reads binding, so onCreate calls it only after setContentView.
    */
   public final void configureWindow() {
      // 128 is FLAG_KEEP_SCREEN_ON, so the display stays on while this screen is shown.
      this.getWindow().addFlags(128);
      PlayerBaseBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Clearing the root layout's background lets the window background drawable set below show
      // through.
      currentBinding.rootLayout.setBackgroundResource(0);
      Window window = this.getWindow();
      Drawable background = ContextCompat.getDrawable(this, 2131231291);
      // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. Without it, the status and
      // navigation bar colours set next are not drawn by the window.
      window.addFlags(Integer.MIN_VALUE);
      window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
      // Color.parseColor accepts "#RRGGBB", so this gives an opaque dark grey navigation bar.
      window.setNavigationBarColor(Color.parseColor("#1F1F21"));
      // Placed after the bar setup. It also fills the area behind the transparent status bar
      // because the root background was cleared.
      window.setBackgroundDrawable(background);
   }

   @Override
   public final void onBackPressed() {
      // Finishes the activity directly instead of calling super, so back always closes this
      // screen.
      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Sets the content view and returns the generated binding. configureWindow and every later
      // view access depend on this assignment.
      this.binding = DataBindingUtil.setContentView(this, 2131558445);
      // Logs a screen-view event with a null first argument each time onCreate runs.
      AnalyticsLogger.logAnalyticsEvent(null, "upgrade_pro_screen");
      this.configureWindow();
      // Creates the shared BillingManager lazily if none exists yet. The same check is repeated
      // before each later read of BillingManager.instance.
      if (BillingManager.instance == null) {
         BillingManager.instance = new BillingManager();
      }

      BillingManager billingManager = BillingManager.instance;
      Intrinsics.checkNotNull(billingManager);
      // Hands this activity to the shared manager before its product list is read.
      billingManager.setActivity(this);

      // Any exception in the pricing pass lands in the catch below. That includes a cast failure,
      // a null list rejected by checkNotNull, an index error, an unknown currency code or a parse
      // failure. The catch hides savingsText and leaves partly filled cards as they were.
      try {
         List products;
         List offers;
         PlayerBaseBinding currentBinding;

         if (BillingManager.instance == null) {
            BillingManager.instance = new BillingManager();
         }

         BillingManager manager = BillingManager.instance;
         Intrinsics.checkNotNull(manager);
         // A null pendingList is treated as Collections.emptyList(). With an empty list the whole
         // loop is skipped, both savings inputs stay null, and no card text is set.
         ArrayList loadedProducts = manager.pendingList;
         List productList = Collections.emptyList();
         if (!(loadedProducts == null ? productList : loadedProducts).isEmpty()) {
            if (BillingManager.instance == null) {
               BillingManager.instance = new BillingManager();
            }

            manager = BillingManager.instance;
            Intrinsics.checkNotNull(manager);
            ArrayList refreshedProducts = manager.pendingList;
            if (refreshedProducts != null) {
               productList = refreshedProducts;
            }

            // productList is the refreshed pendingList, or the empty list if that became null. Its
            // size is taken once, so later changes to its length are not seen by the loop.
            this.skuDetailsList = productList;
            int productCount = productList.size();

            // Outer loop over products. Each element is cast to con, and its try_() list is
            // required to be non-null.
            for (int productIndex = 0; productIndex < productCount; productIndex++) {
               products = this.skuDetailsList;
               if (products == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                  throw null;
               }

               offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
               Intrinsics.checkNotNull(offers);
               int offerCount = offers.size();

               // Every entry of try_() is tested against the monthly id and then, separately,
               // against the yearly id. One entry can therefore match at most one of the two
               // branches.
               for (int offerIndex = 0; offerIndex < offerCount; offerIndex++) {
                  products = this.skuDetailsList;
                  if (products == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                     throw null;
                  }

                  offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                  Intrinsics.checkNotNull(offers);
                  // The monthly branch runs only for entries whose if__2 field equals this exact
                  // plan id string.
                  if (Intrinsics.areEqual(((AUX_2) offers.get(offerIndex)).if__2, "basic-subscription-base-plan-monthly")) {
                     products = this.skuDetailsList;
                     if (products == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                        throw null;
                     }

                     offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                     Intrinsics.checkNotNull(offers);
                     // Number of AuX_2 phases in this entry's if__2().for_() list. It bounds the
                     // phase loop and is also the target size for the collected price list.
                     int phaseCount = ((AUX_2) offers.get(offerIndex)).if__2().for_().size();

                     for (int phaseIndex = 0; phaseIndex < phaseCount; phaseIndex++) {
                        products = this.skuDetailsList;
                        if (products == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                           throw null;
                        }

                        offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                        Intrinsics.checkNotNull(offers);
                        // A null for_ on the entry selects the base-plan branch. Any other value
                        // is handled as an offer whose phases are collected for the discount
                        // comparison.
                        if (((AUX_2) offers.get(offerIndex)).for_ == null) {
                           // Base plan without an offer
                           if (!this.monthlyPriceFound) {
                              // Base-plan path: hide the offer layout and the discount badge, show
                              // the base layout, and fill period, unit and price from this phase.
                              // With several base phases, the last one written wins.
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              // 8 is View.GONE and 0 is View.VISIBLE, here and in every
                              // setVisibility call below.
                              currentBinding.monthlyOfferLayout.setVisibility(8);
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              currentBinding.monthlyBaseLayout.setVisibility(0);
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              currentBinding.monthlyDiscountText.setVisibility(8);
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // The period label comes from PriceFormatter.formatDuration applied
                              // to this phase's if__2().
                              currentBinding.setMonthlyPeriod(PriceFormatter.formatDuration(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).if__2()));
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // The unit label uses PriceFormatter.formatPeriodUnit on the same
                              // phase value as the period.
                              currentBinding.setMonthlyPeriodUnit(PriceFormatter.formatPeriodUnit(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).if__2()));
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // Shows the phase's for_() string as the monthly price. The numeric
                              // for_ field is read separately below.
                              currentBinding.setMonthlyPrice(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).for_());
                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // Keeps the monthly base micros in yearlyPriceMicros. The closing
                              // savings block divides it by 1,000,000 and uses it as the monthly
                              // price.
                              this.yearlyPriceMicros = ((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).for_;
                           }
                        } else {
                           // Set before the price is collected, so base entries met later for the
                           // monthly plan are ignored.
                           this.monthlyPriceFound = true;
                           products = this.skuDetailsList;
                           if (products == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                              throw null;
                           }

                           offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                           Intrinsics.checkNotNull(offers);
                           // Reads the phase's numeric for_ price in micros and boxes it into the
                           // shared monthly list.
                           long priceMicros = ((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).for_;
                           ArrayList prices = this.monthlyPricesMicros;
                           prices.add(Long.valueOf(priceMicros));
                           // Counts every collected monthly price so far, including those from
                           // earlier offers. The block below runs only on the phase where this
                           // count equals the current entry's phase count, which for a lone offer
                           // is its last phase.
                           int collectedCount = prices.size();
                           products = this.skuDetailsList;
                           if (products == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                              throw null;
                           }

                           offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                           Intrinsics.checkNotNull(offers);
                           // Once every phase price is collected, compare the cheapest and the dearest phase
                           if (collectedCount == ((AUX_2) offers.get(offerIndex)).if__2().for_().size()) {
                              // Collections.min and max compare the boxed Longs. With prices [0,
                              // 4990000], lowest is 0 and highest is 4990000.
                              Object minValue = Collections.min(prices);
                              Intrinsics.checkNotNullExpressionValue(minValue, "min(...)");
                              long lowest = ((Number) minValue).longValue();
                              Object maxValue = Collections.max(prices);
                              Intrinsics.checkNotNullExpressionValue(maxValue, "max(...)");
                              long highest = ((Number) maxValue).longValue();
                              // indexOf gets the boxed long and returns the first position holding
                              // an equal value, so ties pick the earlier phase. These positions
                              // index into the current entry's phase list below.
                              int lowestIndex = prices.indexOf(lowest);
                              int highestIndex = prices.indexOf(highest);
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              // Offer path: show the discount badge and hide the base layout. The
                              // free-trial check below may reverse both.
                              currentBinding.monthlyDiscountText.setVisibility(0);
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              currentBinding.monthlyBaseLayout.setVisibility(8);
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // The unit label comes from the current phase, which is the one on
                              // which the count matched.
                              currentBinding.setMonthlyPeriodUnit(PriceFormatter.formatPeriodUnit(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).if__2()));
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // The intro price shown is the formatted string of the phase at
                              // lowestIndex.
                              currentBinding.setMonthlyIntroPrice(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(lowestIndex)).for_());
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // The regular price shown is the formatted string of the phase at
                              // highestIndex.
                              currentBinding.setMonthlyPrice(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(highestIndex)).for_());
                              double hundred = 100;
                              // Percent saved by the cheapest phase over the dearest. For lowest
                              // 1990000 and highest 4990000: 100 - 0.3988 * 100 = 60.12. If both
                              // are 0 the division is NaN, and the int cast below turns NaN into
                              // 0.
                              double discount = hundred - (double) lowest / highest * hundred;
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              TextView discountText = currentBinding.monthlyDiscountText;
                              // The int cast truncates toward zero, so 60.12 becomes 60 and the
                              // badge reads "60% OFF".
                              int discountPercent = (int) discount;
                              discountText.setText(discountPercent + "% OFF");
                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // Free-trial check for the monthly card. It compares the cheapest
                              // phase's formatted price to the literal "Free", while the yearly
                              // card compares against a string resource.
                              if (Intrinsics.areEqual(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(lowestIndex)).for_(), "Free")) {
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 // Trial layout: offer layout hidden, base layout shown, trial
                                 // title and info visible, discount badge hidden again after it
                                 // was made visible above.
                                 currentBinding.monthlyOfferLayout.setVisibility(8);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.monthlyBaseLayout.setVisibility(0);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.monthlyTrialTitle.setVisibility(0);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.monthlyTrialInfo.setVisibility(0);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.monthlyDiscountText.setVisibility(8);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 products = this.skuDetailsList;
                                 if (products == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                    throw null;
                                 }

                                 offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                                 Intrinsics.checkNotNull(offers);
                                 // The trial length comes from the cheapest phase's duration,
                                 // followed by the fixed text " free trial then".
                                 currentBinding.setMonthlyTrialText(PriceFormatter.formatDuration(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(lowestIndex)).if__2()) + " free trial then");
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 products = this.skuDetailsList;
                                 if (products == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                    throw null;
                                 }

                                 offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                                 Intrinsics.checkNotNull(offers);
                                 // Period, unit and price after the trial come from the current
                                 // phase, not from highestIndex. For a lone two-phase offer these
                                 // are the same phase.
                                 currentBinding.setMonthlyPeriod(PriceFormatter.formatDuration(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).if__2()));
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 products = this.skuDetailsList;
                                 if (products == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                    throw null;
                                 }

                                 offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                                 Intrinsics.checkNotNull(offers);
                                 currentBinding.setMonthlyPeriodUnit(PriceFormatter.formatPeriodUnit(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).if__2()));
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 products = this.skuDetailsList;
                                 if (products == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                    throw null;
                                 }

                                 offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                                 Intrinsics.checkNotNull(offers);
                                 currentBinding.setMonthlyPrice(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).for_());
                              } else {
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 // Paid-intro layout: offer layout visible, trial views hidden,
                                 // discount badge visible and base layout hidden.
                                 currentBinding.monthlyOfferLayout.setVisibility(0);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.monthlyTrialTitle.setVisibility(8);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.monthlyTrialInfo.setVisibility(8);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.monthlyDiscountText.setVisibility(0);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.monthlyBaseLayout.setVisibility(8);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 // Sets the same "N% OFF" text already set on the badge above.
                                 currentBinding.monthlyDiscountText.setText(discountPercent + "% OFF");
                              }
                           }
                        }
                     }
                  }

                  products = this.skuDetailsList;
                  if (products == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                     throw null;
                  }

                  offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                  Intrinsics.checkNotNull(offers);
                  // Yearly branch, using the same structure as the monthly one. It differs in the
                  // per-month layout, the trial note and the resource string used for the trial
                  // check.
                  if (Intrinsics.areEqual(((AUX_2) offers.get(offerIndex)).if__2, "basic-subscription-base-plan-yearly")) {
                     products = this.skuDetailsList;
                     if (products == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                        throw null;
                     }

                     offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                     Intrinsics.checkNotNull(offers);
                     // Phase count for this yearly entry. It bounds the loop and is the target
                     // size for yearlyPricesMicros.
                     int phaseCount = ((AUX_2) offers.get(offerIndex)).if__2().for_().size();

                     for (int phaseIndex = 0; phaseIndex < phaseCount; phaseIndex++) {
                        products = this.skuDetailsList;
                        if (products == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                           throw null;
                        }

                        offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                        Intrinsics.checkNotNull(offers);
                        // A null for_ again selects the base-plan path. Any other value goes to
                        // offer collection.
                        if (((AUX_2) offers.get(offerIndex)).for_ == null) {
                           // Base plan without an offer
                           if (!this.yearlyPriceFound) {
                              // Base-plan path for the yearly card. Besides the base layout it
                              // shows the per-month layout and computes the per-month figure that
                              // the savings block needs.
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              currentBinding.yearlyOfferLayout.setVisibility(8);
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              currentBinding.yearlyBaseLayout.setVisibility(0);
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              currentBinding.yearlyDiscountText.setVisibility(8);
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              // Only the base-plan path and the paid-intro offer path make the
                              // per-month layout visible. The yearly trial path hides it.
                              currentBinding.yearlyPerMonthLayout.setVisibility(0);
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // Yearly period label from formatDuration on this phase's if__2().
                              currentBinding.setYearlyPeriod(PriceFormatter.formatDuration(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).if__2()));
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // Yearly unit label from formatPeriodUnit on the same phase value.
                              currentBinding.setYearlyPeriodUnit(PriceFormatter.formatPeriodUnit(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).if__2()));
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // Shows the base phase's formatted price on the yearly card.
                              currentBinding.setYearlyPrice(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).for_());
                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // Numeric yearly price in micros, used for the per-month figure.
                              long yearlyMicros = ((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).for_;
                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // The currency code is passed to Currency.getInstance below. An
                              // unrecognised code makes that call throw IllegalArgumentException,
                              // which ends the pass in the catch.
                              String currencyCode = ((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).new_();
                              Intrinsics.checkNotNullExpressionValue(currencyCode, "getPriceCurrencyCode(...)");
                              // Splits the yearly price over 12 months in whole units, in float.
                              // For 59990000 micros: 59990000 / 12 / 1000000 = 4.9991…, and
                              // "#0.00" turns that into "5.00".
                              String priceInUnits = new DecimalFormat("#0.00").format(Float.valueOf((float) yearlyMicros / 12 / 1000000));
                              Intrinsics.checkNotNullExpressionValue(priceInUnits, "format(...)");
                              // Parsing the formatted string stores the rounded value, 5.00 in the
                              // example, rather than the raw float quotient.
                              this.yearlyPerMonthPrice = Double.parseDouble(priceInUnits);
                              // getSymbol uses the default locale, so the same code can show as a
                              // symbol or as letters depending on the device.
                              String currencySymbol = Currency.getInstance(currencyCode).getSymbol();
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              // Text is symbol, the two-decimal amount, a slash and a string
                              // resource, e.g. the symbol, then "5.00/", then that string.
                              currentBinding.yearlyPerMonthText.setText(currencySymbol + priceInUnits + "/" + this.getString(2131951931));
                           }
                        } else {
                           // Set before collecting, so yearly base entries met after this point no
                           // longer set yearlyPerMonthPrice.
                           this.yearlyPriceFound = true;
                           products = this.skuDetailsList;
                           if (products == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                              throw null;
                           }

                           offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                           Intrinsics.checkNotNull(offers);
                           // Adds this phase's micros to the shared yearly list. The count that
                           // follows includes entries from earlier yearly offers.
                           long priceMicros = ((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).for_;
                           ArrayList prices = this.yearlyPricesMicros;
                           prices.add(Long.valueOf(priceMicros));
                           int collectedCount = prices.size();
                           products = this.skuDetailsList;
                           if (products == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                              throw null;
                           }

                           offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                           Intrinsics.checkNotNull(offers);
                           // Once every phase price is collected, compare the cheapest and the dearest phase
                           if (collectedCount == ((AUX_2) offers.get(offerIndex)).if__2().for_().size()) {
                              // Cheapest and dearest yearly phase prices. Their first positions in
                              // the list pick which phases supply the intro and regular strings.
                              Object minValue = Collections.min(prices);
                              Intrinsics.checkNotNullExpressionValue(minValue, "min(...)");
                              long lowest = ((Number) minValue).longValue();
                              Object maxValue = Collections.max(prices);
                              Intrinsics.checkNotNullExpressionValue(maxValue, "max(...)");
                              long highest = ((Number) maxValue).longValue();
                              int lowestIndex = prices.indexOf(lowest);
                              int highestIndex = prices.indexOf(highest);
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              // Yearly offer path: badge shown, base layout hidden, until the
                              // trial check below decides the final layout.
                              currentBinding.yearlyDiscountText.setVisibility(0);
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              currentBinding.yearlyBaseLayout.setVisibility(8);
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // Unit label from the phase on which the collected count matched.
                              currentBinding.setYearlyPeriodUnit(PriceFormatter.formatPeriodUnit(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).if__2()));
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // Intro price string from the phase at lowestIndex.
                              currentBinding.setYearlyIntroPrice(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(lowestIndex)).for_());
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // Regular price string from the phase at highestIndex.
                              currentBinding.setYearlyPrice(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(highestIndex)).for_());
                              double hundred = 100;
                              // Same formula as the monthly card. Lowest 0 with highest 59990000
                              // gives 100 - 0 = 100, so the badge reads "100% OFF".
                              double discount = hundred - (double) lowest / highest * hundred;
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              TextView discountText = currentBinding.yearlyDiscountText;
                              // Truncated to an int for the badge text, e.g. 83.4 becomes 83.
                              int discountPercent = (int) discount;
                              discountText.setText(discountPercent + "% OFF");
                              products = this.skuDetailsList;
                              if (products == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                 throw null;
                              }

                              offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                              Intrinsics.checkNotNull(offers);
                              // The trial layout is chosen when the cheapest phase's formatted
                              // price equals this string resource. Any other text takes the
                              // paid-intro layout.
                              if (Intrinsics.areEqual(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(lowestIndex)).for_(), this.getString(2131951858))) {
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 // Trial layout: base layout, trial title, info and note shown;
                                 // offer layout, per-month layout and discount badge hidden.
                                 currentBinding.yearlyOfferLayout.setVisibility(8);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.yearlyBaseLayout.setVisibility(0);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.yearlyTrialTitle.setVisibility(0);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.yearlyTrialInfo.setVisibility(0);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.yearlyTrialNote.setVisibility(0);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.yearlyPerMonthLayout.setVisibility(8);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.yearlyDiscountText.setVisibility(8);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 products = this.skuDetailsList;
                                 if (products == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                    throw null;
                                 }

                                 offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                                 Intrinsics.checkNotNull(offers);
                                 // Trial text is the cheapest phase's duration, a space and a
                                 // string resource.
                                 currentBinding.setYearlyTrialText(PriceFormatter.formatDuration(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(lowestIndex)).if__2()) + " " + this.getString(2131951859));
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 products = this.skuDetailsList;
                                 if (products == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                    throw null;
                                 }

                                 offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                                 Intrinsics.checkNotNull(offers);
                                 // Period, unit and price after the trial are read from the
                                 // current phase index.
                                 currentBinding.setYearlyPeriod(PriceFormatter.formatDuration(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).if__2()));
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 products = this.skuDetailsList;
                                 if (products == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                    throw null;
                                 }

                                 offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                                 Intrinsics.checkNotNull(offers);
                                 currentBinding.setYearlyPeriodUnit(PriceFormatter.formatPeriodUnit(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).if__2()));
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 products = this.skuDetailsList;
                                 if (products == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("skuDetailsSubsMap");
                                    throw null;
                                 }

                                 offers = ((com.android.billingclient.api.con) products.get(productIndex)).try_();
                                 Intrinsics.checkNotNull(offers);
                                 currentBinding.setYearlyPrice(((AuX_2) ((AUX_2) offers.get(offerIndex)).if__2().for_().get(phaseIndex)).for_());
                              } else {
                                 // Paid-intro layout: offer layout, per-month layout and discount
                                 // badge visible; trial views and base layout hidden.
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.yearlyOfferLayout.setVisibility(0);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.yearlyTrialTitle.setVisibility(8);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.yearlyTrialInfo.setVisibility(8);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.yearlyTrialNote.setVisibility(8);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 // The per-month layout is made visible here, but this offer path
                                 // does not write its text. It shows whatever the base-plan path
                                 // set earlier, or the layout's own text.
                                 currentBinding.yearlyPerMonthLayout.setVisibility(0);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.yearlyDiscountText.setVisibility(0);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 currentBinding.yearlyBaseLayout.setVisibility(8);
                                 currentBinding = this.binding;
                                 if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 // Sets the same "N% OFF" text on the yearly badge that was set
                                 // above.
                                 currentBinding.yearlyDiscountText.setText(discountPercent + "% OFF");
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Savings of the yearly plan's monthly rate against the monthly plan
         Long monthlyMicros = this.yearlyPriceMicros;
         // Runs only when a monthly base price and a yearly per-month price were both recorded.
         // Otherwise savingsText keeps the state the layout gave it.
         if (monthlyMicros != null && this.yearlyPerMonthPrice != null) {
            // Converts micros to whole units in float. 9990000 becomes 9.99.
            float monthlyInUnits = (float) monthlyMicros / 1000000;
            String priceInUnits = new DecimalFormat("#0.00").format(Float.valueOf(monthlyInUnits));
            Intrinsics.checkNotNullExpressionValue(priceInUnits, "format(...)");
            // Round-tripping through "#0.00" stores the two-decimal value, matching how
            // yearlyPerMonthPrice was stored.
            this.yearlyPrice = Double.parseDouble(priceInUnits);
            double hundred = 100;
            Double perMonthPrice = this.yearlyPerMonthPrice;
            Intrinsics.checkNotNull(perMonthPrice);
            double perMonthValue = perMonthPrice;
            Double monthlyPrice = this.yearlyPrice;
            Intrinsics.checkNotNull(monthlyPrice);
            // Percent saved per month by the yearly plan. For a per-month price of 5.00 against a
            // monthly price of 9.99: 100 - 5.00 / 9.99 * 100 = 49.95.
            double savings = hundred - perMonthValue / monthlyPrice * hundred;
            currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            currentBinding.savingsText.setVisibility(0);
            currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Math.floor rounds down before the int cast, so 49.95 is shown as a string resource,
            // a space and "49%".
            currentBinding.savingsText.setText(this.getString(2131952069) + " " + (int) Math.floor(savings) + "%");
         }
      } catch (Exception e) {
         // Any failure in the pricing pass hides the savings text so no partial figure is shown.
         // The card views keep whatever the pass had already written.
         PlayerBaseBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         currentBinding.savingsText.setVisibility(8);
         // The exception is only printed. onCreate carries on to attach listeners.
         e.printStackTrace();
      }

      // Listeners are attached after the try/catch so every button works even when prices could
      // not be shown.
      PlayerBaseBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Each clickable view gets an UpgradeClickListener bound to this activity with its own
      // integer code. The close button uses 4.
      currentBinding.closeButton.setOnClickListener(new UpgradeClickListener(this, 4));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The monthly card uses code 1, the same value setTabSelection treats as the monthly card.
      currentBinding.monthlyCard.setOnClickListener(new UpgradeClickListener(this, 1));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The yearly card uses code 2, matching setTabSelection's yearly index.
      currentBinding.yearlyCard.setOnClickListener(new UpgradeClickListener(this, 2));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The continue button uses code 3.
      currentBinding.continueButton.setOnClickListener(new UpgradeClickListener(this, 3));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The restore text uses code 5.
      currentBinding.restoreText.setOnClickListener(new UpgradeClickListener(this, 5));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The terms text uses code 0.
      currentBinding.termsText.setOnClickListener(new UpgradeClickListener(this, 0));
   }

   @Override
   public final void onResume() {
      // super.onResume runs first, as the framework requires.
      super.onResume();
      if (this.pendingPurchaseCheck) {
         // When pendingPurchaseCheck is true, each resume sets the enabled flag on the shared
         // PreferenceStore instance. The flag is never cleared here.
         PreferenceStore.getInstance().enabled = true;
      }

   }

   /**
    * Marks one plan card as selected by its background. Index 1 highlights the monthly card and 2
    * the yearly card. Any other value, such as 0, gives both cards the unselected background.
    */
   public final void setTabSelection(int index) {
      PlayerBaseBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Background used for the card that is not selected. The monthly line repeats the same
      // literal value.
      int unselectedBackground = 2131231000;
      // For index 1 the monthly card gets the selected drawable. For 2 it gets the unselected one.
      currentBinding.monthlyCard.setBackgroundResource(index == 1 ? 2131230851 : 2131231000);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // For index 2 the yearly card gets the selected drawable. Otherwise it gets
      // unselectedBackground, so the two cards are never both highlighted.
      currentBinding.yearlyCard.setBackgroundResource(index == 2 ? 2131230851 : unselectedBackground);
   }
}

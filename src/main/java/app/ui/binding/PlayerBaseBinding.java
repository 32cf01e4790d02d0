/*
 * Base binding of the upgrade screen. It stores the monthly and yearly plan views supplied by a
 * concrete subclass and declares ten abstract setters for the plan strings, one for each m-field.
 * Callers push each price, period, intro price and trial text through the setters; the subclass
 * decides how each value reaches the TextViews, and this base only keeps the fields. No layout is
 * included, so the superclass is told of zero local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the upgrade layout (activity_upgrade_pro): a monthly and a yearly plan card, each with
 * its check mark, offer and base layouts and the texts bound to the plan's variables, plus the
 * close, continue, restore and terms controls and the savings text.
 *
 * The ten variables are held as mCategory (monthly price), mDuration (monthly period unit),
 * mStatus (monthly intro price), mAuthor (monthly period), mSubtitle (monthly trial text),
 * mThumbnail (yearly price), mUrl (yearly period unit), mDescription (yearly intro price), mTitle
 * (yearly period) and mCaption (yearly trial text).
 */
public abstract class PlayerBaseBinding extends ViewDataBinding {
    /**
     * Views come in monthly and yearly pairs, so a change made to one plan's views has a matching
     * field on the other plan.
     */
    public final ConstraintLayout monthlyCard;
    public final ConstraintLayout yearlyCard;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout monthlyOfferLayout;
    public final ConstraintLayout yearlyOfferLayout;
    public final ConstraintLayout monthlyBaseLayout;
    public final ConstraintLayout yearlyBaseLayout;
    public final FrameLayout continueButton;
    public final ImageView closeButton;
    public final ImageView monthlyCheck;
    public final ImageView yearlyCheck;
    /** Monthly trial text. */
    public final TextView monthlyTrialInfo;
    /** Yearly trial text. */
    public final TextView yearlyTrialInfo;
    public final TextView monthlyDiscountText;
    public final TextView restoreText;
    /** Monthly intro price and period. */
    public final TextView monthlyIntroPriceText;
    /**
     * None of the ten variables is mapped to this text; it is filled outside the setters.
     */
    public final TextView savingsText;
    public final TextView yearlyDiscountText;
    public final TextView yearlyPerMonthText;
    public final TextView termsText;
    /** Yearly intro price and period. */
    public final TextView yearlyIntroPriceText;
    /** Yearly period. */
    public final TextView yearlyPeriodText;
    public final ConstraintLayout yearlyPerMonthLayout;
    /** Monthly price per period unit. */
    public final TextView monthlyPricePerPeriodText;
    /** Monthly period. */
    public final TextView monthlyPeriodText;
    /** Monthly price. */
    public final TextView monthlyPriceText;
    /** Monthly trial text. */
    public final TextView monthlyTrialTitle;
    /** Yearly period. */
    public final TextView yearlyTrialNote;
    /** Yearly price. */
    public final TextView yearlyPriceText;
    /** Yearly trial text. */
    public final TextView yearlyTrialTitle;
    /** Yearly price per period unit. */
    public final TextView yearlyPricePerPeriodText;

    /**
     * Plain strings with no change tracking in this base; each stays null until assigned, and the
     * class doc maps every name to its plan value.
     */
    public String mUrl;
    public String mTitle;
    public String mSubtitle;
    public String mAuthor;
    public String mCaption;
    public String mCategory;
    public String mThumbnail;
    public String mDuration;
    public String mStatus;
    public String mDescription;

    /**
     * The views arrive by position, most of them TextViews, and the monthly and yearly texts are
     * interleaved in the list, so a swapped pair compiles and shows one plan's text on the other.
     */
    public PlayerBaseBinding(Object bindingComponent, View root, ConstraintLayout monthlyCard, ConstraintLayout yearlyCard, ConstraintLayout rootLayout, ConstraintLayout monthlyOfferLayout, ConstraintLayout yearlyOfferLayout, ConstraintLayout monthlyBaseLayout, ConstraintLayout yearlyBaseLayout, FrameLayout continueButton, ImageView closeButton, ImageView monthlyCheck, ImageView yearlyCheck, TextView monthlyTrialInfo, TextView yearlyTrialInfo, TextView monthlyDiscountText, TextView restoreText, TextView monthlyIntroPriceText, TextView savingsText, TextView yearlyDiscountText, TextView yearlyPerMonthText, TextView termsText, TextView yearlyIntroPriceText, TextView yearlyPeriodText, ConstraintLayout yearlyPerMonthLayout, TextView monthlyPricePerPeriodText, TextView monthlyPeriodText, TextView monthlyPriceText, TextView monthlyTrialTitle, TextView yearlyTrialNote, TextView yearlyPriceText, TextView yearlyTrialTitle, TextView yearlyPricePerPeriodText) {
        // 0: no observable local fields; the ten string variables are not counted.
        super(bindingComponent, root, 0);
        this.monthlyCard = monthlyCard;
        this.yearlyCard = yearlyCard;
        this.rootLayout = rootLayout;
        this.monthlyOfferLayout = monthlyOfferLayout;
        this.yearlyOfferLayout = yearlyOfferLayout;
        this.monthlyBaseLayout = monthlyBaseLayout;
        this.yearlyBaseLayout = yearlyBaseLayout;
        this.continueButton = continueButton;
        this.closeButton = closeButton;
        this.monthlyCheck = monthlyCheck;
        this.yearlyCheck = yearlyCheck;
        this.monthlyTrialInfo = monthlyTrialInfo;
        this.yearlyTrialInfo = yearlyTrialInfo;
        this.monthlyDiscountText = monthlyDiscountText;
        this.restoreText = restoreText;
        this.monthlyIntroPriceText = monthlyIntroPriceText;
        this.savingsText = savingsText;
        this.yearlyDiscountText = yearlyDiscountText;
        this.yearlyPerMonthText = yearlyPerMonthText;
        this.termsText = termsText;
        this.yearlyIntroPriceText = yearlyIntroPriceText;
        this.yearlyPeriodText = yearlyPeriodText;
        this.yearlyPerMonthLayout = yearlyPerMonthLayout;
        this.monthlyPricePerPeriodText = monthlyPricePerPeriodText;
        this.monthlyPeriodText = monthlyPeriodText;
        this.monthlyPriceText = monthlyPriceText;
        this.monthlyTrialTitle = monthlyTrialTitle;
        this.yearlyTrialNote = yearlyTrialNote;
        this.yearlyPriceText = yearlyPriceText;
        this.yearlyTrialTitle = yearlyTrialTitle;
        this.yearlyPricePerPeriodText = yearlyPricePerPeriodText;
    }

    /**
     * Each setter takes a ready-made display string; this base does no formatting or parsing of
     * prices.
     */
    public abstract void setMonthlyIntroPrice(String monthlyIntroPrice);

    public abstract void setMonthlyPeriod(String monthlyPeriod);

    public abstract void setMonthlyPeriodUnit(String monthlyPeriodUnit);

    public abstract void setMonthlyPrice(String monthlyPrice);

    public abstract void setMonthlyTrialText(String monthlyTrialText);

    /**
     * The five yearly setters mirror the monthly five one for one.
     */
    public abstract void setYearlyIntroPrice(String yearlyIntroPrice);

    public abstract void setYearlyPeriod(String yearlyPeriod);

    public abstract void setYearlyPeriodUnit(String yearlyPeriodUnit);

    public abstract void setYearlyPrice(String yearlyPrice);

    public abstract void setYearlyTrialText(String yearlyTrialText);
}

/*
 * Base binding of the settings screen. A concrete subclass passes in the back button, the pro
 * animation, the five option rows and their title and summary texts, which are stored as final
 * fields. No layout is included, so the superclass is told of zero local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the settings layout (activity_setting): back button, pro animation, five option rows
 * (language, rate us, share, more apps, manage subscription, top to bottom) and the title and
 * summary of each option, the first option being the pro card above the rows.
 */
public abstract class SettingsPanelBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final LottieAnimationView proButton;
    public final RelativeLayout languageButton;
    public final RelativeLayout manageSubscriptionButton;
    public final RelativeLayout moreAppsButton;
    public final RelativeLayout rateUsButton;
    public final RelativeLayout shareButton;
    /**
     * Titles and summaries are named by ordinal (first to sixth), not by option; the class doc's
     * top-to-bottom order links each ordinal to its row.
     */
    public final TextView sixthOptionTitle;
    public final TextView firstOptionSummary;
    public final TextView fifthOptionTitle;
    public final TextView fourthOptionTitle;
    public final TextView thirdOptionTitle;
    public final TextView firstOptionTitle;
    public final TextView secondOptionTitle;
    public final TextView sixthOptionSummary;
    public final TextView fifthOptionSummary;
    public final TextView fourthOptionSummary;
    public final TextView thirdOptionSummary;
    public final TextView secondOptionSummary;
    /**
     * A single divider, not tied to any one row in this class.
     */
    public final View divider;

    /**
     * The rows arrive in a different order from their field declarations (manage subscription,
     * more apps, share, rate us, language). All five are RelativeLayouts, so a caller passing them
     * in declaration order would still compile but wire each row to the wrong field.
     */
    public SettingsPanelBinding(Object bindingComponent, View root, AppCompatImageView backButton, LottieAnimationView proButton, RelativeLayout manageSubscriptionButton, RelativeLayout moreAppsButton, RelativeLayout shareButton, RelativeLayout rateUsButton, RelativeLayout languageButton, TextView sixthOptionTitle, TextView firstOptionSummary, TextView fifthOptionTitle, TextView fourthOptionTitle, TextView thirdOptionTitle, TextView firstOptionTitle, TextView secondOptionTitle, TextView sixthOptionSummary, TextView fifthOptionSummary, TextView fourthOptionSummary, TextView thirdOptionSummary, TextView secondOptionSummary, View divider) {
        // 0: no observable local fields.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.proButton = proButton;
        this.languageButton = languageButton;
        this.manageSubscriptionButton = manageSubscriptionButton;
        this.moreAppsButton = moreAppsButton;
        this.rateUsButton = rateUsButton;
        this.shareButton = shareButton;
        this.sixthOptionTitle = sixthOptionTitle;
        this.firstOptionSummary = firstOptionSummary;
        this.fifthOptionTitle = fifthOptionTitle;
        this.fourthOptionTitle = fourthOptionTitle;
        this.thirdOptionTitle = thirdOptionTitle;
        this.firstOptionTitle = firstOptionTitle;
        this.secondOptionTitle = secondOptionTitle;
        this.sixthOptionSummary = sixthOptionSummary;
        this.fifthOptionSummary = fifthOptionSummary;
        this.fourthOptionSummary = fourthOptionSummary;
        this.thirdOptionSummary = thirdOptionSummary;
        this.secondOptionSummary = secondOptionSummary;
        this.divider = divider;
    }
}

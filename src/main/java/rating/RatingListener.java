/*
 * Reacts to rate-dialog star changes by first giving all five labels of the owning screen their
 * normal colour, then highlighting the one label that matches the new star count. The screen's
 * kind decides which activity's label fields are read, and every other kind does nothing.
 */
package rating;

import android.app.Activity;
import android.widget.RatingBar;
import android.widget.TextView;

import video.collage.maker.mix.merge.activity.DashboardActivity;
import video.collage.maker.mix.merge.activity.FinalVideoActivity;

/**
 * Kept by a screen, chosen by kind. Kinds 11 (DashboardActivity) and 12 (FinalVideoActivity)
 * listen to the rate dialog's stars: all five labels get their normal colour back and the label of
 * the chosen star count is highlighted. Kind 13 is LanguageActivity's row callback: the adapter
 * reads activity to pass the chosen language code on.
 */
public final class RatingListener implements RatingBar.OnRatingBarChangeListener {
    public final Activity activity;
    public final int kind;

    public RatingListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Fractions round up, so 3.5 stars highlight the fourth label; 0 stars give 0, pick
        // returns null, and only the colour reset happens.
        int stars = (int) Math.ceil(rating);
        TextView label;
        switch (kind) {
            case 11: {
                DashboardActivity dashboardActivity = (DashboardActivity) activity;
                // The colours are reset before one label is picked, so exactly one label stays
                // highlighted after every change.
                dashboardActivity.applyLabelColors();
                label = pick(stars, dashboardActivity.labelOne, dashboardActivity.labelTwo,
                        dashboardActivity.labelThree, dashboardActivity.labelFour, dashboardActivity.labelFive);
                break;
            }
            case 12: {
                FinalVideoActivity finalVideoActivity = (FinalVideoActivity) activity;
                finalVideoActivity.setRatingTextColors();
                label = pick(stars, finalVideoActivity.ratingLabel1, finalVideoActivity.ratingLabel2,
                        finalVideoActivity.ratingLabel3, finalVideoActivity.ratingLabel4, finalVideoActivity.ratingLabel5);
                break;
            }
            default:
                // Kind 13 and any other kind leave here without touching labels.
                return;
        }
        if (label != null) {
            // Only the chosen label gets this colour resource; the other four keep the colour
            // applied just above.
            label.setTextColor(activity.getColor(2131100496));
        }
    }

    private static TextView pick(int stars, TextView one, TextView two, TextView three, TextView four, TextView five) {
        switch (stars) {
            case 1:
                return one;
            case 2:
                return two;
            case 3:
                return three;
            case 4:
                return four;
            case 5:
                return five;
            default:
                return null;
        }
    }
}

/*
 * Updates the introduction screen when a pager page is selected. The next button's text and color
 * switch between a page-2 style and a default style. The dot indicators are then redrawn so that
 * only the selected page's dot uses the highlighted image.
 */
package activity.callbacks;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;
import video.collage.maker.mix.merge.activity.IntroductionActivity;

public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    public final IntroductionActivity activity;
    public final ImageView[] dots;

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int position, float f, int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        IntroductionActivity introductionActivity = this.activity;
        // the last page shows a differently styled button
        if (i == 2) {
            introductionActivity.binding.nextButton.setTextColor(Color.parseColor("#B2B377"));
            introductionActivity.binding.nextButton.setText(2131952093);
        } else {
            // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            introductionActivity.binding.nextButton.setTextColor(-1);
            introductionActivity.binding.nextButton.setText(2131952005);
        }
        // Every dot is reset first so the previously highlighted one loses its state. dots must
        // hold an entry for each page index, or dots[i] throws.
        for (ImageView imageView : this.dots) {
            imageView.setImageResource(2131231310);
        }
        this.dots[i].setImageResource(2131231299);
        introductionActivity.getClass();
    }

    public IntroPageChangeListener(IntroductionActivity introductionActivity, ImageView[] imageViewArr) {
        this.activity = introductionActivity;
        this.dots = imageViewArr;
    }
}

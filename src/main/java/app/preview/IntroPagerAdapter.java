/*
 * Supplies one intro page per entry of layoutIds, inflating each with the activity's layout
 * inflater and adding it to the pager. The inflated view is itself the page key returned by
 * instantiateItem, so isViewFromObject compares by identity and destroyItem removes that same
 * view; activity and layoutIds must be set before the pager asks for pages.
 */
package app.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;

import video.collage.maker.mix.merge.activity.IntroductionActivity;

public final class IntroPagerAdapter extends PagerAdapter {
    public IntroductionActivity activity;
    public int[] layoutIds;

    @Override
    public final int getCount() {
        return this.layoutIds.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int i) {
        View inflate = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(this.layoutIds[i], viewPager, false);
        viewPager.addView(inflate);
        return inflate;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        ((ViewPager) viewGroup).removeView((View) obj);
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}

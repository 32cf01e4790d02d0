/*
 * Binds ten string variables to text views through dirty bits. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits,
 * then updates only the views whose masks meet the snapshot. Bit 0x400 is set only by
 * invalidateAll and appears in every mask, so it refreshes all views. Four views get a string
 * joined from two variables, so a change to either input refreshes them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBinder;

public final class PlayerDetailBinding extends PlayerBaseBinding {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362269, 14);
        sViewsWithIds.put(2131362273, 15);
        sViewsWithIds.put(2131362761, 16);
        sViewsWithIds.put(2131362248, 17);
        sViewsWithIds.put(2131362795, 18);
        sViewsWithIds.put(2131362249, 19);
        sViewsWithIds.put(2131362796, 20);
        sViewsWithIds.put(2131362250, 21);
        sViewsWithIds.put(2131362797, 22);
        sViewsWithIds.put(2131362251, 23);
        sViewsWithIds.put(2131362798, 24);
        sViewsWithIds.put(2131362252, 25);
        sViewsWithIds.put(2131362799, 26);
        sViewsWithIds.put(2131362081, 27);
        sViewsWithIds.put(2131362085, 28);
        sViewsWithIds.put(2131362806, 29);
        sViewsWithIds.put(2131362274, 30);
        sViewsWithIds.put(2131362099, 31);
        sViewsWithIds.put(2131362521, 32);
        sViewsWithIds.put(2131362711, 33);
        sViewsWithIds.put(2131362083, 34);
        sViewsWithIds.put(2131362087, 35);
        sViewsWithIds.put(2131362812, 36);
        sViewsWithIds.put(2131362275, 37);
        sViewsWithIds.put(2131362100, 38);
        sViewsWithIds.put(2131362522, 39);
        sViewsWithIds.put(2131362360, 40);
        sViewsWithIds.put(2131362764, 41);
        sViewsWithIds.put(2131362205, 42);
        sViewsWithIds.put(2131362738, 43);
        sViewsWithIds.put(2131362790, 44);
        sViewsWithIds.put(2131362801, 45);
        sViewsWithIds.put(2131362716, 46);
        sViewsWithIds.put(2131362720, 47);
        sViewsWithIds.put(2131362777, 48);
        sViewsWithIds.put(2131362036, 49);
    }

    /**
     * Bits per variable: 0x1 mUrl, 0x2 mTitle, 0x4 mSubtitle, 0x8 mAuthor, 0x10 mCaption, 0x20
     * mCategory, 0x40 mThumbnail, 0x80 mDuration, 0x100 mStatus, 0x200 mDescription, plus 0x400
     * for a full refresh.
     */
    public long mDirtyFlags;

    public PlayerDetailBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout audioBtn, ConstraintLayout audioLayout, ConstraintLayout channel, ConstraintLayout controls, ConstraintLayout dislikes, ConstraintLayout loop, ConstraintLayout speed, FrameLayout linearLayout5, ImageView decorBtn, ImageView decorSmallBtn, ImageView loopSmallLay, TextView dislikesIcon, TextView more, TextView moreSmallLay, TextView dislikesCount, TextView author, TextView channelTxt, TextView speedLay, TextView likesCount, TextView likesIcon, TextView playbtn, TextView playTxt, ConstraintLayout status, TextView statusLay, TextView shareBtn, TextView share, TextView speedSmallLay, TextView url, TextView views, TextView viewsTxt, TextView loopTxt) {
        super(bindingComponent, view, audioBtn, audioLayout, channel, controls, dislikes, loop, speed, linearLayout5, decorBtn, decorSmallBtn, loopSmallLay, dislikesIcon, more, moreSmallLay, dislikesCount, author, channelTxt, speedLay, likesCount, likesIcon, playbtn, playTxt, status, statusLay, shareBtn, share, speedSmallLay, url, views, viewsTxt, loopTxt);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses nothing, because 0x400 alone already matches
            // every mask in executeBindings.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flag;
        // The flags are read and cleared in one locked step, so a setter that runs during the pass
        // sets its bit again and is handled by the next pass instead of being lost.
        synchronized (this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = this.mUrl;
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        String author = this.mAuthor;
        String caption = this.mCaption;
        String category = this.mCategory;
        String thumbnail = this.mThumbnail;
        String duration = this.mDuration;
        String status = this.mStatus;
        String description = this.mDescription;
        // 0x441 covers mThumbnail, mUrl and the refresh bit, so the joined text is rebuilt when
        // either part changes; for example, setYearlyPrice sets 0x40, and 0x40 & 0x441 is nonzero.
        long thumbnailUrlFlags = flag & 0x441L;
        // String concatenation turns a null part into the text null, so a thumbnail of "x" with no
        // url gives "x/null".
        String thumbnailUrl = thumbnailUrlFlags != 0L
                ? thumbnail + "/" + url : null;
        // 0x602 covers mDescription (0x200), mTitle (0x2) and the refresh bit.
        long descriptionTitleFlags = flag & 0x602L;
        String descriptionTitle = descriptionTitleFlags != 0L
                ? description + "  /  " + title : null;
        long subtitleFlags = flag & 0x404L;
        // 0x508 covers mStatus (0x100) and mAuthor (0x8).
        long statusAuthorFlags = flag & 0x508L;
        String statusAuthor = statusAuthorFlags != 0L
                ? status + "  /  " + author : null;
        long captionFlags = flag & 0x410L;
        // 0x4a0 is 0x400 + 0x80 + 0x20, meaning mDuration and mCategory.
        long categoryDurationFlags = flag & 0x4a0L;
        String categoryDuration = categoryDurationFlags != 0L
                ? category + "/" + duration : null;
        // Each single-variable mask pairs one bit with 0x400. For example, setMonthlyPrice alone
        // sets 0x20, which passes this test and the 0x4a0 one but no other, so only
        // monthlyPriceText and monthlyPricePerPeriodText are rewritten.
        if ((flag & 0x420L) != 0) {
            TextBinder.setText(this.monthlyPriceText, category);
        }
        if ((flag & 0x440L) != 0) {
            TextBinder.setText(this.yearlyPriceText, thumbnail);
        }
        // Subtitle and caption each fill two views with the same text.
        if (subtitleFlags != 0) {
            TextBinder.setText(this.monthlyTrialTitle, subtitle);
            TextBinder.setText(this.monthlyTrialInfo, subtitle);
        }
        if (captionFlags != 0) {
            TextBinder.setText(this.yearlyTrialTitle, caption);
            TextBinder.setText(this.yearlyTrialInfo, caption);
        }
        if ((flag & 0x402L) != 0) {
            TextBinder.setText(this.yearlyPeriodText, title);
            TextBinder.setText(this.yearlyTrialNote, title);
        }
        if ((flag & 0x408L) != 0) {
            TextBinder.setText(this.monthlyPeriodText, author);
        }
        if (categoryDurationFlags != 0) {
            TextBinder.setText(this.monthlyPricePerPeriodText, categoryDuration);
        }
        if (statusAuthorFlags != 0) {
            TextBinder.setText(this.monthlyIntroPriceText, statusAuthor);
        }
        if (thumbnailUrlFlags != 0) {
            TextBinder.setText(this.yearlyPricePerPeriodText, thumbnailUrl);
        }
        if (descriptionTitleFlags != 0) {
            TextBinder.setText(this.yearlyIntroPriceText, descriptionTitle);
        }
    }

    /**
     * Stores mStatus under bit 0x100, which reaches only monthlyIntroPriceText, joined with
     * mAuthor.
     */
    @Override
    public final void setMonthlyIntroPrice(String status) {
        this.mStatus = status;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Every setter ends the same way: mark its bit, call notifyChange, then request a rebind.
        notifyChange();
        requestRebind();
    }

    /**
     * Bit 0x8 drives monthlyPeriodText directly and monthlyIntroPriceText through the joined
     * status and author text.
     */
    @Override
    public final void setMonthlyPeriod(String author) {
        this.mAuthor = author;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Bit 0x80 appears only in 0x4a0, so mDuration is shown only as the second half of the
     * category/duration text.
     */
    @Override
    public final void setMonthlyPeriodUnit(String duration) {
        this.mDuration = duration;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Bit 0x20 updates monthlyPriceText and the category/duration text.
     */
    @Override
    public final void setMonthlyPrice(String category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setMonthlyTrialText(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Bit 0x2 feeds yearlyPeriodText, yearlyTrialNote and the joined description and title text.
     */
    @Override
    public final void setYearlyPeriod(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Bit 0x1 appears only in 0x441, so mUrl is shown only after the slash in
     * yearlyPricePerPeriodText.
     */
    @Override
    public final void setYearlyPeriodUnit(String url) {
        this.mUrl = url;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Bit 0x40 updates yearlyPriceText and the joined thumbnail/url text.
     */
    @Override
    public final void setYearlyPrice(String thumbnail) {
        this.mThumbnail = thumbnail;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Bit 0x200 appears only in 0x602, so mDescription is shown only as the first half of
     * yearlyIntroPriceText.
     */
    @Override
    public final void setYearlyIntroPrice(String description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Bit 0x10 rewrites both yearly trial views with the same caption.
     */
    @Override
    public final void setYearlyTrialText(String caption) {
        this.mCaption = caption;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }
}

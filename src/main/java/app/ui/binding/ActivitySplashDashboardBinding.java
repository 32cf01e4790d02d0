/*
 * Receives its views and the included shimmerLayout binding ready-made, and keeps one pending flag
 * for this level on top of the child's state. invalidateAll() marks this level, resets the child
 * and requests a rebind. executeBindings() clears this level under the lock, then runs the child's
 * binding pass. The static tables describe slots 0 to 17 with one include at slot 2, while the
 * constructor takes its views directly as arguments.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.upload.IncludeIdMap;

/**
 * Receives all views, including the included shimmerLayout binding, through its constructor. Pending
 * state combines this binding's bits with the child's.
 */
public final class ActivitySplashDashboardBinding extends LottieSheetBinding 
{
    public static final IncludeIdMap includedLayouts;

    public static final SparseIntArray indexByViewId;

    /**
     * Starts at 0 because the constructor sets nothing, yet hasPendingBindings() can still return
     * true through shimmerLayout.
     */
    public long dirtyFlags;

    public ActivitySplashDashboardBinding(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorlayout, FrameLayout frameadlayout, FrameLayout  frameadlayoutbanner, FrameLayout  frameadlayoutnative, AppCompatImageView imageviewclose, LinearLayout  linearlayoutone, LinearLayout linearlayouttwo, LottieAnimationView lottie,  FrameLayout  framelottie, TextView textchecking, TextView  textsplash, TextView  textyes, IncludedLayoutBinding shimmerLayout) {
 	// Passes every argument, shimmerLayout included, unchanged and in parameter order to
 	// LottieSheetBinding.
 	super(bindingComponent, root, coordinatorlayout, frameadlayout, frameadlayoutbanner, frameadlayoutnative, imageviewclose, linearlayoutone, linearlayouttwo, lottie, framelottie, textchecking, textsplash, textyes, shimmerLayout);
 	}

    /**
     * Returns true if this level or the shimmerLayout child has pending changes. The child is queried
     * outside this lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks this level with 2; the child is marked by its own invalidateAll() right after.
            this.dirtyFlags = 2;
        }
        shimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after this level's flags are cleared and outside the lock, so the child's pass
        // never runs while this monitor is held.
        shimmerLayout.executeBindingsInternal();
    }

    static {
        // 18 is one more than 17, the highest slot in indexByViewId below.
        includedLayouts = new IncludeIdMap(18);
        // The include takes slot 2, so the view table starts at 3.
        includedLayouts.setSecondEntry(new String[] { "loading_ads_txt" }, new int[] { 2 }, new int[] { 2131558526 });
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131362298, 3);
        indexByViewId.put(2131362365, 4);
        indexByViewId.put(2131362283, 5);
        indexByViewId.put(2131362736, 6);
        indexByViewId.put(2131362084, 7);
        indexByViewId.put(2131362326, 8);
        indexByViewId.put(2131362348, 9);
        indexByViewId.put(2131362303, 10);
        indexByViewId.put(2131362786, 11);
        indexByViewId.put(2131362336, 12);
        indexByViewId.put(2131362288, 13);
        indexByViewId.put(2131362744, 14);
        indexByViewId.put(2131362438, 15);
        indexByViewId.put(2131362208, 16);
        indexByViewId.put(2131362005, 17);
    }
}

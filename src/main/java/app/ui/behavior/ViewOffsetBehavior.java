/*
 * Behavior that lets CoordinatorLayout lay out the child, then records the laid-out top and left
 * on a lazily created helper. It then offsets the view back toward those values. The helper is
 * built from the first view laid out and is reused on every later layout.
 */
package app.ui.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import compat.ViewUtils;

import com.google.android.material.datepicker.nUl_2;

import java.util.WeakHashMap;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public nUl_2 viewHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        relayoutChild(coordinatorLayout, view, i);
        if (this.viewHelper == null) {
            this.viewHelper = new nUl_2(view);
        }
        nUl_2 helper = this.viewHelper;
        View view2 = helper.extends_;
        helper.finally_ = view2.getTop();
        helper.package_ = view2.getLeft();
        nUl_2 offsetHelper = this.viewHelper;
        View view3 = offsetHelper.extends_;
        // finally_ was just set from this same view's top, so the difference is 0 and the offset
        // applied is 0. The horizontal offset below works the same way with package_.
        int top = 0 - (view3.getTop() - offsetHelper.finally_);
        WeakHashMap weakHashMap = ViewUtils.viewMap;
        view3.offsetTopAndBottom(top);
        view3.offsetLeftAndRight(0 - (view3.getLeft() - offsetHelper.package_));
        // Returning true tells CoordinatorLayout that this behavior has laid out the child itself.
        return true;
    }

    /**
     * Overridable hook that defaults to the parent's standard layout; it runs before the offsets
     * are recorded.
     */
    public void relayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.onLayoutChild(view, i);
    }
}

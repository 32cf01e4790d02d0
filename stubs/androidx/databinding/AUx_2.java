// Stand-in for the decompiled helper AUx_2 of the data binding runtime: DataBindingUtil.inflate with attachToParent false.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class AUx_2 {
    private AUx_2() {
    }

    /** Inflates the layout without attaching it to parent and returns its binding. */
    public static ViewDataBinding for_(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}

// Stand-in for the decompiled name (con) of androidx.databinding.ViewDataBinding; every member is ViewDataBinding's.
package androidx.databinding;

import android.view.View;

public abstract class con extends ViewDataBinding {
    protected con(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

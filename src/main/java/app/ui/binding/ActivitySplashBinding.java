/*
 * Forwards a LottieAnimationView and a TextView to LottieLabelBinding and keeps one pending flag
 * guarded by the object lock. The constructor sets no flag, so dirtyFlags starts at 0 and
 * hasPendingBindings() is false until invalidateAll() sets it to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySplashBinding extends LottieLabelBinding 
{
    public static final SparseIntArray indexByViewId;

    public long dirtyFlags;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView imagesplash, TextView textloading) {
        super(bindingComponent, root, imagesplash, textloading);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 under the lock, then calls requestRebind() after releasing it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // Holds only slots 1 to 3. The constructor does not consult this table, since its views
        // arrive as arguments.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131362243, 1);
        indexByViewId.put(2131362735, 2);
        indexByViewId.put(2131361900, 3);
    }
}

package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewModelFactory {
    /**
     * The owner must also be a ViewModelStoreOwner, or this cast throws.
     */
    public static StoreHolder create(LifecycleOwner owner) {
        return new StoreHolder(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}

package app.viewmodel;

import androidx.lifecycle.Com3_2;
import androidx.lifecycle.NUl_2;

public abstract class ViewModelFactory {
    /**
     * The owner must also be a Com3_2, or this cast throws.
     */
    public static StoreHolder create(NUl_2 owner) {
        return new StoreHolder(owner, ((Com3_2) owner).getViewModelStore());
    }
}

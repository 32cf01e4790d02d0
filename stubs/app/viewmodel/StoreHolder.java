// Stand-in for androidx LoaderManagerImpl: the loader manager of a lifecycle owner and its view model store.
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

public final class StoreHolder {
    public final LifecycleOwner owner;
    public final ViewModelStore store;

    public StoreHolder(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        this.store = store;
    }
}

/*
 * A ViewModelProvider factory that always builds an ObjectPoolViewModel.
 */
package app.pool;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ObjectPoolViewModel;

/**
 * View model factory; kind 2 builds the loader pool view model (ObjectPoolViewModel.DEFAULT_POOL).
 */
public final class ObjectPoolFactory implements ViewModelProvider.Factory {
    public final int kind;

    public ObjectPoolFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The class asked for is ignored, and the cast to T is unchecked, so modelClass must be
        // ObjectPoolViewModel or one of its supertypes, or the caller fails with
        // ClassCastException.
        return (T) new ObjectPoolViewModel();
    }
}

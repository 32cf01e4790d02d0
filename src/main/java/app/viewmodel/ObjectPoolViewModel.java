package app.viewmodel;

import app.collection.ObjectBuffer;

import app.image.InvalidTagMessages;

import androidx.lifecycle.ViewModel;

import app.pool.ObjectPoolFactory;

/**
 * The pool buffer must be empty when onCleared runs; any held item makes it throw an exception built
 * from the first item.
 */
public class ObjectPoolViewModel extends ViewModel {
    public static final ObjectPoolFactory DEFAULT_POOL = new ObjectPoolFactory(2);
    public final ObjectBuffer pool = new ObjectBuffer();

    @Override
    public final void onCleared() {
        ObjectBuffer objectBuffer = this.pool;
        int count = objectBuffer.count;
        if (count > 0) {
            throw InvalidTagMessages.createException(objectBuffer.items[0]);
        }
        Object[] items = objectBuffer.items;
        for (int index = 0; index < count; index++) {
            items[index] = null;
        }
        objectBuffer.count = 0;
    }
}

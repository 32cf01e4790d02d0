package app.remote;

import app.coroutine2.Continuation;
import coroutines.SuspendLambda;
import functions.BinaryFunction;
import outcome.CoroutineResult;
import app.preferences.PreferenceKey;
import app.preferences.PreferencesSnapshot;
import results.Preferences;

/**
 * Sets or removes one key in a snapshot, then commits the snapshot to the holder.
 */
public final class PreferenceEditContinuation extends SuspendLambda implements BinaryFunction {
    public Object preferences;
    public final Object value;
    public final PreferenceKey key;
    public final DataStoreHolder storage;

    @Override
    public final Object invokeSuspend(Object object) {
        Preferences.throwOnFailure(object);
        PreferencesSnapshot preferences = (PreferencesSnapshot) this.preferences;
        PreferenceKey preferenceKey = this.key;
        Object preferenceValue = this.value;
        // A null value means "remove the key" rather than storing null.
        if (preferenceValue != null) {
            preferences.put(preferenceKey, preferenceValue);
        } else {
            // Removal is refused once the snapshot is frozen.
            if (preferences.frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            preferences.preferencesMap.remove(preferenceKey);
        }
        // Commits after either branch, so a removal is persisted just like a put.
        DataStoreHolder.commit(this.storage, preferences);
        return CoroutineResult.SUSPENDED;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        PreferencesSnapshot snapshot = (PreferencesSnapshot) object;
        PreferenceEditContinuation preferenceEdit = (PreferenceEditContinuation) create((Continuation) object2, snapshot);
        CoroutineResult result = CoroutineResult.SUSPENDED;
        preferenceEdit.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        // Copies value, key and storage into a new instance, so each invocation edits its own
        // snapshot.
        PreferenceEditContinuation preferenceEdit = new PreferenceEditContinuation(this.value, this.key, this.storage, continuation);
        preferenceEdit.preferences = object;
        return preferenceEdit;
    }

    public PreferenceEditContinuation(Object object, PreferenceKey preferenceKey, DataStoreHolder dataStoreHolder, Continuation continuation) {
        // Arity 2 matches BinaryFunction.
        super(2, continuation);
        this.value = object;
        this.key = preferenceKey;
        this.storage = dataStoreHolder;
    }
}

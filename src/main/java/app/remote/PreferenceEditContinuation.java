/*
 * Applies one edit to a DataStore preferences snapshot. invoke makes a fresh instance through
 * create that carries the value, key and storage plus the snapshot, then runs the body at once.
 * The body sets the key when the value is non-null, and otherwise checks that the snapshot is
 * still mutable and removes the key. Either way it then hands the edited snapshot to
 * DataStoreHolder.commit.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;

public final class PreferenceEditContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Snapshot being edited; create sets it, and the body casts it to MutablePreferences.
     */
    public Object preferences;
    public final Object value;
    public final Preferences.Key key;
    public final DataStoreHolder storage;

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        Preferences.Key preferenceKey = this.key;
        Object preferenceValue = this.value;
        // A null value means delete: for a value "dark" the key is set to "dark", and for null the
        // key is removed.
        if (preferenceValue != null) {
            preferences.set(preferenceKey, preferenceValue);
        } else {
            // Only the removal path runs this probe, so on a frozen snapshot it fails with this
            // message before remove is called.
            if (isFrozen(preferences)) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            preferences.remove(preferenceKey);
        }
        // Reached after both branches, so a set and a removal both go to storage.
        DataStoreHolder.commit(this.storage, preferences);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        MutablePreferences snapshot = (MutablePreferences) object;
        PreferenceEditContinuation preferenceEdit = (PreferenceEditContinuation) create(snapshot, (Continuation) object2);
        Unit result = Unit.INSTANCE;
        // The body runs right away; the caller always gets Unit, and an exception thrown by the
        // body goes to the caller.
        preferenceEdit.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Copies this instance's value, key and storage, so each call edits only the snapshot
        // passed to it.
        PreferenceEditContinuation preferenceEdit = new PreferenceEditContinuation(this.value, this.key, this.storage, continuation);
        preferenceEdit.preferences = object;
        return preferenceEdit;
    }

    public PreferenceEditContinuation(Object object, Preferences.Key preferenceKey, DataStoreHolder dataStoreHolder, Continuation continuation) {
        // Arity 2 matches the two arguments invoke takes: the snapshot and the continuation.
        super(2, continuation);
        this.value = object;
        this.key = preferenceKey;
        this.storage = dataStoreHolder;
    }

    // A frozen snapshot refuses every change, even an empty one.
    private static boolean isFrozen(MutablePreferences preferences) {
        // Only IllegalStateException counts as frozen; any other exception from putAll goes to the
        // caller.
        try {
            preferences.putAll();
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }
}

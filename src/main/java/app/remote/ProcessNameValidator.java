package app.remote;

import android.app.Application;
import android.os.Build;

import functions.UnaryFunction;
import internal.ContinuationImpl;
import internal.Intrinsics;
import app.preferences.PreferencesSnapshot;
import process.ProcessNames;
import store.StoreException;

/**
 * Handler for a StoreException that looks up the current process name and then returns a new
 * PreferencesSnapshot.
 */
public final class ProcessNameValidator extends ContinuationImpl implements UnaryFunction {
    public static final ProcessNameValidator INSTANCE = new ProcessNameValidator(1);

    @Override
    public final Object invoke(Object object) {
        // The cast throws if the argument is not a StoreException.
        Intrinsics.checkParameter((StoreException) object, "ex");
        int sdkInt = Build.VERSION.SDK_INT;
        // The process name is only looked up here; the handler always falls back to empty preferences.
        if (sdkInt >= 33) {
            Intrinsics.checkResult(android.os.Process.myProcessName(), "myProcessName()");
        } else if (sdkInt < 28 || Application.getProcessName() == null) {
            // Runs below API 28, or when getProcessName() returns null.
            ProcessNames.validate();
        }
        return new PreferencesSnapshot(true);
    }

    public ProcessNameValidator(int i) {
        super(i);
    }
}

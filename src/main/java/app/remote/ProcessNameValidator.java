/*
 * Handles a DataStore CorruptionException by returning a fresh empty preferences object from
 * PreferencesFactory.createEmpty, after a process-name lookup whose source depends on the SDK
 * level. One shared INSTANCE serves every call.
 */
package app.remote;

import android.app.Application;
import android.os.Build;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.PreferencesFactory;
import process.ProcessNames;
import androidx.datastore.core.CorruptionException;

public final class ProcessNameValidator extends Lambda implements Function1 {
    public static final ProcessNameValidator INSTANCE = new ProcessNameValidator(1);

    @Override
    public final Object invoke(Object object) {
        // The exception is only checked for null; its contents do not change the result.
        Intrinsics.checkNotNullParameter((CorruptionException) object, "ex");
        int sdkInt = Build.VERSION.SDK_INT;
        // The process name is only looked up here; the handler always falls back to empty preferences.
        if (sdkInt >= 33) {
            Intrinsics.checkNotNullExpressionValue(android.os.Process.myProcessName(), "myProcessName()");
        } else if (sdkInt < 28 || Application.getProcessName() == null) {
            ProcessNames.validate();
        }
        return PreferencesFactory.createEmpty();
    }

    public ProcessNameValidator(int i) {
        super(i);
    }
}

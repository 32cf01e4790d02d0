// Stand-in for the crash reporter's listener run when the analytics connector becomes available:
// there is no analytics backend, so it keeps the connector's supplier and logs.
package app.listener;

import android.util.Log;

import app.callback2.SupplierSetter;
import app.callback2.ValueSupplier;

public class ConfigListener implements SupplierSetter {
    public final Object owner;
    public ValueSupplier connector;

    public ConfigListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void setSupplier(ValueSupplier valueSupplier) {
        this.connector = valueSupplier;
        Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.");
    }
}

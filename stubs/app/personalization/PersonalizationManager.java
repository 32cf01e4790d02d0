// Stand-in for Remote Config personalization: state.extends_ supplies the analytics connector
// (app.callback2.ValueSupplier), state.finally_ maps each experiment key to its logged choice id.
package app.personalization;

import com.google.android.gms.internal.measurement.nUL_2;

import java.util.HashMap;

import app.callback2.ValueSupplier;

public class PersonalizationManager {
    public final nUL_2 state;

    public PersonalizationManager(ValueSupplier analyticsConnector) {
        this.state = new nUL_2(analyticsConnector, new HashMap<String, String>());
    }
}

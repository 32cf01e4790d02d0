// Stand-in for the measurement service's conversions between event records and parameter maps.
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.aUx_2;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzbl;

import java.util.HashMap;
import java.util.Map;

public class EventUtils {
    // The bundle's values by key; nested bundles too when deep.
    public static HashMap toMap(Bundle bundle, boolean deep) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, deep && value instanceof Bundle ? toMap((Bundle) value, true) : value);
        }
        return map;
    }

    // An event record of the edited event (origin "app").
    public static zzbl toEvent(aUx_2 event) {
        Bundle bundle = new Bundle();
        for (Object entry : event.params.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            Object value = e.getValue();
            if (value instanceof Long) {
                bundle.putLong((String) e.getKey(), (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble((String) e.getKey(), (Double) value);
            } else if (value != null) {
                bundle.putString((String) e.getKey(), value.toString());
            }
        }
        return new zzbl(event.if__2, new zzbg(bundle), "app", event.timestamp);
    }
}

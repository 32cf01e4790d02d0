/*
 * Forwards measurement event callbacks as Bundles to a listener, with the branch fixed by the kind
 * passed to the constructor. Kind 0 treats the target as an Lpt6_2 and, for names in its finally_
 * set, sends a bundle carrying only the event name, translated through ParamConstants when a
 * mapping exists. Any other kind needs a non-null origin and a name outside
 * EventFilters.ignoredEvents, then sends name, timestamp and params on through the target's
 * AppSettings.
 */
package app.analytics;

import java.util.Set;

import app.lottie.AppSettings;

import app.measurement.EventCallback2;
import app.measurement.ParamConstants;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.Lpt6_2;

import java.util.HashSet;

public final class AnalyticsEventForwarder implements EventCallback2 {
   /**
    * Any value other than 0 takes the default branch of onEvent, so 1 and 7 behave alike.
    */
   public final int kind;
   public final Object target;

   public AnalyticsEventForwarder(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onEvent(long timestamp, Bundle params, String origin, String name) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         Lpt6_2 listener = (Lpt6_2)target;
         if (((HashSet)listener.finally_).contains(name)) {
            Bundle bundle = new Bundle();
            Set<String> config = EventFilters.ignoredEvents;
            // Falls back to the original name when no translation exists.
            String translated = ParamConstants.mapName(name, ParamConstants.sourceNames, ParamConstants.targetNames);
            bundle.putString("events", translated != null ? translated : name);
            ((Lpt6_2)listener.package_).public_(bundle);
         }
         break;
      default:
         if (origin != null && !EventFilters.ignoredEvents.contains(name)) {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putLong("timestampInMillis", timestamp);
            bundle.putBundle("params", params);
            ((Lpt6_2)((AppSettings)target).target).public_(bundle);
         }
      }

   }
}

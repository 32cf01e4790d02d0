/*
 * Turns events, bundles, arrays and names into log strings. When settings.isAppIdMissing() is
 * false, each method returns the input's own toString or the name as given. When it is true, names
 * are rewritten through resolveName to "replacement(name)" using the ParamConstants tables, and
 * bundles are walked key by key. The three static caches are shared by every instance, and each is
 * paired with a single name table.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzbl;

import app.connection.Preconditions;
import util.StringJoiner;
import app.lottie.AppSettings;
import util2.ArrayBuilder;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MessageFormatter {
    public static final AtomicReference paramCache = new AtomicReference();
    public static final AtomicReference nameCache = new AtomicReference();
    public static final AtomicReference entityNameCache = new AtomicReference();

    public final AppSettings settings;

    public MessageFormatter(AppSettings settings) {
        this.settings = settings;
    }

    // Maps a known name to "replacement(name)", caching the combined strings per index.
    public static String resolveName(String value, String[] names, String[] replacements, AtomicReference cache) {
        int i;
        Preconditions.requireNonNullReference(cache);
        // Index i reads both arrays, and the cache array is sized from replacements, so the two
        // tables must line up one to one.
        Preconditions.checkArgument(names.length == replacements.length);
        for (i = 0; i < names.length; ++i) {
            // Objects.equals lets a null value match only a null entry; with duplicate names, the
            // first index wins.
            if (!Objects.equals(value, names[i])) continue;
            // Locking the cache means the lazily created array is set once, even when callers
            // race.
            synchronized (cache) {
                String[] cachedNames = (String[]) cache.get();
                if (cachedNames == null) {
                    cachedNames = new String[replacements.length];
                    cache.set(cachedNames);
                }
                if (cachedNames[i] == null) {
                    cachedNames[i] = replacements[i] + "(" + names[i] + ")";
                }
                return cachedNames[i];
            }
        }
        // Unmatched values pass through: with names {"a"} and replacements {"x"}, "a" gives "x(a)"
        // but "b" gives "b".
        return value;
    }

    /**
     * A null array gives "[]". Bundle elements are rendered with bundleToString, and everything
     * else with String.valueOf.
     */
    public final String arrayToString(Object[] items) {
        if (items == null) {
            return "[]";
        }
        StringBuilder b = ArrayBuilder.newBuilder("[");
        for (Object item : items) {
            String valueStr;
            if (item instanceof Bundle) {
                valueStr = bundleToString((Bundle) item);
            } else {
                valueStr = String.valueOf(item);
            }
            if (valueStr == null) continue;
            // A length of 1 means only "[" is written so far, so {1, 2} becomes "[1, 2]" with no
            // leading comma.
            if (b.length() != 1) {
                b.append(", ");
            }
            b.append(valueStr);
        }
        b.append("]");
        return b.toString();
    }

    public final String filterParamName(String name) {
        if (name == null) {
            return null;
        }
        if (!this.settings.isAppIdMissing()) {
            return name;
        }
        return MessageFormatter.resolveName(name, ParamConstants.paramNames, ParamConstants.paramReplacements, nameCache);
    }

    /**
     * With filtering on, the output has the form "origin=<package_>,name=<filtered
     * extends_>,params=<rendered finally_>". A null params object is appended as "null".
     */
    public final String eventToString(zzbl et) {
        AppSettings ms;
        if (!this.settings.isAppIdMissing()) {
            return et.toString();
        }
        StringBuilder b = new StringBuilder().append("origin=").append(et.package_).append(",name=").append(this.filterEventName(et.extends_)).append(",params=");
        zzbg params = et.finally_;
        return b.append(params == null ? (Object) null : ((ms = this.settings).isAppIdMissing() ? this.bundleToString(params.native_()) : params.extends_.toString())).toString();
    }

    public final String filterExperimentName(String experimentName) {
        if (experimentName == null) {
            return null;
        }
        if (!this.settings.isAppIdMissing()) {
            return experimentName;
        }
        // The "_exp_" prefix is tested before the table lookup, so such names never reach
        // resolveName; they are passed to StringJoiner.join between "experiment_id(" and ")".
        if (experimentName.startsWith("_exp_")) {
            return StringJoiner.join("experiment_id(", experimentName, ")");
        }
        return MessageFormatter.resolveName(experimentName, ParamConstants.experimentNames, ParamConstants.experimentReplacements, entityNameCache);
    }

    public final String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (!this.settings.isAppIdMissing()) {
            return bundle.toString();
        }
        StringBuilder b = ArrayBuilder.newBuilder("Bundle[{");
        for (String key : bundle.keySet()) {
            // Eight is the length of "Bundle[{", so a separator goes before every entry except the
            // first.
            if (b.length() != 8) {
                b.append(", ");
            }
            // Only keys are renamed, and values keep their own text; {"a"=1} gives "Bundle[{a=1}]"
            // when "a" is not in the table.
            b.append(this.filterParamName(key));
            b.append("=");
            Object val = bundle.get(key);
            // A nested Bundle is wrapped in a one-element array, so it renders as
            // "[Bundle[{...}]]". Object arrays and ArrayLists are rendered through arrayToString.
            b.append(val instanceof Bundle ? this.arrayToString(new Object[]{val}) : (val instanceof Object[] ? this.arrayToString((Object[]) val) : (val instanceof ArrayList ? this.arrayToString(((ArrayList) val).toArray()) : String.valueOf(val))));
        }
        b.append("}]");
        return b.toString();
    }

    public final String filterEventName(String value) {
        if (value == null) {
            return null;
        }
        if (!this.settings.isAppIdMissing()) {
            return value;
        }
        return MessageFormatter.resolveName(value, ParamConstants.eventNames, ParamConstants.eventReplacements, paramCache);
    }
}

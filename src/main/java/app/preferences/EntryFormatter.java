package app.preferences;

import java.util.Map;

import functions.UnaryFunction;

import internal.ContinuationImpl;
import internal.Intrinsics;

/**
 * Formats one preference entry as an indented "name = value" line.
 */
public final class EntryFormatter extends ContinuationImpl implements UnaryFunction {
    public static final EntryFormatter INSTANCE = new EntryFormatter(1);

    @Override
    public final Object invoke(Object e) {
        Map.Entry entry = (Map.Entry) e;
        Intrinsics.checkParameter(entry, "entry");
        // Throws if the key is not a PreferenceKey. For example, key "a" with value 1 gives "  a =
        // 1".
        return "  " + ((PreferenceKey) entry.getKey()).name + " = " + entry.getValue();
    }

    public EntryFormatter(int i) {
        super(i);
    }
}

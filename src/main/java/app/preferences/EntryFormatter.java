/*
 * Turns one map entry keyed by a PreferenceKey into an indented "name = value" text line, through
 * one shared INSTANCE that holds no state.
 */
package app.preferences;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EntryFormatter extends Lambda implements Function1 {
    public static final EntryFormatter INSTANCE = new EntryFormatter(1);

    @Override
    public final Object invoke(Object e) {
        Map.Entry entry = (Map.Entry) e;
        Intrinsics.checkNotNullParameter(entry, "entry");
        // For a key named "theme" with value 3, the result is "  theme = 3"; a key that is not a
        // PreferenceKey fails the cast.
        return "  " + ((PreferenceKey) entry.getKey()).name + " = " + entry.getValue();
    }

    public EntryFormatter(int i) {
        super(i);
    }
}

/*
 * Function that casts its input to zzog and returns that object's finally_ field.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzog;

import java.util.function.Function;

public final class ZzogValueFunction implements Function {
    @Override
    public final Object apply(final Object o) {
        return ((zzog)o).finally_;
    }
}

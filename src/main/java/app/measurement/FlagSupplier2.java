/*
 * Returns one of 30 flag values chosen by kind. Each branch calls get() on a class's finally_
 * field, then reads a value through if__2() and casts it to Boolean, Long, Double or String; seven
 * branches narrow a Long to int. kind is final, so one instance always answers from the same
 * branch, and the result comes back boxed as Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.D_2;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.W;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.k0;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.p0_2;

public final class FlagSupplier2 implements Supplier
{
    /**
     * Values 0 to 28 select a branch; any other value, negative ones included, takes the default
     * branch.
     */
    public final int kind;

    public FlagSupplier2( final int kind ) { this.kind = kind; }

    @Override
    public final Object getValue()
    {
        // Callers must cast the result by kind: Integer for 9, 15, 18, 24, 25, 26 and 28, Long for
        // 1 to 8, 12, 16 and 17, Double for 13, String for 14, 19, 20, 21 and 23, and Boolean for
        // the rest. Casting an Integer result to Long throws ClassCastException.
        switch ( kind )
        {
            case 0: P_2.finally_.get(); return ((Boolean)S_2.if__2.if__2()).booleanValue();
            case 1: I_2.finally_.get(); return ((Long)K_2.n.if__2()).longValue();
            case 2: I_2.finally_.get(); return ((Long)K_2.extends_.if__2()).longValue();
            case 3: I_2.finally_.get(); return ((Long)K_2.default_.if__2()).longValue();
            case 4: I_2.finally_.get(); return ((Long)K_2.b.if__2()).longValue();
            case 5: I_2.finally_.get(); return ((Long)K_2.m.if__2()).longValue();
            case 6: I_2.finally_.get(); return ((Long)K_2.z.if__2()).longValue();
            case 7: I_2.finally_.get(); return ((Long)K_2.v.if__2()).longValue();
            case 8: I_2.finally_.get(); return ((Long)K_2.case_.if__2()).longValue();
            // The int cast keeps only the low 32 bits of the Long, so 2147483648 becomes
            // -2147483648.
            case 9: I_2.finally_.get(); return (int)((Long)K_2.native_.if__2()).longValue();
            case 10: i0_2.finally_.get(); return ((Boolean)k0.if__2.if__2()).booleanValue();
            case 11: D_2.finally_.get(); return ((Boolean)F_2.if__2.if__2()).booleanValue();
            case 12: i0_2.finally_.get(); return ((Long)k0.for_.if__2()).longValue();
            case 13: i0_2.finally_.get(); return ((Double)k0.new_.if__2()).doubleValue();
            case 14: I_2.finally_.get(); return (String)K_2.goto_.if__2();
            case 15: I_2.finally_.get(); return (int)((Long)K_2.throw_.if__2()).longValue();
            case 16: I_2.finally_.get(); return ((Long)K_2.j.if__2()).longValue();
            case 17: I_2.finally_.get(); return ((Long)K_2.k.if__2()).longValue();
            case 18: I_2.finally_.get(); return (int)((Long)K_2.super_.if__2()).longValue();
            case 19: I_2.finally_.get(); return (String)K_2.e.if__2();
            case 20: I_2.finally_.get(); return (String)K_2.else_.if__2();
            case 21: I_2.finally_.get(); return (String)K_2.private_.if__2();
            case 22: n0_2.finally_.get(); return ((Boolean)p0_2.else_.if__2()).booleanValue();
            case 23: I_2.finally_.get(); return (String)K_2.h.if__2();
            case 24: I_2.finally_.get(); return (int)((Long)K_2.c.if__2()).longValue();
            case 25: I_2.finally_.get(); return (int)((Long)K_2.static_.if__2()).longValue();
            case 26: I_2.finally_.get(); return (int)((Long)K_2.p.if__2()).longValue();
            case 27: I_2.finally_.get(); return ((Boolean)K_2.package_.if__2()).booleanValue();
            case 28: I_2.finally_.get(); return (int)((Long)K_2.finally_.if__2()).longValue();
            default: W.finally_.get(); return ((Boolean)Y_2.if__2.if__2()).booleanValue();
        }
    }
}

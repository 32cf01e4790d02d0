/*
 * Returns one configuration value chosen by an index fixed at construction. Each case first calls
 * get() on a companion object, then reads its value through if__2() and casts it. Results are
 * Long, Integer, Boolean or String depending on the index, so a caller must know which type its
 * index yields.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.C;
import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.O_2;
import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.W;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.k0;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.q0_2;

/**
 * Supplier that evaluates a flag on demand.
 */
public final class FlagSupplier implements Supplier {
  /**
   * Cases 0 to 28 are distinct; any other value, including a negative one, falls through to the
   * default case.
   */
  public final int index;

  public FlagSupplier(int index) {
    this.index = index;
  }

  @Override
  public final Object getValue() {
    switch (index) {
      case 0:
        I_2.finally_.get();
        return (Long) K_2.l.if__2();
      case 1:
        I_2.finally_.get();
        return (Long) K_2.B.if__2();
      case 2:
        I_2.finally_.get();
        return (Long) K_2.abstract_.if__2();
      case 3:
        I_2.finally_.get();
        return (Long) K_2.this_.if__2();
      case 4:
        I_2.finally_.get();
        return (Long) K_2.throws_.if__2();
      case 5:
        I_2.finally_.get();
        return (Long) K_2.continue_.if__2();
      case 6:
        O_2.finally_.get();
        return (Boolean) Q_2.if__2.if__2();
      case 7:
        I_2.finally_.get();
        // Narrowing a Long to int keeps only the low 32 bits, so a stored value outside the int
        // range would wrap around.
        return (int) ((Long) K_2.y.if__2()).longValue();
      case 8:
        I_2.finally_.get();
        return (Long) K_2.class_.if__2();
      case 9:
        I_2.finally_.get();
        return (int) ((Long) K_2.final_.if__2()).longValue();
      case 10:
        I_2.finally_.get();
        return (Long) K_2.strictfp_.if__2();
      case 11:
        i0_2.finally_.get();
        // Cases 11, 19, 20, 22 and 23 return Strings; a caller casting them to a number would
        // fail.
        return (String) k0.else_.if__2();
      case 12:
        i0_2.finally_.get();
        return (Long) k0.case_.if__2();
      case 13:
        i0_2.finally_.get();
        return (int) ((Long) k0.try_.if__2()).longValue();
      case 14:
        I_2.finally_.get();
        return (int) ((Long) K_2.import_.if__2()).longValue();
      case 15:
        I_2.finally_.get();
        return (int) ((Long) K_2.public_.if__2()).longValue();
      case 16:
        I_2.finally_.get();
        return (int) ((Long) K_2.try_.if__2()).longValue();
      case 17:
        C.finally_.get();
        return (Boolean) E_2.if__2.if__2();
      case 18:
        I_2.finally_.get();
        return (int) ((Long) K_2.switch_.if__2()).longValue();
      case 19:
        I_2.finally_.get();
        return (String) K_2.i.if__2();
      case 20:
        I_2.finally_.get();
        return (String) K_2.g.if__2();
      case 21:
        I_2.finally_.get();
        return (Long) K_2.break_.if__2();
      case 22:
        I_2.finally_.get();
        return (String) K_2.C.if__2();
      case 23:
        I_2.finally_.get();
        return (String) K_2.catch_.if__2();
      case 24:
        I_2.finally_.get();
        return (Long) K_2.f.if__2();
      case 25:
        I_2.finally_.get();
        return (int) ((Long) K_2.d.if__2()).longValue();
      case 26:
        I_2.finally_.get();
        return (int) ((Long) K_2.return_.if__2()).longValue();
      case 27:
        I_2.finally_.get();
        return (Boolean) K_2.new_.if__2();
      case 28:
        o0_2.finally_.get();
        return (Boolean) q0_2.if__2.if__2();
      // The default branch returns a Boolean, so an unexpected index still produces a value
      // instead of throwing.
      default:
        W.finally_.get();
        return (Boolean) Y_2.for_.if__2();
    }
  }
}

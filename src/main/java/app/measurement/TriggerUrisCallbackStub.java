/*
 * Binder callback for trigger URIs: for transaction code 2 it reads a typed list and hands it to
 * onResult, which stores it in the shared AtomicReference and calls notifyAll under that
 * reference's monitor.
 */
package app.measurement;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Binder stub that stores the received trigger URIs and wakes up waiting threads.
 */
public final class TriggerUrisCallbackStub
    extends com.google.android.gms.internal.measurement.cOm1_2 implements ListCallback {

  public final AtomicReference resultHolder;

  public TriggerUrisCallbackStub(AtomicReference resultHolder) {
    super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    this.resultHolder = resultHolder;
  }

  @Override
  public final boolean h(int code, Parcel data, Parcel reply) {
    if (code == 2) {
      List<zzog> value = data.createTypedArrayList(zzog.CREATOR);
      com.google.android.gms.internal.measurement.Com1_2.try_(data);
      onResult(value);
      return true;
    }
    // Other transaction codes are reported as not handled.
    return false;
  }

  @Override
  public final void onResult(List value) {
    // Waiters must synchronize on the same reference object to be woken, and should check its
    // value.
    synchronized (resultHolder) {
      resultHolder.set(value);
      resultHolder.notifyAll();
    }
  }
}

/*
 * Runs one of several tasks chosen by kind and returns its result. Kinds 0 to 3 start the runner's
 * host, check its store is initialized and query it with the three strings: 0 and 1 use
 * queryEntries, 2 and 3 use queryRecords. The four-argument constructor fixes kind 4, which
 * reaches the default branch and builds an rj from the values held by three ho objects.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.L3;
import com.google.android.gms.internal.ads.P8;
import com.google.android.gms.internal.ads.Q3;
import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.rj;
import com.google.android.gms.internal.ads.uj;
import com.google.android.gms.internal.ads.zzbvk;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * ResponseCallable is a class that represents a callable object for handling responses.
 * It implements the Callable interface and allows for different types of response handling based on the 'kind' parameter.
 */
public final class ResponseCallable implements Callable {

    /**
     * Field meanings depend on the constructor: the string constructor puts the query strings in
     * first to third and the runner in fourth, while the other puts the zzbvk request in first and
     * three ho objects in the rest.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** Selects which task call() performs. */
    public final int kind;

    /**
     * Kind is always 4 here, so call() takes the default branch.
     */
    public ResponseCallable(zzbvk request, ho second, ho third, ho fourth) { this.first = request; this.second = second; this.third = third; this.fourth = fourth; this.kind = 4; }

    /**
     * Kinds 0 to 3 select a store query.
     */
    public ResponseCallable(app.measurement.DeferredTaskRunner instance, String first, String second, String third, int kind) { this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = instance; }

    @Override
    public final Object call() throws InterruptedException, ExecutionException{
        switch (this.kind) {
          case 0: {
            DeferredTaskRunner runner = (DeferredTaskRunner)this.fourth;
            // Runs before the store is read, so the query uses the store of a started host.
            runner.host.ensureStarted();
            MeasurementStore store = runner.host.store;
            // The store must pass this check before any query runs.
            ServiceState.requireInitialized(store);
            String third = (String)this.third;
            return store.queryEntries((String) this.first, (String) this.second, third);
          }

          case 1: {
            DeferredTaskRunner runner = (DeferredTaskRunner)this.fourth;
            runner.host.ensureStarted();
            MeasurementStore store = runner.host.store;
            ServiceState.requireInitialized(store);
            String third = (String)this.third;
            return store.queryEntries((String) this.first, (String) this.second, third);
          }

          case 2: {
            DeferredTaskRunner runner = (DeferredTaskRunner)this.fourth;
            runner.host.ensureStarted();
            MeasurementStore store = runner.host.store;
            ServiceState.requireInitialized(store);
            String third = (String)this.third;
            return store.queryRecords((String) this.first, (String) this.second, third);
          }

          case 3: {
            DeferredTaskRunner runner = (DeferredTaskRunner)this.fourth;
            runner.host.ensureStarted();
            MeasurementStore store = runner.host.store;
            ServiceState.requireInitialized(store);
            String third = (String)this.third;
            return store.queryRecords((String) this.first, (String) this.second, third);
          }

          default: {
            L3 flag = Q3.p1;
            // The event is logged only when the Q3.p1 setting reads as true.
            if ((Boolean) zzbe.try_.new_.if__2(flag)) {
              Bundle extras = ((zzbvk)this.first).instanceof_;
              // Without extras on the request, nothing is logged, but the result is still built.
              if (extras != null) {
                com.google.android.material.datepicker.con.final_(zzv.private_.catch_, extras, "http-response-ready");
              }
            }

            // Each get() can throw the InterruptedException or ExecutionException that call()
            // declares.
            return new rj((uj) ((ho) this.second).package_.get(), (JSONObject) ((ho) this.third).package_.get(), (P8) ((ho) this.fourth).package_.get());
          }
        }

    }
}

// Stand-in for the ads SDK's settable future.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class ha {
    public Object value;
    public Throwable failure;
    public boolean done;
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private final ArrayList<Executor> executors = new ArrayList<>();

    /** Sets the value. */
    public void new_(Object value) {
        complete(value, null);
    }

    /** Sets a failure. */
    public void try_(Throwable throwable) {
        complete(null, throwable);
    }

    /** Adds a completion listener. */
    public void if__2(Runnable listener, Executor executor) {
        boolean runNow;
        synchronized (this) {
            runNow = done;
            if (!runNow) {
                listeners.add(listener);
                executors.add(executor);
            }
        }
        if (runNow) {
            executor.execute(listener);
        }
    }

    private void complete(Object value, Throwable throwable) {
        synchronized (this) {
            if (done) {
                return;
            }
            this.value = value;
            this.failure = throwable;
            this.done = true;
        }
        for (int i = 0; i < listeners.size(); i++) {
            executors.get(i).execute(listeners.get(i));
        }
        listeners.clear();
        executors.clear();
    }
}

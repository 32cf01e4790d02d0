// Stand-in for Play Billing's internal future base: continue_ sets a value once, try_ wakes waiters.
package com.google.android.gms.internal.play_billing;

public abstract class LpT9_2 {
    public static final ValueSetter continue_ = new ValueSetter();

    public volatile Object value;

    public static void try_(LpT9_2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class ValueSetter {
        public boolean continue_(LpT9_2 future, Object expected, Object value) {
            synchronized (future) {
                if (future.value != expected) {
                    return false;
                }
                future.value = value;
                return true;
            }
        }
    }
}

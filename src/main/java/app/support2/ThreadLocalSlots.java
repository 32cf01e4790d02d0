/*
 * Holds a constant slot index of zero, and on class load builds four thread-local holders in a
 * local array.
 */
package app.support2;

public abstract class ThreadLocalSlots {
    public static final int initialSlot;

    static {
        initialSlot = 0;
        ThreadLocal[] threadLocals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocals[i] = new ThreadLocal();
        }
    }
}

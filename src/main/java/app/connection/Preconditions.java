/*
 * Static argument and thread checks that throw on failure and return normally otherwise. Nulls
 * give NullPointerException, bad arguments or empty strings give IllegalArgumentException, and bad
 * state or the wrong thread gives IllegalStateException.
 */
package app.connection;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import util.StringJoiner;

public abstract class Preconditions {
    public static boolean initialized;
    public static int counter;
    public static final Object lock = new Object();

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one throws.
     */
    public static void requireNotEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    /**
     * String.valueOf turns a null message into the text null instead of failing.
     */
    public static void checkState(String str, boolean z) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(str));
        }
    }

    public static void checkStateFlag(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    /**
     * Null-tolerant equality: the same reference, including two nulls, is equal, and a null first
     * argument with a non-null second is not. Otherwise obj.equals decides, so ("a", "a") gives
     * true and (null, "a") gives false.
     */
    public static boolean equalsObjects(Object obj, Object obj2) {
        boolean z = true;
        if (obj != obj2) {
            if (obj != null) {
                z = obj.equals(obj2);
            } else {
                z = false;
            }
        }
        return z;
    }

    public static void checkNotEmptyWithMessage(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(str2);
        }
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotMainThread(String str) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }

    public static void checkArgumentWithMessage(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    /**
     * Compares the calling thread's looper with the handler's by identity. A thread with no looper
     * is named "null current looper" in the message.
     */
    public static void checkOnHandlerThread(Handler handler) {
        String str;
        Looper looper = Looper.myLooper();
        Looper looper2 = handler.getLooper();
        if (looper != looper2) {
            if (looper != null) {
                str = looper.getThread().getName();
            } else {
                str = "null current looper";
            }
            throw new IllegalStateException(StringJoiner.join("Must be called on ", looper2.getThread().getName(), " thread, but got ", str, "."));
        }
    }

    /**
     * Returns its argument, so the check can be used inline in an assignment.
     */
    public static <T> T requireNonNullReference(T obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
        return obj;
    }

    public static void checkOnMainThread(String str) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }
}

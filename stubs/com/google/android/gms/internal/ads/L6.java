// Stand-in for the ads SDK's copy of the IPC request failure.
package com.google.android.gms.internal.ads;

public class L6 extends Exception {
    public L6(String message, Throwable cause) {
        super(message, cause);
    }
}

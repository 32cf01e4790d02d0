// Stand-in for the ads SDK's connectivity listener.
package com.google.android.gms.internal.ads;

public class Vo {
    public boolean connected;

    /** Records a connectivity change. */
    public static void for_(Vo listener, boolean connected) {
        listener.connected = connected;
    }
}

// Stand-in for an ads SDK callback that takes a result.
package com.google.android.gms.internal.ads;

public interface ja {
    void run(ia result);
}

// Stand-in for an ads SDK merged holder (kind-switched); as a task it hands its value to its callback.
package com.google.android.gms.internal.ads;

public class z8 implements Runnable {
    public final int kind;
    public Object finally_;
    public Object package_;

    public z8(Object first, int kind, Object second) {
        this.kind = kind;
        this.finally_ = first;
        this.package_ = second;
    }

    @Override
    public void run() {
        if (finally_ instanceof ja) {
            ((ja) finally_).run((ia) package_);
        }
    }
}

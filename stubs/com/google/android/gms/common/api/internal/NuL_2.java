// Stand-in for the Play services sign-in coordinator binder (the callbacks side of BinderStub
// group 2): package_ is the handler its sign-in result is posted to.
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import app.parcel2.BinderStub;

public class NuL_2 extends BinderStub {
    public final Handler package_;

    public NuL_2(Handler handler) {
        super(2);
        this.package_ = handler;
    }
}

// Stand-in for Play Billing's binder callback that completes a pending int result (finally_).
package com.android.billingclient.api;

import app.parcel2.BinderStub;

import com.google.android.gms.internal.play_billing.lPT9_2;

public final class cON_2 extends BinderStub {
    public final lPT9_2 finally_;

    public cON_2(lPT9_2 completer) {
        super(3);
        this.finally_ = completer;
    }
}

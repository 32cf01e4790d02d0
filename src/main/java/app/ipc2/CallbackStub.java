/*
 * Abstract ICallback base built on BinderStub, passing zero to its constructor.
 */
package app.ipc2;

import app.parcel2.BinderStub;

public abstract class CallbackStub extends BinderStub implements ICallback {

    public static final int transactionCode = 0;

    protected CallbackStub() {
        super(0);
    }
}

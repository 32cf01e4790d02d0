/*
 * Abstract IConsent base built on BinderStub, passing zero to its constructor.
 */
package app.ipc2;

import app.parcel2.BinderStub;

public abstract class ConsentStub extends BinderStub implements IConsent {

    public static final int transactionCode = 0;

    protected ConsentStub() {
        super(0);
    }
}

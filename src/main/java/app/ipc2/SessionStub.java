/*
 * Abstract ISession base built on BinderStub, passing zero to its constructor.
 */
package app.ipc2;

import app.parcel2.BinderStub;

public abstract class SessionStub extends BinderStub implements ISession {

    public static final int transactionCode = 0;

    protected SessionStub() {
        super(0);
    }
}

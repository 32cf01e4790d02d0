/*
 * Abstract base for local ServiceInterface stubs; it passes 0 to BinderStub.
 */
package app.connection;

import app.parcel2.BinderStub;

public abstract class RemoteStub extends BinderStub implements ServiceInterface {
    public static final int DEFAULT_FLAGS = 0;

    protected RemoteStub() {
        super(0);
    }
}

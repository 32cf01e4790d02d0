// Stand-in for the Play services sign-in API's client builder (kind 1); nothing here builds a sign-in client.
package app.upload;

public final class ScopeOptions {
    public final int kind;

    public ScopeOptions(int kind) {
        this.kind = kind;
    }
}

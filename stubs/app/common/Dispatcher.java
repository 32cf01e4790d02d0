// Stand-in for a merged SDK helper chosen by kind: the Audience Network adapter's ad factory, and RequestFactory's default config (22).
package app.common;

public final class Dispatcher {
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }
}

// Stand-in for Retrofit's built-in converters factory.
package rest;

public final class BuiltInConverter {
    public final int kind;

    public BuiltInConverter(int kind) {
        this.kind = kind;
    }
}

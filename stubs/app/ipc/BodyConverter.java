// Stand-in for Retrofit's Converter.
package app.ipc;

public interface BodyConverter {
    Object convert(Object value);
}

// Stand-in for an outside SDK's callback type reset after use.
package app.measurement;

public final class Transport {
    private Transport() {
    }

    public interface Callback {
        void reset();
    }
}

// Stand-in for an outside SDK's clock type.
package clock;

public interface Clock {
    long now();
}

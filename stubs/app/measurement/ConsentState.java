// Stand-in for the measurement runtime's consent states.
package app.measurement;

public enum ConsentState {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}

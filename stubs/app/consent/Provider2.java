// Stand-in for the consent SDK's provider interface (javax.inject.Provider shape).
package app.consent;

public interface Provider2 {
    Object get();
}

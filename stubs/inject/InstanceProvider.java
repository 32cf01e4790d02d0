// Stand-in for the Firebase components provider type (com.google.firebase.inject.Provider).
package inject;

public interface InstanceProvider {
    Object get();
}

/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package app.upload;

/**
 * Raised when a value of the app set id storage (IncludeIdMap.appSetIdPreferences) cannot be
 * written.
 */
public final class AppSetIdStorageException extends Exception {
    public AppSetIdStorageException(String message) {
        super(message);
    }
}

/*
 * Checked exception that loadCreator throws when the creator cannot be loaded.
 */
package ads.core;

public final class CreatorException extends Exception {
    public CreatorException(String str) {
        super(str);
    }

    public CreatorException(String str, Throwable th) {
        super(str, th);
    }
}

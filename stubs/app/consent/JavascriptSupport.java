// Stand-in for the consent SDK's check of the executor its form loader runs on.
package app.consent;

public final class JavascriptSupport {
    public static void check(Object executor) {
        if (executor == null) {
            throw new NullPointerException("null executor");
        }
    }
}

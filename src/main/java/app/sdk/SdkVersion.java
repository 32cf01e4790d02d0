/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection at class initialisation. sdkInt is null
 * when the class or field is absent, when any Throwable is raised, or when the value is not a
 * positive Integer.
 */
package app.sdk;

public abstract class SdkVersion {
    public static final Integer sdkInt = getSdkInt();

    private static final Integer getSdkInt() {
        Integer sdk;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            sdk = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable th) {
            sdk = null;
        }
        return sdk != null && sdk.intValue() > 0 ? sdk : null;
    }
}

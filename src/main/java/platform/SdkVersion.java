package platform;

/**
 * The Android SDK version, read by reflection so that this class also loads outside Android.
 */
public abstract class SdkVersion {
    /**
     * Value of {@code android.os.Build.VERSION.SDK_INT}, or {@code null} when it cannot be read or is not positive.
     */
    public static final Integer sdkInt = getAndroidBuildVersionSdkIntOrUnknown();

    /**
     * Any Throwable, such as the class being absent outside Android, yields null instead of
     * failing static initialisation of sdkInt.
     */
    private static Integer getAndroidBuildVersionSdkIntOrUnknown() {
        Integer result = null;
        try {
            // The "$" form is the binary name of the nested class, which Class.forName requires.
            final var buildVersionClass = Class.forName("android.os.Build$VERSION");
            final var sdkIntField = buildVersionClass.getField("SDK_INT");
            final var sdkIntObj = sdkIntField.get(null);
            if (sdkIntObj instanceof Integer) result = (Integer) sdkIntObj;
        } catch (Throwable ignored) {
        }
        // In case of error or result <=0.
        return result != null && result > 0 ? result : null;
    }
}

// Stand-in for the sessions SDK's application description attached to each session event.
package remote.sync;

public final class ApplicationInfo {
    public final String appId;
    /** The Android build of the app, read by the settings fetch (app.upload.IncludeIdMap.settingsUrl). */
    public Platform platform;

    public ApplicationInfo(String appId) {
        this.appId = appId;
    }

    /** buildVersion is the version code, displayVersion the version name. */
    public static final class Platform {
        public final String buildVersion;
        public final String displayVersion;

        public Platform(String buildVersion, String displayVersion) {
            this.buildVersion = buildVersion;
            this.displayVersion = displayVersion;
        }
    }

    @Override
    public String toString() {
        // Unlike the sessions SDK's data class, which prints every field, this stub prints only
        // appId.
        return "ApplicationInfo(appId=" + appId + ')';
    }
}

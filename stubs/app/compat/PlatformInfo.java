// Stand-in for the consent SDK's platform info record of a consent request.
package app.compat;

public final class PlatformInfo {
    public final int kind;
    public int osType;
    public int sdkVersion;
    public String model;

    public PlatformInfo(int kind) {
        this.kind = kind;
    }
}

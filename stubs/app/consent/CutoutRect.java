// Stand-in for the consent SDK's display cutout rectangle of a consent request.
package app.consent;

public final class CutoutRect {
    public int left;
    public int right;
    public int top;
    public int bottom;
}

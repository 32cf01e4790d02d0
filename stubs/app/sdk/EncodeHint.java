// Stand-in for a barcode library's encoding hint keys.
package app.sdk;

public enum EncodeHint {
    MARGIN
}

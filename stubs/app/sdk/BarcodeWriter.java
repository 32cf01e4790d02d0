// Stand-in for a barcode library's writer interface: encodes contents as a bit matrix.
package app.sdk;

import java.util.EnumMap;

import app.ui.base.BarcodeMatrix;

public interface BarcodeWriter {
    BarcodeMatrix encode(String contents, int format, EnumMap<EncodeHint, ?> hints);
}

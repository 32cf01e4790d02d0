/*
 * Receives an upload's URL, status code, any IOException, data and headers.
 */
package app.measurement;

import java.io.IOException;
import java.util.Map;

public interface UploadCallback {
    void onUploadComplete(String url, int statusCode, IOException exception, byte[] data,
                          Map headers);
}

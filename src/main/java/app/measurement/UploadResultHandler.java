/*
 * Callback that receives an upload's status code, any IOException and the response bytes.
 */
package app.measurement;

import java.io.IOException;

public interface UploadResultHandler {
    void onUploadResult(final int status, final IOException error, final byte[] response);
}

/*
 * Read access to rich content committed by an input method: its URIs, description, permission
 * request, and underlying info object.
 */
package app.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
    ClipDescription getDescription();

    Uri getLinkUri();

    Uri getContentUri();

    Object getInfo();

    void requestPermission();
}

/*
 * Stores the MIME types the editor advertises for committed content on an EditorInfo.
 */
package app.inputmethod;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoMimeTypes {

    public static void setContentMimeTypes(EditorInfo info, String[] mimeTypes) {
        // The array is assigned by reference, so later changes to it show through.
        info.contentMimeTypes = mimeTypes;
    }
}

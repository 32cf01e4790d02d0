/*
 * Sets the editor's initial surrounding text so that it starts at offset 0.
 */
package app.inputmethod;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoHelper {

    public static void setSurroundingSubText(EditorInfo editorInfo, CharSequence text) {
        // Android reads the selection from initialSelStart and initialSelEnd, so set those first.
        editorInfo.setInitialSurroundingSubText(text, 0);
    }
}

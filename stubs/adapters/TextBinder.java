// Stand-in for the data binding adapters' TextViewBindingAdapter (decompiled as adapters.TextBinder), which no registry serves: sets a bound text.
package adapters;

import android.text.TextUtils;
import android.widget.TextView;

public final class TextBinder {
    private TextBinder() {
    }

    /** Sets the text unless the view already shows the same characters (null counts as empty). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        CharSequence newText = text == null ? "" : text;
        // Unlike the library, Spanned text is compared by characters only, ignoring spans.
        if (TextUtils.equals(newText, oldText == null ? "" : oldText)) {
            return;
        }
        view.setText(text);
    }
}

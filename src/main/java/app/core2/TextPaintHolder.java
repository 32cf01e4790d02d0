/*
 * Holds a TextPaint preset to size 10 and a per-thread slot that starts out null.
 */
package app.core2;

import android.text.TextPaint;

public final class TextPaintHolder {
    public final TextPaint textPaint = new TextPaint();
    public static final ThreadLocal measureBuffer = new ThreadLocal();

    public TextPaintHolder() {
        textPaint.setTextSize(10.0f);
    }
}

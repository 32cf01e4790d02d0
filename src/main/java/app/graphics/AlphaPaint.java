/*
 * Paint subclass whose behaviour depends on mode. In mode 0, setAlpha clamps values into 0..255
 * and setTextLocales is ignored; any other mode passes both calls straight to Paint. The
 * PorterDuff constructor passes flag value 1 and installs a transfer mode.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import app.geometry.PointHolder;

public final class AlphaPaint extends Paint {

    /**
     * Only the int-pair constructor can set a value other than 0, which turns off clamping and
     * locale dropping.
     */
    public final int mode;

    public AlphaPaint() {
        super();
        this.mode = 0;
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        super(1);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(int flags, int variant) {
        super(flags);
        this.mode = variant;
    }

    private final void applyLocales(LocaleList localelist) {
    }

    @Override
    public void setAlpha(int alpha) {
        switch (this.mode) {
            case 0: {
                // Clamp to 0..255; before API 30 the alpha is written into the color's top byte
                if (Build.VERSION.SDK_INT < 30) {
                    int currentColor = getColor();
                    PointF point = PointHolder.point;
                    // Example: alpha 300 on color 0x80112233 clamps to 255 and gives 0xFF112233,
                    // because the mask keeps the low three RGB bytes.
                    setColor((Math.max(0, Math.min(255, alpha)) << 24) | (currentColor & 0x00FFFFFF));
                } else {
                    PointF point = PointHolder.point;
                    // Values below 0 become 0, so Paint never receives an out-of-range alpha.
                    super.setAlpha(Math.max(0, Math.min(255, alpha)));
                }
                return;
            }
            default:
                super.setAlpha(alpha);
        }
    }

    @Override
    public void setTextLocales(LocaleList textLocales) {
        int i = this.mode;
        switch (i) {
            case 0:
                // In mode 0 the locale list is dropped without being applied.
                break;
            default:
                super.setTextLocales(textLocales);
                return;
        }
    }
}

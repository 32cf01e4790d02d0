/*
 * Holds shared interpolator instances and small helpers that map a value or a fraction onto a
 * float or int range. PropertyAnimationSet uses them.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import util.StringJoiner;

public abstract class Interpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator accelerateDecelerateInterpolator = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator accelerateInterpolator = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator decelerateInterpolator = new LinearOutSlowInInterpolator();

    static {
        new DecelerateInterpolator();
    }

    /**
     * Maps f5 from the range f3..f4 onto f..f2, clamped at both ends. For example, f3=10, f4=20
     * and f5=15 give the fraction 0.5, which goes to lerp. f5 at or below f3 returns f, and at or
     * above f4 returns f2.
     */
    public static float mapRangeClamped(float f, float f2, float f3, float f4, float f5) {
        if (f5 <= f3) {
            return f;
        }
        return f5 >= f4 ? f2 : lerp(f, f2, (f5 - f3) / (f4 - f3));
    }

    public static float lerp(float f, float f2, float f3) {
        return StringJoiner.interpolate(f2, f, f3, f);
    }

    public static int lerpInt(float f, int i, int i2) {
        // The scaled span is rounded before the start is added. For example, f=0.5, i=10 and i2=13
        // give round(1.5)=2, so the result is 12.
        return Math.round(f * (i2 - i)) + i;
    }
}

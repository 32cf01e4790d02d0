// Stand-in for Material's MotionTiming: the timing of one animated property (delay, duration, interpolator, repeat).
package app.animation;

import android.animation.TimeInterpolator;

public final class AnimationTiming {
    public long startDelay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    /**
     * This starts at 0 here, while Material's MotionTiming starts it at 1 (restart).
     */
    public int repeatMode;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimationTiming)) {
            return false;
        }
        AnimationTiming that = (AnimationTiming) o;
        // A null interpolator is compared as null here, while MotionTiming compares its default
        // interpolator in that case.
        return startDelay == that.startDelay && duration == that.duration
                && repeatCount == that.repeatCount && repeatMode == that.repeatMode
                && (interpolator == null ? that.interpolator == null
                        : that.interpolator != null && interpolator.getClass() == that.interpolator.getClass());
    }

    @Override
    public int hashCode() {
        int result = (int) (startDelay ^ (startDelay >>> 32));
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + (interpolator == null ? 0 : interpolator.getClass().hashCode());
        result = 31 * result + repeatCount;
        return 31 * result + repeatMode;
    }

    @Override
    public String toString() {
        return "\n" + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this))
                + " delay: " + startDelay + " duration: " + duration + " interpolator: "
                + (interpolator == null ? null : interpolator.getClass()) + " repeatCount: "
                + repeatCount + " repeatMode: " + repeatMode + "}\n";
    }
}

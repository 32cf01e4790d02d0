/*
 * Turns an animator resource or a list of animators into per-property records. For each
 * ObjectAnimator it keeps the PropertyValuesHolder array in values and an AnimationTiming with
 * delay, duration, interpolator and repeat settings in timings, both keyed by property name.
 * Framework interpolators are swapped for the shared instances in Interpolators. loadFromResource
 * inflates by resource id and delegates to fromAnimators, which also accepts a list that is
 * already built.
 */
package app.animation;

import androidx.collection.SimpleArrayMap;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public final class PropertyAnimationSet {
    public final SimpleArrayMap timings = new SimpleArrayMap(0);
    public final SimpleArrayMap values = new SimpleArrayMap(0);

    /**
     * Any animator that is not an ObjectAnimator aborts the whole build with
     * IllegalArgumentException. A repeated property name overwrites the earlier entry in both
     * maps.
     */
    public static PropertyAnimationSet fromAnimators(ArrayList arrayList) {
        PropertyAnimationSet propertyAnimationSet = new PropertyAnimationSet();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            PropertyValuesHolder[] propertyValues = objectAnimator.getValues();
            propertyAnimationSet.values.put(objectAnimator.getPropertyName(), propertyValues);
            String propertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Null and AccelerateDecelerateInterpolator both become the shared fast-out-slow-in
            // instance. AccelerateInterpolator becomes fast-out-linear-in, DecelerateInterpolator
            // becomes linear-out-slow-in, and any other interpolator is kept unchanged.
            if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
                if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = Interpolators.accelerateInterpolator;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = Interpolators.decelerateInterpolator;
                }
            } else {
                interpolator = Interpolators.accelerateDecelerateInterpolator;
            }
            AnimationTiming animationTiming = new AnimationTiming();
            // The defaults 0 and 1 are set first and are then overwritten by the animator's own
            // repeat count and mode.
            animationTiming.repeatCount = 0;
            animationTiming.repeatMode = 1;
            animationTiming.startDelay = startDelay;
            animationTiming.duration = duration;
            animationTiming.interpolator = interpolator;
            animationTiming.repeatCount = objectAnimator.getRepeatCount();
            animationTiming.repeatMode = objectAnimator.getRepeatMode();
            propertyAnimationSet.timings.put(propertyName, animationTiming);
        }
        return propertyAnimationSet;
    }

    public static PropertyAnimationSet loadFromResource(int i, Context context) {
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, i);
            // Only the direct children of a set are taken. A nested set therefore reaches
            // fromAnimators as a non-ObjectAnimator, makes it throw, and the catch below turns
            // that into null.
            if (loadAnimator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            if (loadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(loadAnimator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception unused) {
            Integer.toHexString(i);
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyAnimationSet)) {
            return false;
        }
        // values is never compared, so two sets with equal timings but different property values
        // are equal. hashCode follows the same rule, which keeps the two consistent.
        return this.timings.equals(((PropertyAnimationSet) obj).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        return "\n" + PropertyAnimationSet.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}

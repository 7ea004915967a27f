package unnamed;

import android.os.Trace;
import android.util.Log;

/**
 * Animates a {@link FloatProperty} with values and velocities sampled from a spring model.
 */
public class SpringAnimation extends DynamicAnimation<SpringAnimation> {

    /**
     * Spring used to calculate the animation.
     */
    FlingAnimation spring;

    /**
     * Start value of spring animation.
     */
    float startValue = 0;
    /**
     * End value of spring animation.
     */
    float endValue = 0;

    /**
     * End value waiting to be applied; {@code Float.MAX_VALUE} when none is pending.
     */
    float pendingEndValue = Float.MAX_VALUE;

    /**
     * Constructs a SpringAnimation by giving a {@code FloatProperty} that the animation
     * will animate.
     *
     * @param floatProperty a property that requires read/write access
     */
    public <K> SpringAnimation(final K object, final FloatProperty<K> floatProperty,
                               FlingAnimation spring) {
        // The spring works in offsets from startValue. The property value is startValue plus the
        // spring offset.
        super(object, floatProperty);
        this.spring = spring;

        this.startValue = floatProperty.getValue(object);
        spring.setValueThreshold(getValueThreshold())
                .setInitialValue(0f);
    }

    /**
     * Samples at half the frame to get the mid-frame position and velocity, then retargets from
     * there toward the pending end. Example: start 100, pending 200 and a mid offset of 10 give a
     * new start of 110 and a retarget distance of 90.
     */
    private void updatePending(long deltaT) {
        DynamicAnimation.MassState massState = this.spring.sampleAt(deltaT / 2);
        this.value = this.startValue + massState.value;
        this.velocity = massState.velocity;

        this.endValue = this.pendingEndValue;
        this.startValue = this.value;
        this.spring.reset().retarget(this.endValue - this.startValue, this.velocity);
        DynamicAnimation.MassState ps = this.spring.sampleAt(deltaT);
        this.value = this.startValue + ps.value;
        this.velocity = ps.velocity;
        // Marks the pending value as used, so the next frame samples normally.
        this.pendingEndValue = Float.MAX_VALUE;
        setPropertyValue(this.value);
        Log.i("HWSpringAnimation", "updatePending: mStartValue=" + this.startValue +
                ", mEndValue=" + this.endValue + ", mValue=" + this.value +
                ", mVelocity=" + this.velocity + ", deltaT=" + deltaT);
    }

    @Override
    boolean updateValueAndVelocity(long deltaT) {
        if (pendingEndValue != Float.MAX_VALUE) {
            this.updatePending(deltaT);
            // A retarget always leaves the animation running.
            return false;
        }
        // The finally closes the section opened by the first beginSection.
        try {
            DynamicAnimation.MassState ps = this.spring.sampleAt(deltaT);
            this.value = this.startValue + ps.value;
            this.velocity = ps.velocity;
            Trace.beginSection("updateValueAndVelocity mValue=" + this.value + " mVelocity=" + this.velocity);
            Log.i("HWSpringAnimation", "updateValueAndVelocity: mStartValue=" + this.startValue +
                    ", mEndValue=" + this.endValue + ", mValue=" + this.value +
                    ", mVelocity=" + this.velocity + ", deltaT=" + deltaT);
            // The check uses the offset, since the spring knows nothing of startValue.
            boolean isAtEquilibrium = this.checkEquilibrium(this.value - this.startValue, this.velocity);
            if (isAtEquilibrium) {
                // Snaps to the exact resting position and zero velocity, so the last frame does
                // not stop slightly off target.
                this.value = this.startValue + spring.getEquilibriumPosition();
                this.velocity = 0f;
                Trace.beginSection("updateValueAndVelocity:isAtEquilibrium mValue=" + this.value + " mVelocity=" + this.velocity);
                Log.i("HWSpringAnimation", "updateValueAndVelocity: isAtEquilibrium=" + isAtEquilibrium +
                        ", EquilibriumValue=" + this.value);
                Trace.endSection();
                return true;
            } else {
                return false;
            }
        } finally {
            Trace.endSection();
        }
    }

    public FlingAnimation getSpring() {
        return spring;
    }

    /**
     * Checks if the spring has settled at the final position.
     *
     * @param value    current position of the spring
     * @param velocity current velocity of the spring
     */
    boolean checkEquilibrium(float value, float velocity) {
        return spring.isAtEquilibrium(value, velocity);
    }

    /**
     * Clears the target and property, resets the spring and removes this animation from the
     * {@link AnimationHandler}.
     *
     * @return the spring animation that has been reset
     */
    public SpringAnimation reset() {
        this.target = null;
        this.property = null;
        setStartVelocity(0);
        this.startValue = 0f;
        this.endValue = 0f;
        // Restores the default spring: offset 0, end position 1, velocity 0.
        spring.reset()
                .setInitialValue(0f)
                .setEndPosition(1f, 0f, -1L);
        AnimationHandler.getInstance().removeCallback(this);
        return (SpringAnimation) super.clear();
    }

    /**
     * @param object        instance that's being animated
     * @param floatProperty property that is being animated
     * @param <K>           property type that's being animated
     */
    public <K> SpringAnimation setup(K object, FloatProperty<K> floatProperty,
                                     float stiffness, float dampingRatio,
                                     float finalPosition,
                                     float velocity) {
        super.setTarget(object, floatProperty);
        setStartVelocity(velocity);
        this.endValue = finalPosition;
        // With no target, a private holder property starting at 0 is used. An existing property is
        // set to 0 instead.
        if (this.target == null) {
            if (this.property == null) {
                FloatHolder floatHolder = new FloatHolder(0);
                this.property = new FloatProperty<Object>("FloatValueHolder") {
                    @Override
                    public float getValue(Object object) {
                        return floatHolder.getValue();
                    }

                    @Override
                    public void setValue(Object object, float value) {
                        floatHolder.setValue(value);
                    }
                };
            } else {
                this.property.setValue(target, 0f);
            }
            this.startValue = 0f;
        } else {
            this.startValue = this.property.getValue(this.target);
        }
        // The spring runs over the distance to go. Example: start 40 and final 100 give an end
        // position of 60.
        spring.reset()
                .setStiffness(stiffness)
                .setDampingRatio(dampingRatio)
                .setInitialValue(0f)
                .setEndPosition(finalPosition - this.startValue, velocity, -1L);
        return this;
    }
}

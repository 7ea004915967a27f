/*
 * Runs a spring-timed 0-to-1 fraction and reports it, with state codes, to a
 * ColorAnimatorCallback. The constructor sets up the interpolator and a single update listener,
 * and startAnimator runs it. On each frame the listener either finishes once the fraction passes
 * 0.99 or forwards changes larger than 1/255. cancelAnimator, endAnimator and
 * forceDispatchColorModeChanged each stop a running animation in a different way. The first
 * records a cancel code, the second resets the stored fraction, and the third also reports the end
 * state at once.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ColorTransitionAnimator {
    private String mTag = null;

    /**
     * The listener reads only the animated fraction, never the int values.
     */
    ValueAnimator animator = ValueAnimator.ofInt(0, 1);

    /**
     * Last fraction passed to the callback. A value of 1 means finished, so the first frame of a
     * new run (fraction 0) differs by 1 and is reported.
     */
    private float mCurrentFraction = 1f;

    private final float threshold = 1 / 255f;

    private ColorAnimatorCallback callback;

    //动画状态 取消 结束
    private int animatorState = -1;

    public ColorTransitionAnimator(String device, String propName, ColorAnimatorCallback colorCallback) {
        mTag = device + "_" + propName;
        this.callback = colorCallback;

        SpringInterpolator interpolator;

        // When debugging is enabled, stiffness and damping come from TransparencyConfig; otherwise
        // the fixed pair below is used.
        if (TransparencyConfig.isColorAnimatorDebuggable()) {
            interpolator = new SpringInterpolator(TransparencyConfig.getColorAnimatorStiffness(),
                    TransparencyConfig.getColorAnimatorDamping());
        } else {
            interpolator = new SpringInterpolator(157.9f, 25.1f);
        }

        animator.setInterpolator(interpolator);
        // The duration is the spring's own settle time, truncated to whole milliseconds.
        animator.setDuration((long) interpolator.getDuration());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentFraction = animation.getAnimatedFraction();
                if (currentFraction > 0.99f) {// 动画结束
                    mCurrentFraction = 1f;
                    DebugLog.debugValues("Trans_Color_Animator",
                            mTag, " onAnimationUpdate, fraction= " + currentFraction);
                    // endAnimator cancels from inside this update, stopping the run here. The
                    // callback then gets state 0 and fraction 1 with code 0.
                    endAnimator();
                    colorCallback.onStateChanged(0);
                    colorCallback.onFractionChanged(1f, 0);
                } else if (Math.abs(mCurrentFraction - currentFraction) > threshold) {
                    mCurrentFraction = currentFraction;
                    DebugLog.debugValues("Trans_Color_Animator",
                            " onAnimationUpdate, mCurrentFraction= " + currentFraction
                                    + ", animatorState=" + animatorState, mTag);
                    // state 3 is set by cancelAnimator() and reported once with the next update
                    if (animatorState == 3) {
                        animatorState = -1;
                        colorCallback.onFractionChanged(animation.getAnimatedFraction(), 3);
                    } else {
                        colorCallback.onFractionChanged(animation.getAnimatedFraction(), -1);
                    }

                }
            }
        });
    }


    public void cancelAnimator() {
        DebugLog.debugValues("Trans_Color_Animator",
                "cancelAnimator ", mTag);
        if (animator != null && animator.isRunning()) {
            // Code 3 stays set until the next reported update, which passes 3 instead of -1 and
            // clears it. mCurrentFraction is left unchanged.
            animatorState = 3;
            animator.cancel();
        }

    }

    public void endAnimator() {
        DebugLog.debugValues("Trans_Color_Animator",
                "endAnimator ", mTag);
        if (animator != null && animator.isRunning()) {
            // Unlike cancelAnimator, this records no cancel code. Resetting the fraction to 1
            // makes the next run's first frame count as a change.
            mCurrentFraction = 1f;
            animator.cancel();
        }
    }

    /**
     * Stops a running animation and reports the final state and fraction to the callback right away.
     */
    public void forceDispatchColorModeChanged() {
        DebugLog.debugValues("Trans_Color_Animator",
                "forceDispatchColorModeChanged ", mTag);
        if (animator != null && animator.isRunning()) {
            mCurrentFraction = 1f;
            animator.cancel();
        }

        if (callback != null) {
            callback.onStateChanged(0);
            // Code -2 marks a forced dispatch, distinct from 0 for a normal finish. Clearing the
            // state afterwards stops a pending cancel code from being reported later.
            callback.onFractionChanged(1f, -2);
        }
        animatorState = -1;

    }


    public void startAnimator() {
        DebugLog.debugValues("Trans_Color_Animator",
                "startAnimator ", mTag);
        // Reuses the one animator built in the constructor, so its interpolator and listener apply
        // to every run.
        animator.start();
    }

    public interface ColorAnimatorCallback {
        void onStateChanged(int state);

        void onFractionChanged(float fraction, int animatorState);
    }
}

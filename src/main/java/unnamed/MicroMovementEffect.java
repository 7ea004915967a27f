/*
 * Moves a view slightly with the finger. On each move, the offset from the touch-down point is
 * scaled down by the view size, damped, converted from dp to pixels and applied as translation. On
 * release or cancel, a spring-timed animator slides the translation back to zero, and its end or
 * cancel listener snaps it to zero and stops the animating state. A new move cancels a running
 * return first. Config objects can replace the animator's duration and interpolator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import com.hihonor.uikit.transparency.effect.ViewEffectType;

public class MicroMovementEffect extends AbsAnimatorEffect<EffectConfig> {
    private static final String TAG = "HnMicroMovementEffect";

    //默认移动速度
    private float xFactor = 0.1f;
    private float yFactor = 0.1f;

    //默认动画参数相关
    private float minOffset;
    private float maxOffset;
    private int duration = 300;
    private Interpolator interpolator;
    private int divideOffset = 5;
    private int resistanceLimit = 22;

    /**
     * Last translation set by a move; the return animation scales these down from their values at
     * release.
     */
    private float translationX;
    private float translationY;

    float downX;
    float downY;

    /**
     * Only ACTION_DOWN sets these, so every move measures from the touch-down point.
     */
    float prevX;
    float prevY;

    private ValueAnimator restoreAnimator;


    public MicroMovementEffect(View view) {
        super(view);
        initDimens();
        initAnimator();
    }

    private float dpToPx(float dp) {
        return dp * view.getResources().getDisplayMetrics().density;
    }


    // Offsets beyond a small threshold are damped so they approach resistanceLimit.
    private float applyResistance(float delta) {
        // Below 0.001 × limit (0.022 with limit 22) the input passes through. Above it the curve
        // starts at that same value and rises toward 1.001 × limit. For example, delta 2.0 gives
        // 22.022 − 22 / (2/22 + 0.999) ≈ 1.84. Negative input is mirrored.
        if (delta > 0) {
            if (delta <= 0.001f * resistanceLimit) {
                return delta;
            }

            delta = 1.001f * resistanceLimit - 1.0f / (( delta / resistanceLimit - -0.999f) ) * resistanceLimit;

        } else {
            if (delta >= -0.001f * resistanceLimit) {
                return delta;
            }
            delta = 1.001f * resistanceLimit - 1.0f / (( -delta / resistanceLimit - -0.999f) ) * resistanceLimit;

            return -delta;
        }

        return delta;
    }

    private void initAnimator() {
        restoreAnimator = ValueAnimator.ofFloat(0, 1);
        SpringInterpolator springInterpolator = new SpringInterpolator(300,18,1,25,0.001f);
        interpolator = springInterpolator;
        // The animator's length comes from the spring interpolator itself, replacing the 300
        // default.
        duration = (int) springInterpolator.getDuration();

        restoreAnimator.setDuration(duration);
        restoreAnimator.setInterpolator(interpolator);
        restoreAnimator.addUpdateListener(this::onRestoreUpdate);
        restoreAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                setTranslation2(0f, 0f);
                stopAnimating();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setTranslation2(0f, 0f);
                stopAnimating();
            }
        });

    }

    private void initDimens() {
        minOffset = dpToPx(8);
        maxOffset = dpToPx(10);
    }

    private void onRestoreUpdate(ValueAnimator animation) {
        float currentScale = animation.getAnimatedFraction();
        DebugLog.debug(TAG, "mRestoreAnimator: currentScale=" + currentScale);

        if (view != null) {
            // Uses setTranslation rather than setTranslation2 so the stored start values stay
            // fixed while the interpolated fraction scales them toward zero.
            setTranslation(translationX * (1 - currentScale), translationY * (1 - currentScale));
        }
    }

    private void startRestore() {
        // A return already in progress is left to finish rather than restarted.
        if (restoreAnimator != null && !restoreAnimator.isRunning()) {
            restoreAnimator.start();
        }
    }

    private void updateAnimatorConfig() {
        // When the config's interpolator is null, the animator keeps its previous duration and
        // interpolator even though the fields have changed.
        if (restoreAnimator != null && interpolator != null) {
            restoreAnimator.setDuration(duration);
            restoreAnimator.setInterpolator(interpolator);
        }
    }

    private void applyConfig(EffectConfig config) {
        if (config == null) {
            return;
        }
        xFactor = config.getXFactor();
        yFactor = config.getYFactor();
        duration = config.getDuration();
        interpolator = config.getInterpolator();
        updateAnimatorConfig();
    }

    @Override
    public void setParams(EffectConfig params) {
        super.setParams(params);
        applyConfig(params);
    }

    @Override
    public ViewEffectType getEffectType() {
        return  ViewEffectType.MICRO_MOVEMENT;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {

        if (!enabled) {
            return;
        }

        switch (event.getAction()) {
            default:
                break;

            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();

                prevX = downX;
                prevY = downY;

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - prevX;
                float dy = event.getY() - prevY;

                if (restoreAnimator != null && restoreAnimator.isRunning()) {
                    // Cancelling runs the listener, which zeroes the translation and leaves the
                    // animating state, so startAnimating has to come after it.
                    restoreAnimator.cancel();
                }

                startAnimating();

                // The integer divisor grows with the larger side. A 600 × 300 px view gives 600/12
                // + 5 = 55, so a 110 px drag becomes 2.0 before damping and about 1.84 after, then
                // is treated as dp.
                int maxDivide = Math.max(view.getWidth(), view.getHeight()) / 12 + divideOffset;
                float translationX = dx / maxDivide;
                float translationY = dy / maxDivide;
                translationX = applyResistance(translationX);
                translationY = applyResistance(translationY);

                Log.i(TAG,"dx" + dx + ", dy: " + dy + "translationX: " + translationX + ", translationY: " + translationY + ",maxDivide: " + maxDivide );
                // setTranslation2 records the values so a later return animation starts from them.
                setTranslation2(dpToPx(translationX),dpToPx(translationY));

                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                startRestore();
                break;
            }
        }
    }

    private void setTranslation2(float translationX, float translationY) {
        if (view != null) {
            setTranslation(translationX, translationY);
            this.translationX = translationX;
            this.translationY = translationY;
        }
    }

    @Override
    protected void onInit() {
        if (restoreAnimator != null && restoreAnimator.isRunning()) {
            restoreAnimator.cancel();
        }
        // With the animator gone, startRestore and updateAnimatorConfig do nothing, so later
        // releases leave the view where the last move put it.
        restoreAnimator = null;
        stopAnimating();
    }
}

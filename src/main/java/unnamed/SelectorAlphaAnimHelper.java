/*
 * Fades a view's background in on touch-down and out on release, using spring animations on the
 * drawable's alpha. bindSelectorAnimation adds a touch listener that calls startPressAnimation on
 * down and startReleaseAnimation on up or cancel. Each start first checks canAnimate, then cancels
 * the opposite running spring, then reuses or rebuilds its animator for the current background.
 * Selected views are never animated, and an animation that ends on a selected view sets alpha to
 * 255.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

public class SelectorAlphaAnimHelper {
    private static final String TAG = "SelectorAlphaAnimHelper";

    private static final int MAX_ALPHA = 255;

    /**
     * Exposes Drawable alpha as a float property. Writes are clamped to 0..255 and truncated, so
     * 300 becomes 255 and 12.9 becomes 12. A null drawable reads as 0 and ignores writes.
     */
    private final FloatProperty2<Drawable> alphaProperty = new FloatProperty2<Drawable>("alpha") {
        @Override
        public float getValue(Drawable object) {
            return object == null ? 0.0f : object.getAlpha();
        }

        @Override
        public void setValue(Drawable object, float value) {
            if (object == null) {
                return;
            }
            object.setAlpha((int) Math.max(0f, Math.min(MAX_ALPHA, value)));
        }
    };

    private View targetView;
    private boolean enabled;
    private Drawable backgroundDrawable;
    private Drawable pressDrawable;
    private Drawable releaseDrawable;
    private SpringAnimator pressAnim;
    private SpringAnimator releaseAnim;

    public SelectorAlphaAnimHelper(View targetView, boolean enabled) {
        // With a null view, targetView stays null, so canAnimate returns false and every start
        // call does nothing.
        if (targetView == null) {
            return;
        }
        this.targetView = targetView;
        // An unselected background starts invisible so the press animation can fade it in from 0.
        if (this.targetView.getBackground() != null && !this.targetView.isSelected()) {
            this.targetView.getBackground().setAlpha(0);
        }
        this.enabled = enabled;
    }

    private void onPressAnimEnd(FloatAnimation floatAnimation, boolean canceled, float value, float velocity) {
        HnLogger.debugLog(TAG, "pressAnim end, canceled=" + canceled + ", value=" + value);

        // If the view became selected while animating, the background is forced opaque wherever
        // the spring stopped.
        if (targetView.isSelected()) {
            backgroundDrawable.setAlpha(MAX_ALPHA);
        }
    }

    private boolean canAnimate() {
        if (targetView == null || targetView.isSelected()) {
            return false;
        }
        // A replaced background is picked up here, but the previous drawable is kept if the
        // background was cleared to null.
        if (backgroundDrawable != targetView.getBackground() && targetView.getBackground() != null) {
            backgroundDrawable = targetView.getBackground();
        }
        return !(backgroundDrawable == null || !enabled);
    }

    private void onReleaseAnimEnd(FloatAnimation floatAnimation, boolean canceled, float value, float velocity) {
        HnLogger.debugLog(TAG, "releaseAnim end, canceled=" + canceled + ", value=" + value);
        if (targetView.isSelected()) {
            backgroundDrawable.setAlpha(MAX_ALPHA);
        }
    }

    /**
     * 为视图绑定按下和松开的透明度动画
     *
     * @param view 目标视图
     */
    public static void bindSelectorAnimation(View view) {
        if (view == null) {
            HnLogger.warnLog(TAG, "bindSelectorAnimation: targetView is null");
            return;
        }

        SelectorAlphaAnimHelper animHelper = new SelectorAlphaAnimHelper(view, true);
        // Returning false lets the view still handle the event itself, for example as a click.
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    animHelper.startPressAnimation();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    animHelper.startReleaseAnimation();
                    break;
            }
            return false;
        });
    }

    /**
     * 开始按下动画
     */
    public void startPressAnimation() {
        if (!canAnimate()) {
            return;
        }
        if (pressAnim != null && pressAnim.isRunning()) {
            return;
        }
        if (releaseAnim != null && releaseAnim.isRunning()) {
            releaseAnim.cancel();
        }
        HnLogger.debugLog(TAG, "startPressAnimation");
        // The animator is rebuilt only when the background differs from the drawable it was built
        // for, since each SpringAnimator targets one drawable.
        if (pressAnim == null || backgroundDrawable != pressDrawable) {
            pressDrawable = backgroundDrawable;
            pressAnim = new SpringAnimator(pressDrawable, alphaProperty);
            // A damping ratio of 1.0 lets alpha rise to 255 without overshoot. The release spring
            // is stiffer, so fading out settles faster than fading in.
            SpringParams alphaSpring = new SpringParams(MAX_ALPHA).setStiffness(986.93f).setDampingRatio(1.0f);
            pressAnim.setSpring(alphaSpring);
            pressAnim.addEndListener((anim, canceled, value, velocity) -> onPressAnimEnd(anim, canceled, value, velocity));
        }
        // Alpha is reset to 0 on each press, so every press fades in from fully transparent.
        pressDrawable.setAlpha(0);
        pressAnim.animateTo(MAX_ALPHA);
    }

    /**
     * 开始松开动画
     */
    public void startReleaseAnimation() {
        if (!canAnimate()) {
            return;
        }
        if (releaseAnim != null && releaseAnim.isRunning()) {
            return;
        }
        if (pressAnim != null && pressAnim.isRunning()) {
            pressAnim.cancel();
        }
        HnLogger.debugLog(TAG, "startReleaseAnimation");
        if (releaseAnim == null || backgroundDrawable != releaseDrawable) {
            releaseDrawable = backgroundDrawable;
            releaseAnim = new SpringAnimator(releaseDrawable, alphaProperty);
            SpringParams alphaSpring = new SpringParams(0.0f).setStiffness(1754.6f).setDampingRatio(1.0f);
            releaseAnim.setSpring(alphaSpring);
        }
        releaseAnim.addEndListener((anim, canceled, value, velocity) -> onReleaseAnimEnd(anim, canceled, value, velocity));
        releaseAnim.animateTo(0);
    }
}

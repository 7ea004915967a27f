/*
 * A radio group that, when its style type attribute is 1, replaces the inherited selection
 * indicator with a layered pill: an IndicatorContainer holding a plain BackgroundView, plus a
 * DeformView overlay that is added to the group and drawn above the buttons. Touch events drive a
 * per-frame spring that moves and resizes the pill toward the finger. A reflectively loaded spring
 * drag animation receives synthetic DOWN/MOVE/UP events and feeds scale deformations back through
 * a proxy listener. Press and release cross-fade the two layers with Bezier-timed animators, and
 * layout, drawing and scale changes recompute a rounded clip rect on each HwRadioButton so its
 * text can be drawn against the pill. In any other style type most overrides defer to the
 * inherited group behaviour, and low-performance devices skip the synthetic events, the cross-fade
 * and the shadow padding.
 */
package com.hihonor.uikit.hwradiobutton.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hihonor.uikit.hwradiobutton.R;
import com.hihonor.uikit.transparency.annotation.EffectSupport;
import com.hihonor.uikit.transparency.annotation.EffectSupports;
import com.hihonor.uikit.transparency.configuration.MachineType;
import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.effect.ShapeType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.view.IStylable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AlphaUtils;
import unnamed.BezierInterpolator;
import unnamed.ColorEffect;
import unnamed.DefaultStyleProvider;
import unnamed.DeviceProfile;
import unnamed.HapticHelper;
import unnamed.HnLogger;
import unnamed.ResourceUtils;
import unnamed.SceneUtils;
import unnamed.ShaderEffect;
import unnamed.SpringConfig;
import unnamed.StyleProvider;

/**
 * Lists the view effects supported per device tier: four for the high tier, three for mid, only
 * SCALING for low and only DARK_OVERLAY for compat.
 */
@EffectSupports({@EffectSupport(effects = {ViewEffectType.MICRO_MOVEMENT, ViewEffectType.SCALING, ViewEffectType.DEFORMATION, ViewEffectType.GLOW}, machine = MachineType.HIGH), @EffectSupport(effects = {ViewEffectType.SCALING, ViewEffectType.DEFORMATION, ViewEffectType.MICRO_MOVEMENT}, machine = MachineType.MID), @EffectSupport(effects = {ViewEffectType.SCALING}, machine = MachineType.LOW), @EffectSupport(effects = {ViewEffectType.DARK_OVERLAY}, machine = MachineType.COMPAT)})
public class HnTransparencyRadioGroup extends HnRadioGroup implements IStylable {

    // True once updateOutline has pushed the rounded outline into the view style; cleared by
    // configuration and style changes so the next layout rebuilds it.
    private boolean outlineDirty = false;
    // Window blur flags recorded by setWindowBlur and copied into the shared style args as layer,
    // backdrop and cached-layer switches when updateOutline next runs.
    private boolean windowBlur;
    private boolean windowBlurOverlay;
    private boolean windowBlurAlt;

    private final Rect clipRect = new Rect();
    private final Path clipPath = new Path();

    // Text colours handed to HwRadioButton children as a gradient pair and to plain TextView
    // children by checked state; applyColorMode always sets both to the same value.
    private int normalColor;
    private int selectedColor;
    // Set by applyColorMode; while true, ensureColorMode does nothing.
    private boolean colorModeInitialized = false;

    // Raw value of the hnViewStyleType attribute; only the value 1 switches on the whole custom
    // indicator path (see isIndicatorEnabled).
    private int styleTypeValue = 0;

    // Created only in indicator mode by initSpringDrag and null otherwise, which is why most
    // indicator code checks it first.
    private IndicatorContainer indicatorContainer;
    // Scene bits combined from the display pattern attribute and SceneUtils, later OR-ed with the
    // colour scene when the inner views build their styles.
    private int sceneMode = SceneType.General.getMode();
    // Reflectively created spring drag animation and its cached onTouch and onDestroy methods; all
    // stay null on low-performance devices or when the class cannot be loaded, which turns
    // simulateTouchEvent into a no-op.
    private Object springDragTarget;
    private Method springTouchMethod;
    private Method springDestroyMethod;

    // Finger-follow state: targetCenterX is where the spring pulls the pill centre, springVelocity
    // its per-frame step in pixels.
    private float targetCenterX = 0f;
    private float springVelocity = 0f;
    private boolean isTouching = false;
    private boolean wasDragged = false;
    private float touchOffsetX = 0f;
    // Horizontal offset of the finger from the target button centre at touch down, subtracted on
    // every move so the pill keeps that offset while dragging.
    private float touchOffsetTarget = 0f;
    // True between ACTION_DOWN and ACTION_UP/CANCEL; while set, refreshIndicator and
    // checkWithAnimation do nothing, so neither can move the pill under the finger.
    private boolean isSpringActive = false;
    private long touchDownTime = 0;
    // Spring stiffness, ramped by springRunnable from 0.04 to 0.12 over the first 400 ms of a
    // touch.
    private float springFactor = 0.12f;
    private float downX = 0f, downY = 0f;
    // Becomes true once the finger leaves the touch slop square around downX/downY; only then do
    // moves retarget the spring and button changes produce haptic ticks.
    private boolean isDragMoved = false;
    // Stays 0 when the view is built without attributes, so any movement then counts as a drag.
    private int touchSlop = 0;

    // Last centre sent to the spring drag animation; UP and CANCEL reuse it so the simulated
    // gesture ends where the last MOVE was.
    private float indicatorCenterX = 0f;
    // Down time stamp used for every synthetic MotionEvent of the current simulated gesture.
    private long lastEventTime = 0;

    // View id (not child index) of the button last under the moving pill, as returned by indexAtX;
    // -1 means none yet.
    private int hapticIndex = -1;
    // Set once the spring first settles near its target; haptic ticks for button changes are
    // suppressed until then.
    private boolean hasSnapped = false;
    private HapticHelper hapticHelper;
    // Reused scratch rect for the per-button clip handed to setTextClipRect, so no rect is
    // allocated per button per frame.
    private final RectF indicatorRect = new RectF();

    // Target id of the last slide started by checkWithAnimation, used to ignore a repeated request
    // for the same target while that slide is still running.
    private int pendingCheckedId = -1;

    // Bezier parameters for the press, release and spring curves built in animateIndicator; the
    // press and release curves take one pair, the spring curve two pairs.
    private float pressCurveX = 438.65f, pressCurveY = 41.89f;
    private float releaseCurveX = 438.65f, releaseCurveY = 41.89f;
    private float springCurveX1 = 194.96f, springCurveY1 = 8.38f;
    private float springCurveX2 = 1.0f, springCurveY2 = 10.0f;
    // Amplitudes scale the jelly deformation in onSpringUpdate and onRecoilUpdate; the velocity
    // factors go to the spring drag config on touch down and on programmatic slides.
    private float pressAmplitude = 0.15f;
    private float releaseAmplitude = 0.1f;
    private float downVelocityFactor = 0.03f;
    private float moveVelocityFactor = 0.001f;

    // Pulls the indicator toward the touch target each frame with a damped spring while the finger is down.
    private final Runnable springRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends by itself: once the touch is released this returns without reposting.
            if (!isTouching || indicatorContainer == null) return;

            // Stiffness ramps linearly with time since down; for example 200 ms after down
            // progress is 0.5, giving springFactor 0.04 + 0.5 * 0.08 = 0.08, and it stays at 0.12
            // from 400 ms on.
            float progress = Math.min(1f, (System.currentTimeMillis() - touchDownTime) / 400f);
            springFactor = 0.04f + progress * 0.08f;

            float currentCenterX = indicatorContainer.getLeft() + indicatorContainer.getWidth() / 2f;
            float distance = targetCenterX - currentCenterX;
            // Clamping the pull to ±200 px keeps far jumps from producing huge accelerations.
            // Example: distance 300, velocity 0, factor 0.08 gives force 200 * 0.08 = 16, so the
            // centre moves 16 px this frame; the 0.6 velocity term damps the following frames.
            float clampedDist = Math.max(-200f, Math.min(200f, distance));
            float force = clampedDist * springFactor - springVelocity * 0.6f;
            springVelocity += force;
            float currentX = currentCenterX + springVelocity;

            // First settle: within 20 px of the target and slower than 15 px per frame. The button
            // there becomes the haptic reference without a tick.
            if (!hasSnapped && Math.abs(distance) < 20f && Math.abs(springVelocity) < 15f) {
                hasSnapped = true;
                hapticIndex = indexAtX(currentX);
            }
            // After settling, a drag that carries the centre over a different button gives one
            // keyboard tap per change.
            if (hasSnapped && isDragMoved) {
                int itemIndex = indexAtX(currentX);
                if (itemIndex != -1 && itemIndex != hapticIndex) {
                    performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                    hapticIndex = itemIndex;
                }
            }

            // Width follows position by interpolating between neighbouring buttons, so the pill
            // resizes as it slides from a narrow button to a wide one.
            int targetWidth = indicatorWidthAt(currentX);
            int left = (int) (currentX - targetWidth / 2f);
            int right = left + targetWidth;

            int lBoundary = getPaddingLeft();
            int rBoundary = getWidth() - getPaddingRight();

            // Keeps the pill inside the padded content area while preserving its width; at most
            // one side is clamped per frame.
            if (left < lBoundary) {
                left = lBoundary;
                right = left + targetWidth;
            } else if (right > rBoundary) {
                right = rBoundary;
                left = right - targetWidth;
            }

            // Vertical extent comes from the inherited offsets, with the same formula as onLayout
            // and setIndicatorBounds.
            int top = bottomOffset;
            int bottom = getHeight() - topOffset;
            int height = bottom - top;

            HnLogger.debugLog("sza", "mSpringRunnable -> 速度(velocity): " + springVelocity +
                    ", 当前中心(currentX): " + currentCenterX +
                    ", 目标中心(targetX): " + targetCenterX +
                    ", 实时宽度(targetWidth): " + targetWidth +
                    ", 实时高度(height): " + height);

            // The container is placed by hand with exact measure specs because its layout params
            // are 0 by 0; the overlay gets the same box grown by shadowPadding on every side.
            indicatorContainer.measure(
                    MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            );
            indicatorContainer.layout(left, top, right, bottom);
            indicatorContainer.overlayView.layout(
                    left - indicatorContainer.shadowPadding, top - indicatorContainer.shadowPadding,
                    right + indicatorContainer.shadowPadding, bottom + indicatorContainer.shadowPadding
            );
            // Non-forced update: the overlay rebuilds its style args only when the padded size
            // actually changed.
            indicatorContainer.updateSizes(targetWidth, height, false);

            // Syncing the inherited bounds lets a later slide or layout start from where the
            // finger left the pill.
            indicatorLeft = indicatorContainer.getLeft();
            indicatorRight = indicatorContainer.getRight();

            // Each HwRadioButton receives the pill's new horizontal bounds.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof HwRadioButton) {
                    ((HwRadioButton) child).setHorizontalBounds(indicatorContainer.getLeft(), indicatorContainer.getRight());
                }
            }

            updateIndicatorAppearance();

            // The new centre is fed to the spring drag animation as a MOVE, then the runnable
            // reposts itself for the next animation frame.
            float touchX = currentX;
            float touchY = indicatorContainer.getTop() + indicatorContainer.getHeight() / 2f;
            simulateTouchEvent(MotionEvent.ACTION_MOVE, touchX, touchY);
            indicatorCenterX = touchX;
            postOnAnimation(this);
        }
    };

    private boolean isDarkSurface = false;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    private final StyleProvider styleHelper;
    private BaseViewStyle viewStyle;

    public HnTransparencyRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Reads the style type and scene attributes, then in indicator mode builds the pill views and
    // turns on custom drawing order so getChildDrawingOrder can draw the overlay last. Child
    // clipping is disabled in both modes so scaled content can extend past its bounds.
    public HnTransparencyRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        styleHelper = new DefaultStyleProvider(this);
        hapticHelper = new HapticHelper(context);

        loadFlags();

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HnRadioGroup);
            styleTypeValue = ta.getInt(R.styleable.HnRadioGroup_hnViewStyleType, 0);
            // Display pattern and scene mode from SceneUtils are OR-ed, so scene bits from either
            // source stay set.
            sceneMode = ta.getInt(R.styleable.HnRadioGroup_hnDisplayPattern, SceneType.General.getMode())
                    | SceneUtils.getSceneMode(getContext(), attrs);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            ta.recycle();
        }

        if (isIndicatorEnabled()) {
            initSpringDrag(context);
            setChildrenDrawingOrderEnabled(true);
        } else {
            setChildrenDrawingOrderEnabled(false);
        }
        setClipChildren(false);
        setClipToPadding(false);
    }

    // Pushes the current colours to the children: HwRadioButton takes them as a gradient pair, any
    // other TextView gets selectedColor when its id equals the inherited checkedId and normalColor
    // otherwise. Does nothing outside indicator mode.
    private void applyChildColors() {
        if (!isIndicatorEnabled()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof HwRadioButton) {
                ((HwRadioButton) child).setGradientColors(normalColor, selectedColor);
            } else if (child instanceof TextView) {
                ((TextView) child).setTextColor(child.getId() == checkedId ? selectedColor : normalColor);
            }
        }
    }

    // Feeds a synthetic touch event to the reflectively created spring drag animation.
    private void simulateTouchEvent(int action, float x, float y) {
        // Nothing is sent on low-performance devices or when the animation could not be created.
        // Each event uses lastEventTime as its down time, so that field must be set before a
        // gesture's DOWN is sent.
        DeviceProfile deviceProfile = DeviceProfile.get(getContext());
        if (deviceProfile.isLowPerformance()) {
            return;
        }
        if (springDragTarget != null && springTouchMethod != null) {
            long currentTime = System.currentTimeMillis();
            // The obtained event is recycled in finally, also when the reflective call throws, so
            // the callee must not keep it.
            MotionEvent event = MotionEvent.obtain(lastEventTime, currentTime, action, x, y, 0);
            try {
                // The label is only for logging, and MOVE is not logged because it arrives every
                // frame.
                String actionStr = (action == MotionEvent.ACTION_DOWN) ? "DOWN" : (action == MotionEvent.ACTION_MOVE ? "MOVE" : (action == MotionEvent.ACTION_UP ? "UP" : (action == MotionEvent.ACTION_CANCEL ? "CANCEL" : String.valueOf(action))));
                if (action != MotionEvent.ACTION_MOVE) {
                    HnLogger.debugLog("sza", "simulateTouchEvent: action=" + actionStr);
                }
                springTouchMethod.invoke(springDragTarget, event);
            } catch (Exception e) {
                Log.e("sza", "invoke onTouch error in simulated event", e);
            } finally {
                event.recycle();
            }
        }
    }

    // Update listener for the inherited slide animator: sends the centre of the inherited
    // indicatorLeft/indicatorRight bounds as a MOVE, vertically centred on the container, and
    // remembers it for the closing UP or CANCEL. Example: bounds 40 and 140 give touchX 90.
    private void onSimulatedAnimationUpdate(ValueAnimator animation) {
        float currentIndicatorWidth = indicatorRight - indicatorLeft;
        float touchX = indicatorLeft + currentIndicatorWidth / 2f;
        float touchY = indicatorContainer.getTop() + indicatorContainer.getHeight() / 2f;
        simulateTouchEvent(MotionEvent.ACTION_MOVE, touchX, touchY);
        indicatorCenterX = touchX;
    }

    // Adds the container at child index 0 and its overlay at index 1, both with zero-size layout
    // params since they are laid out manually. Unless the device is low-performance, it then loads
    // the spring drag animation by class name, creates it for the container with a dynamic-proxy
    // listener and caches its onTouch and onDestroy methods. Any reflection failure is logged and
    // leaves those fields null.
    private void initSpringDrag(Context context) {
        setClipChildren(false);
        setClipToPadding(false);

        indicatorContainer = new IndicatorContainer(context);
        indicatorContainer.setId(generateViewId());
        LayoutParams bgLp = new LayoutParams(0, 0);
        indicatorContainer.setLayoutParams(bgLp);

        addView(indicatorContainer, 0);

        LayoutParams overlayLp = new LayoutParams(0, 0);
        indicatorContainer.overlayView.setLayoutParams(overlayLp);

        addView(indicatorContainer.overlayView, 1);

        DeviceProfile deviceProfile = DeviceProfile.get(context);
        if (deviceProfile.isLowPerformance()) {
            return;
        }

        try {
            Class<?> listenerClass = Class.forName("com.hihonor.android.vieweffect.effects.algorithm.HnOnAnimationPropertyListener");
            Object listener = Proxy.newProxyInstance(
                    context.getClassLoader(),
                    new Class[]{listenerClass},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            String methodName = method.getName();
                            // Only callbacks whose first argument is a Float are handled; any
                            // other call returns null.
                            if (args == null || args.length <= 0 || !(args[0] instanceof Float)) {
                                return null;
                            }
                            float amount = (float) args[0];
                            switch (methodName) {
                                // Scale callbacks set the deform factor of both layers, which
                                // multiplies with their UX and press factors, then the button clip
                                // rects are recomputed for the new shape.
                                case "onScaleX":
                                    if (indicatorContainer.overlayView != null)
                                        indicatorContainer.overlayView.setDeformScaleX(amount);
                                    if (indicatorContainer.backgroundView != null)
                                        indicatorContainer.backgroundView.setDeformScaleX(amount);
                                    updateIndicatorAppearance();
                                    break;
                                case "onScaleY":
                                    if (indicatorContainer.overlayView != null)
                                        indicatorContainer.overlayView.setDeformScaleY(amount);
                                    if (indicatorContainer.backgroundView != null)
                                        indicatorContainer.backgroundView.setDeformScaleY(amount);
                                    updateIndicatorAppearance();
                                    break;
                                case "onTranslationX":
                                    break;
                                default:
                                    break;
                            }
                            return null;
                        }
                    }
            );

            Class<?> animClass = Class.forName("com.hihonor.android.vieweffect.effects.algorithm.HnSpringDragAnimation");
            Constructor<?> constructor = animClass.getConstructor(View.class, listenerClass);
            springDragTarget = constructor.newInstance(indicatorContainer, listener);

            springTouchMethod = animClass.getMethod("onTouch", MotionEvent.class);
            springDestroyMethod = animClass.getMethod("onDestroy");
        } catch (Exception e) {
            HnLogger.errorLogWithCause("sza", "Failed to init HnSpringDragAnimation", e);
        }
    }

    // Picks one text colour from isDark for both normal and selected states, passes isDark to the
    // background layer's fill, and repaints the children. Marks colours as initialised so
    // ensureColorMode will not override them.
    private void applyColorMode(boolean isDark) {
        if (!isIndicatorEnabled()) {
            return;
        }
        int color = isDark ? 0xDBFFFFFF : 0xE5000000;
        normalColor = color;
        selectedColor = color;
        if (indicatorContainer != null) {
            indicatorContainer.setPressedState(isDark);
        }
        applyChildColors();
        colorModeInitialized = true;
    }

    // Returns the view id of the first visible HwRadioButton whose horizontal span contains x
    // (edges inclusive); failing that, the id of the one with the nearest centre, or -1 when none
    // is visible. Example: spans 0–100 and 120–220 with x 110 miss both; centres 50 and 170 are
    // each 60 away, and the strict comparison keeps the first.
    private int indexAtX(float x) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof HwRadioButton && child.getVisibility() == VISIBLE) {
                if (x >= child.getLeft() && x <= child.getRight()) return child.getId();
            }
        }
        int nearestId = -1;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof HwRadioButton && child.getVisibility() == VISIBLE) {
                int centerX = (child.getLeft() + child.getRight()) / 2;
                int dist = (int) Math.abs(centerX - x);
                if (dist < minDistance) {
                    minDistance = dist;
                    nearestId = child.getId();
                }
            }
        }
        return nearestId;
    }

    // Lazy first-time colour setup from the configuration, called on check changes; the masked
    // uiMode bits decide isDark.
    private void ensureColorMode() {
        if (colorModeInitialized) {
            return;
        }
        int currentMode = getResources().getConfiguration().uiMode;
        boolean isDark = (currentMode & 0x30) == 0x20;
        applyColorMode(isDark);
        colorModeInitialized = true;
    }

    // Writes the group's own pill-shaped clip, radius half the height (48 px tall gives 24), plus
    // the blur flags into the style's shared args. Runs when the outline is not yet applied or the
    // layout changed, and waits for a non-zero size; viewStyle must be non-null, which onLayout
    // checks before calling.
    private void updateOutline(boolean changed) {
        if (!outlineDirty || changed) {
            if (getWidth() <= 0 || getHeight() <= 0) {
                return;
            }
            BaseViewStyle.SharedArgs sharedArgs = viewStyle.getSharedArgs();
            clipRect.set(0, 0, getWidth(), getHeight());
            float radius = (float) getHeight() / 2.0F;
            sharedArgs.setRect(clipRect);
            sharedArgs.cornerRadius = radius;

            clipPath.reset();
            clipPath.addRoundRect(
                    (float) clipRect.left,
                    (float) clipRect.top,
                    (float) clipRect.right,
                    (float) clipRect.bottom, radius, radius, Path.Direction.CW
            );
            sharedArgs.setPath(clipPath);
            sharedArgs.shape = ShapeType.RRect;
            sharedArgs.isLayer = windowBlur;
            sharedArgs.isLayerBackdrop = windowBlurOverlay;
            sharedArgs.isLayerCached = windowBlurAlt;
            viewStyle.applyBeforeDraw(sharedArgs);
            outlineDirty = true;
        }
    }

    // Indicator mode is only style type 1; every other value keeps the inherited behaviour.
    private boolean isIndicatorEnabled() {
        return styleTypeValue == 1;
    }

    // Gives each visible HwRadioButton a clip rect equal to the pill expressed in that button's
    // own coordinates, so text inside the pill can be drawn differently. Low-performance devices
    // use the container's plain bounds and keep buttons unscaled; otherwise the overlay's scaled
    // and translated bounds are used and buttons near the pill are slightly enlarged.
    private void updateIndicatorAppearance() {
        if (indicatorContainer == null) return;

        DeviceProfile deviceProfile = DeviceProfile.get(getContext());
        if (deviceProfile.isLowPerformance()) {
            float containerWidth = indicatorContainer.getWidth();
            float containerHeight = indicatorContainer.getHeight();
            float containerRadius = containerHeight / 2f;

            // Container position including translation, in group coordinates.
            float containerX = indicatorContainer.getLeft() + indicatorContainer.getTranslationX();
            float containerY = indicatorContainer.getTop() + indicatorContainer.getTranslationY();

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof HwRadioButton && child.getVisibility() == VISIBLE) {
                    HwRadioButton rbtn = (HwRadioButton) child;
                    rbtn.setScaleX(1.0f);
                    rbtn.setScaleY(1.0f);

                    float childCenterX = rbtn.getWidth() / 2f;
                    float childCenterY = rbtn.getHeight() / 2f;
                    float childLeft = rbtn.getLeft() + childCenterX;
                    float childTop = rbtn.getTop() + childCenterY;

                    // childCenterX + (containerX - childLeft) equals containerX minus the button's
                    // left, the pill's left in button coordinates. Example: container at x 100,
                    // button at 80 and 60 wide: 30 + (100 - 110) = 20.
                    float relativeLeft = childCenterX + (containerX - childLeft);
                    float relativeTop = childCenterY + (containerY - childTop);

                    indicatorRect.set(relativeLeft, relativeTop, relativeLeft + containerWidth, relativeTop + containerHeight);
                    rbtn.setTextClipRect(indicatorRect, containerRadius);
                    rbtn.invalidate();
                }
            }
        } else {
            // The overlay is the reference shape here because its alpha and scale follow the press
            // animation.
            if (indicatorContainer.overlayView == null) return;

            View targetView = indicatorContainer.overlayView;
            float indicatorAlpha = targetView.getAlpha();

            float sx = targetView.getScaleX();
            float sy = targetView.getScaleY();

            float indicatorLogicalWidth = targetView.getWidth() * sx;
            float indicatorLogicalHeight = targetView.getHeight() * sy;
            float logicalRadius = indicatorLogicalHeight / 2f;

            float indicatorPivotX = targetView.getPivotX();
            float indicatorPivotY = targetView.getPivotY();

            // A view scaled about its pivot moves its visible left edge by pivot * (1 - scale);
            // pivot 50 at scale 0.9 shifts it right by 5 px. Only the overlay's UX factor is seen
            // here, since DeformView overrides getScaleX and getScaleY.
            float localOffsetX = indicatorPivotX - indicatorPivotX * sx;
            float localOffsetY = indicatorPivotY - indicatorPivotY * sy;

            float indicatorLeft = targetView.getLeft() + targetView.getTranslationX() + localOffsetX;
            float indicatorTop = targetView.getTop() + targetView.getTranslationY() + localOffsetY;
            float indicatorCenterX = indicatorLeft + indicatorLogicalWidth / 2f;

            // Up to 10% growth for a button centred under a fully opaque pill.
            final float MAX_BOOST = 0.10f;

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof HwRadioButton && child.getVisibility() == VISIBLE) {
                    HwRadioButton rbtn = (HwRadioButton) child;

                    float targetChildScaleX = 1.0f;
                    float targetChildScaleY = 1.0f;

                    // Buttons near the indicator grow slightly, fading out with distance.
                    if (indicatorAlpha > 0) {
                        float childCenterX = rbtn.getLeft() + rbtn.getWidth() / 2f;
                        float dist = Math.abs(childCenterX - indicatorCenterX);
                        // Influence falls off quadratically, reaching zero when the centres are
                        // half the combined widths apart. Example: button and pill both 100 wide
                        // give maxReach 100; distance 50 gives influence 0.5 and scale 1 + 0.10 *
                        // 0.25 * alpha, i.e. 1.025 at full alpha.
                        float maxReach = (rbtn.getWidth() + indicatorLogicalWidth) / 2f;

                        if (dist < maxReach) {
                            float influence = 1.0f - (dist / maxReach);
                            float boost = 1.0f + (MAX_BOOST * (influence * influence)) * indicatorAlpha;

                            targetChildScaleX *= boost;
                            targetChildScaleY *= boost;
                        }
                    }

                    rbtn.setScaleX(targetChildScaleX);
                    rbtn.setScaleY(targetChildScaleY);

                    // Buttons scale about their centre, so the pill's offset from the button
                    // centre is divided by the button scale to reach unscaled button coordinates;
                    // width, height and radius are divided the same way, so the clip lines up on
                    // screen after the button's own scaling.
                    float childCenterX = rbtn.getWidth() / 2f;
                    float childCenterY = rbtn.getHeight() / 2f;
                    float childLeft = rbtn.getLeft() + childCenterX;
                    float childTop = rbtn.getTop() + childCenterY;

                    float localLeft = indicatorLeft - childLeft;
                    float localTop = indicatorTop - childTop;

                    float relativeLeft = childCenterX + (localLeft / targetChildScaleX);
                    float relativeTop = childCenterY + (localTop / targetChildScaleY);

                    float finalVisualWidth = indicatorLogicalWidth / targetChildScaleX;
                    float finalVisualHeight = indicatorLogicalHeight / targetChildScaleY;
                    float visualRadius = logicalRadius / targetChildScaleY;

                    indicatorRect.set(relativeLeft, relativeTop, relativeLeft + finalVisualWidth, relativeTop + finalVisualHeight);
                    rbtn.setTextClipRect(indicatorRect, visualRadius);
                    rbtn.invalidate();
                }
            }
        }
    }

    // In indicator mode the inherited refresh is suppressed while the finger drives the spring or
    // a slide is running, so it cannot snap the pill back mid-gesture; onLayout posts another
    // refresh for later.
    @Override
    protected void refreshIndicator() {
        if (!isIndicatorEnabled()) {
            super.refreshIndicator();
            return;
        }
        if (isSpringActive || isTouching ||
                (indicatorContainer != null && indicatorContainer.isAnimating()) ||
                (animatorSet != null && animatorSet.isRunning())) {
            return;
        }
        super.refreshIndicator();
    }

    // Reads from resources whether the app ships its dark resource; when it does, BackgroundView
    // takes its fill from the theme colour instead of fixed values. Rerun on configuration
    // changes.
    private void loadFlags() {
        Context context = getContext();
        if (context == null) return;
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        isDarkSurface = ResourceUtils.hasDarkResource(resources, packageName);
    }

    // Writes the factor into the SpringConfig instance and pushes that config's float array to the
    // spring drag animation through setConfig, looked up by reflection on every call. Does nothing
    // without an animation; failures are only logged.
    private void setIndicatorsVelocityFactor(float velocityFactor) {
        if (springDragTarget == null) {
            HnLogger.warnLog("sza", "setIndicatorsVelocityFactor: spring animation not available");
            return;
        }
        try {
            SpringConfig config = SpringConfig.getInstance();
            config.setVelocityFactor(velocityFactor);
            float[] params = config.toFloatArray();
            Class<?> animClass = Class.forName(
                    "com.hihonor.android.vieweffect.effects.algorithm.HnSpringDragAnimation");
            Method setConfigMethod = animClass.getMethod("setConfig", float[].class);
            setConfigMethod.invoke(springDragTarget, (Object) params);
            HnLogger.debugLog("sza", "setIndicatorsVelocityFactor: success, velocityFactor=" + velocityFactor);
        } catch (Exception e) {
            HnLogger.warnLog("sza", "setIndicatorsVelocityFactor: failed. " + e.getMessage());
        }
    }

    // Interpolates the indicator width between the widths of the two visible buttons around x.
    private int indicatorWidthAt(float x) {

        // Only visible HwRadioButton children count, in child order, which the interpolation below
        // treats as left to right.
        final List<View> visibleChildren = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof HwRadioButton && child.getVisibility() == VISIBLE) {
                visibleChildren.add(child);
            }
        }
        // With no buttons the current container width is kept; with a single button its width is
        // used everywhere.
        if (visibleChildren.isEmpty()) return indicatorContainer != null ? indicatorContainer.getWidth() : 0;
        if (visibleChildren.size() == 1) return visibleChildren.get(0).getWidth();
        View first = visibleChildren.get(0);
        float firstCenterX = (first.getLeft() + first.getRight()) / 2f;
        // Left of the first centre or right of the last centre, the end button's width is used
        // unchanged.
        if (x <= firstCenterX) {
            return first.getWidth();
        }
        View last = visibleChildren.get(visibleChildren.size() - 1);
        float lastCenterX = (last.getLeft() + last.getRight()) / 2f;
        if (x >= lastCenterX) {
            return last.getWidth();
        }
        // Linear blend between the two centres around x. Example: centres 100 and 300, widths 80
        // and 120, x 200: t = 0.5 and width 80 + 40 * 0.5 = 100, truncated to int.
        for (int i = 0; i < visibleChildren.size() - 1; i++) {
            View a = visibleChildren.get(i);
            View b = visibleChildren.get(i + 1);
            float aCenter = (a.getLeft() + a.getRight()) / 2f;
            float bCenter = (b.getLeft() + b.getRight()) / 2f;
            if (x >= aCenter && x <= bCenter) {
                float t = (x - aCenter) / (bCenter - aCenter);
                int wA = a.getWidth();
                int wB = b.getWidth();
                return (int) (wA + (wB - wA) * t);
            }
        }
        // Reached only if no neighbouring pair brackets x, such as when centres do not increase in
        // child order.
        return indicatorContainer != null ? indicatorContainer.getWidth() : 0;
    }

    // Strict hit test: id of the first visible HwRadioButton whose bounds contain (x, y), edges
    // inclusive, else -1, with no nearest fallback unlike indexAtX.
    private int indexAtPoint(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof HwRadioButton && child.getVisibility() == VISIBLE) {
                if (x >= child.getLeft() && x <= child.getRight() && y >= child.getTop() && y <= child.getBottom()) {
                    return child.getId();
                }
            }
        }
        return -1;
    }

    // In indicator mode the whole gesture is consumed here and true is always returned: children
    // get the event first, then spring, haptics, press animation and final selection are driven
    // from it, and the event goes on to the overlay in container coordinates and to the group's
    // style.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isIndicatorEnabled() || indicatorContainer == null) {
            return super.dispatchTouchEvent(ev);
        }

        int action = ev.getActionMasked();

        // Only one pointer drives the pill; extra pointers going down are swallowed.
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = ev.getPointerId(0);
        }
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            return true;
        }
        // If the driving pointer lifts while another stays down, the other takes over: the pill is
        // retargeted to the button under it, keeping the finger's offset from that button's
        // centre, or straight to its x, with a tick and a fresh settle. Example: pointer index 0
        // lifts, so index 1 becomes active.
        if (action == MotionEvent.ACTION_POINTER_UP) {
            if (ev.getPointerId(ev.getActionIndex()) != activePointerId) {
                return true;
            }
            int newPointerIndex = (ev.getActionIndex() == 0) ? 1 : 0;
            if (newPointerIndex < ev.getPointerCount()) {
                activePointerId = ev.getPointerId(newPointerIndex);
                float nx = ev.getX(newPointerIndex);
                float ny = ev.getY(newPointerIndex);
                performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                int targetIndex = indexAtPoint(nx, ny);
                if (targetIndex != -1) {
                    View targetChild = findViewById(targetIndex);
                    float childCenterX = targetChild.getLeft() + targetChild.getWidth() / 2f;
                    touchOffsetTarget = nx - childCenterX;
                    targetCenterX = childCenterX;
                } else {
                    touchOffsetTarget = 0f;
                    targetCenterX = nx;
                }
                hasSnapped = false;
                return true;
            }
        }

        // Falls back to the first pointer when the tracked one is missing, then moves the event so
        // its primary location is the active pointer's position, which children and the style then
        // see.
        int activeIndex = ev.findPointerIndex(activePointerId);
        if (activeIndex == -1) {
            activePointerId = ev.getPointerId(0);
            activeIndex = 0;
        }
        float eventX = ev.getX(activeIndex);
        float eventY = ev.getY(activeIndex);
        ev.setLocation(eventX, eventY);

        // Parents may not intercept while the finger is down, so a scrolling parent cannot take
        // over a horizontal drag; the lock is released and the pointer forgotten on UP or CANCEL.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL)) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
            activePointerId = MotionEvent.INVALID_POINTER_ID;
        }

        // Children see the event before the spring logic runs; their result is ignored.
        super.dispatchTouchEvent(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                HnLogger.debugLog("sza", "dispatchTouchEvent: ACTION_DOWN");
                // Down: switch the spring drag config to the down velocity factor, tick, take the
                // button under the current pill as haptic reference, restart the spring and send a
                // synthetic DOWN at the pill centre.
                setIndicatorsVelocityFactor(downVelocityFactor);
                performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                float centerX = indicatorContainer.getLeft() + indicatorContainer.getWidth() / 2f;
                hapticIndex = indexAtX(centerX);
                hasSnapped = false;
                removeCallbacks(springRunnable);
                isSpringActive = true;
                touchDownTime = System.currentTimeMillis();
                springFactor = 0.04f;
                downX = eventX;
                downY = eventY;
                isDragMoved = false;
                lastEventTime = System.currentTimeMillis();
                indicatorCenterX = centerX;
                simulateTouchEvent(MotionEvent.ACTION_DOWN, indicatorCenterX, indicatorContainer.getTop() + indicatorContainer.getHeight() / 2f);
                // A down inside the pill plays the curve-timed press animation; elsewhere the
                // shorter 150 ms fade is used.
                boolean isHit = eventX >= indicatorContainer.getLeft() &&
                        eventX <= indicatorContainer.getRight() &&
                        eventY >= indicatorContainer.getTop() &&
                        eventY <= indicatorContainer.getBottom();
                indicatorContainer.animateIndicator(true, isHit);
                // A running slide is stopped after stripping its listeners, so no simulated UP or
                // end callback fires, and the inherited bounds are taken from where the pill
                // stopped.
                if (animatorSet != null && animatorSet.isRunning()) {
                    animatorSet.removeAllListeners();
                    if (animatorSet.getChildAnimations() != null) {
                        for (Animator anim : animatorSet.getChildAnimations()) {
                            anim.removeAllListeners();
                        }
                    }
                    if (indicatorAnimator != null) {
                        indicatorAnimator.removeAllUpdateListeners();
                        indicatorAnimator.removeAllListeners();
                    }
                    animatorSet.cancel();
                    indicatorLeft = indicatorContainer.getLeft();
                    indicatorRight = indicatorContainer.getRight();
                }
                isTouching = true;
                wasDragged = false;
                springVelocity = 0f;
                // Target resolution: exact hit, else the button whose column contains x, else the
                // nearest centre. The finger's offset from that centre is kept; finger at 130 over
                // a centre at 100 gives 30, so a later move to 230 targets 200.
                int hitConfirm = indexAtPoint(eventX, eventY);
                if (hitConfirm == -1) {
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (child instanceof HwRadioButton && child.getVisibility() == VISIBLE) {
                            if (eventX >= child.getLeft() && eventX <= child.getRight()) {
                                hitConfirm = child.getId();
                                break;
                            }
                        }
                    }
                    if (hitConfirm == -1) {
                        int nearest = -1;
                        int nMinDist = Integer.MAX_VALUE;
                        for (int i = 0; i < getChildCount(); i++) {
                            View child = getChildAt(i);
                            if (child instanceof HwRadioButton && child.getVisibility() == VISIBLE) {
                                int centerXL = (child.getLeft() + child.getRight()) / 2;
                                int dist = (int) Math.abs(centerXL - eventX);
                                if (dist < nMinDist) {
                                    nMinDist = dist;
                                    nearest = child.getId();
                                }
                            }
                        }
                        hitConfirm = nearest;
                    }
                }
                if (hitConfirm != -1) {
                    View targetChild = findViewById(hitConfirm);
                    float tCenterX = targetChild.getLeft() + targetChild.getWidth() / 2f;
                    touchOffsetTarget = eventX - tCenterX;
                    targetCenterX = tCenterX;
                } else {
                    if (isHit) {
                        float currentCenterX = indicatorContainer.getLeft() + indicatorContainer.getWidth() / 2f;
                        touchOffsetTarget = eventX - currentCenterX;
                    } else {
                        touchOffsetTarget = 0f;
                    }
                    targetCenterX = eventX - touchOffsetTarget;
                }
                // Starts the per-frame spring loop.
                postOnAnimation(springRunnable);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves retarget only after leaving the slop, so small jitter at down keeps the
                // pill on the button chosen at down.
                if (isTouching) {
                    if (!isDragMoved) {
                        float dx = Math.abs(eventX - downX);
                        float dy = Math.abs(eventY - downY);
                        if (dx > touchSlop || dy > touchSlop) {
                            isDragMoved = true;
                        }
                    }
                    if (isDragMoved) {
                        targetCenterX = eventX - touchOffsetTarget;
                    }
                }
                break;
            // Up or cancel: stop the spring, close the simulated gesture at the last sent centre,
            // play the release animation, then select the button under the finger's x or the
            // nearest one. isTouching is cleared first, so checkWithAnimation is not blocked
            // below.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                HnLogger.debugLog("sza", "dispatchTouchEvent: ACTION_UP/CANCEL");
                isSpringActive = false;
                isTouching = false;
                simulateTouchEvent(action, indicatorCenterX, indicatorContainer.getTop() + indicatorContainer.getHeight() / 2f);
                indicatorContainer.animateIndicator(false, false);
                int newCheckedId = -1;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child instanceof HwRadioButton && child.getVisibility() == VISIBLE) {
                        if (eventX >= child.getLeft() && eventX <= child.getRight()) {
                            newCheckedId = child.getId();
                            break;
                        }
                    }
                }
                if (newCheckedId == -1) {
                    int nearest = -1;
                    int nMinDist = Integer.MAX_VALUE;
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (child instanceof HwRadioButton && child.getVisibility() == VISIBLE) {
                            int centerXL = (child.getLeft() + child.getRight()) / 2;
                            int dist = (int) Math.abs(centerXL - eventX);
                            if (dist < nMinDist) {
                                nMinDist = dist;
                                nearest = child.getId();
                            }
                        }
                    }
                    newCheckedId = nearest;
                }
                // Inherited bounds are synced to the pill first so the slide starts where the
                // finger left it. A new id goes through check; the current id replays the slide so
                // the pill settles back onto its button.
                if (newCheckedId != -1) {
                    indicatorLeft = indicatorContainer.getLeft();
                    indicatorRight = indicatorContainer.getRight();
                    long now = System.currentTimeMillis();
                    if (newCheckedId != checkedId) {
                        HnLogger.debugLog("sza", "dispatchTouchEvent: call check(" + newCheckedId + ")");
                        check(newCheckedId);
                    } else {
                        HnLogger.debugLog("sza", "dispatchTouchEvent: same item clicked, call animateDrawableToPosition");
                        checkWithAnimation(newCheckedId, animatorDuration);
                    }
                }
                break;
            default:
                break;
        }

        // The overlay expects container-local coordinates; the offset is undone afterwards because
        // the same event object is then passed to the style and back to the caller.
        ev.offsetLocation(-indicatorContainer.getLeft(), -indicatorContainer.getTop());
        indicatorContainer.dispatchTouch(true, ev);
        ev.offsetLocation(indicatorContainer.getLeft(), indicatorContainer.getTop());

        if (viewStyle != null) {
            viewStyle.onTouchEvent(true, ev);
        }

        return true;
    }

    // Draws the overlay view last so it sits above the radio buttons.
    @Override
    protected int getChildDrawingOrder(int childCount, int index) {
        // Swaps the overlay with the last drawing slot. Example: five children with the overlay at
        // index 1: slot 4 draws child 1 and slot 1 draws child 4. If the overlay is not a child,
        // the normal order stands.
        if ((indicatorContainer != null) && (indicatorContainer.overlayView != null)) {
            int overlayIndex = indexOfChild(indicatorContainer.overlayView);
            if (overlayIndex < 0) return index;
            if (index == childCount - 1) {
                return overlayIndex;
            }
            if (index == overlayIndex) {
                return childCount - 1;
            }
        }
        return index;
    }

    @Override
    public BaseViewStyle getViewStyle() {
        return viewStyle;
    }

    // Colour changes are not passed down recursively; onColorModeChanged forwards them to the
    // container itself.
    @Override
    public boolean isSupportRecursionColorChanged() {
        return false;
    }

    // In indicator mode turns off the inherited immersive flag and shadow, then builds the view
    // style from styleTypeValue, which also styles the overlay.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isIndicatorEnabled()) {
            return;
        }
        this.immersiveEnabled = false;
        if (shadow != null) {
            shadow.setShadowEnabled(false);
        }
        int uiMode = getResources().getConfiguration().uiMode;
        StyleType styleType = StyleType.fromValue(styleTypeValue);
        setViewStyleType(styleType);
        if (indicatorContainer != null) {
            indicatorContainer.applyStyle(styleType);
        }
    }

    // In indicator mode ignores clears (-1) and repeats of the current id, so the external
    // listener hears once per change. The first selection is set without animation through
    // setCurrentCheckedId; later ones store the id and start a slide unless the container reports
    // animating, then the external listener is notified.
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        HnLogger.debugLog("sza", "onCheckedChanged: checkedId=" + checkedId);
        if (!isIndicatorEnabled()) {
            super.onCheckedChanged(group, checkedId);
            return;
        }
        if (checkedId == -1) {
            return;
        }
        ensureColorMode();
        if (this.checkedId == checkedId) {
            HnLogger.debugLog("sza", "onCheckedChanged: duplicate trigger intercepted for external listener");
            return;
        }
        if (this.checkedId == -1) {
            setCurrentCheckedId(checkedId);
        } else {
            this.checkedId = checkedId;
            if (indicatorContainer == null || !indicatorContainer.isAnimating()) {
                checkWithAnimation(checkedId, animatorDuration);
            }
        }
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(group, checkedId);
        }
    }

    // Handles only type 1 and only once a style exists: the group style animates to the new mode,
    // the overlay follows, and text colours switch to the matching light or dark value.
    @Override
    public void onColorModeChanged(int type, float alpha, boolean isDark, int colorScene, Bundle selector) {
        if (!isIndicatorEnabled()) {
            return;
        }
        if (viewStyle == null || type != 1) {
            return;
        }
        viewStyle.setColorModeWithAnimation(isDark, alpha, colorScene);
        if (indicatorContainer != null) {
            indicatorContainer.dispatchColorModeChanged(type, alpha, isDark, colorScene, selector);
        }
        applyColorMode(isDark);
        invalidate();
    }

    // Reloads the dark-resource flag in every mode; in indicator mode passes the change to the
    // style and overlay and clears outlineDirty so the next layout rewrites the outline.
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        loadFlags();
        if (!isIndicatorEnabled()) {
            return;
        }
        if (viewStyle != null) {
            viewStyle.onConfigurationChanged(newConfig);
        }
        if (indicatorContainer != null) {
            indicatorContainer.onConfigurationChanged(newConfig);
        }
        outlineDirty = false;
        invalidate();
    }

    // Indicator mode skips the inherited drawing: only the shadow, when enabled, is drawn, and the
    // button clip rects are recomputed every frame so they follow running animations.
    @Override
    public void onDraw(Canvas canvas) {
        if (!isIndicatorEnabled()) {
            super.onDraw(canvas);
            return;
        }
        if (shadow != null && shadow.isShadowEnabled()) {
            shadow.drawShadow(canvas);
        }
        updateIndicatorAppearance();
    }

    // After the inherited layout, places the pill at the inherited indicator bounds, or at the
    // checked button when those are empty. Size and clip updates are skipped while any animation
    // runs so they do not fight it; a refresh runs now, and once more on the next loop when no
    // slide is running.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!isIndicatorEnabled()) {
            return;
        }
        if (viewStyle != null) {
            updateOutline(changed);
        }
        if (indicatorContainer != null) {
            int left = indicatorLeft;
            int right = indicatorRight;
            // Example: before any slide both bounds are 0, so the checked button's left and right
            // are used.
            if (right <= left) {
                View checkedChild = findViewById(checkedId);
                if (checkedChild != null) {
                    left = checkedChild.getLeft();
                    right = checkedChild.getRight();
                }
            }
            if (right > left) {
                int top = bottomOffset;
                int bottom = getHeight() - topOffset;
                int indicatorWidth = right - left;
                int indicatorHeight = bottom - top;

                indicatorContainer.measure(
                        MeasureSpec.makeMeasureSpec(indicatorWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(indicatorHeight, MeasureSpec.EXACTLY)
                );
                indicatorContainer.layout(left, top, right, bottom);
                indicatorContainer.overlayView.layout(
                        left - indicatorContainer.shadowPadding, top - indicatorContainer.shadowPadding,
                        right + indicatorContainer.shadowPadding, bottom + indicatorContainer.shadowPadding
                );
                boolean isAnimatorSetRunning = (animatorSet != null && animatorSet.isRunning());
                boolean isContainerAnimating = indicatorContainer.isAnimating();
                if (!isAnimatorSetRunning && !isContainerAnimating) {
                    indicatorContainer.updateSizes(indicatorWidth, indicatorHeight, true);

                    updateIndicatorAppearance();
                }
            }
        }

        refreshIndicator();

        if (animatorSet == null || !animatorSet.isRunning()) {
            post(this::refreshIndicator);
        }
    }

    // Starts the inherited slide, then mirrors it to the spring drag animation as one simulated
    // gesture: DOWN at the current centre, a MOVE per frame of the inherited indicatorAnimator,
    // and UP on end or CANCEL on cancel. Ignored while touching, or when the same target is
    // already sliding.
    @Override
    protected void checkWithAnimation(int id, int duration) {
        if (!isIndicatorEnabled()) {
            super.checkWithAnimation(id, duration);
            return;
        }
        HnLogger.debugLog("sza", "animateDrawableToPosition: checkedId=" + id + ", duration=" + duration);
        if (isSpringActive || isTouching) {
            HnLogger.debugLog("sza", "animateDrawableToPosition: intercepted by mIsTouching/mIsSpringFollowing");
            return;
        }
        if (pendingCheckedId == id && animatorSet != null && animatorSet.isRunning()) {
            HnLogger.debugLog("sza", "animateDrawableToPosition: intercepted by same target running animation");
            return;
        }
        pendingCheckedId = id;
        setIndicatorsVelocityFactor(moveVelocityFactor);
        super.checkWithAnimation(id, duration);
        if (animatorSet != null && animatorSet.isRunning()) {
            HnLogger.debugLog("sza", "animateDrawableToPosition: setup simulated DOWN/MOVE/UP listeners");

            // Mirror the slide animation as a simulated DOWN/MOVE/UP gesture for the spring drag effect.
            animatorSet.removeAllListeners();
            // lastEventTime is reset before the DOWN so the whole simulated gesture shares this
            // down time; listeners already on the set were dropped just before, leaving only the
            // end and cancel handlers added here.
            indicatorCenterX = indicatorLeft + (indicatorRight - indicatorLeft) / 2f;
            lastEventTime = System.currentTimeMillis();
            simulateTouchEvent(MotionEvent.ACTION_DOWN, indicatorCenterX,
                    indicatorContainer.getTop() + indicatorContainer.getHeight() / 2f);
            if (indicatorAnimator != null) {
                indicatorAnimator.addUpdateListener(this::onSimulatedAnimationUpdate);
            }
            animatorSet.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(final Animator animation) {
                            HnLogger.debugLog("sza", "animateDrawableToPosition: simulated animation CANCEL");
                            simulateTouchEvent(MotionEvent.ACTION_CANCEL, indicatorCenterX,
                                    indicatorContainer.getTop() + indicatorContainer.getHeight() / 2f);
                        }

                        @Override
                        public void onAnimationEnd(final Animator animation) {
                            HnLogger.debugLog("sza", "animateDrawableToPosition: simulated animation END");
                            simulateTouchEvent(MotionEvent.ACTION_UP, indicatorCenterX,
                                    indicatorContainer.getTop() + indicatorContainer.getHeight() / 2f);
                        }
                    }
            );
        } else {
            HnLogger.debugLog("sza", "animateDrawableToPosition: mAnimatorSet is null or not running after super call");
        }
    }

    // Rebuilds the group style for the type and scene mode, then, when the provider has a style,
    // adds the haptic effect and sets activated and pressed colours from the theme colour at 5%
    // alpha. Also restyles the overlay, forces an outline rewrite, and resets text colours from
    // the configuration's colour scene.
    @Override
    public void setViewStyleType(StyleType type) {
        Configuration config = getResources().getConfiguration();
        SceneType scene = SceneType.getColorModeByUiMode(config);
        viewStyle = styleHelper.createDefaultStyle(type, sceneMode);
        if (viewStyle != null && styleHelper.getStyle() != null) {
            int activatedColor = AlphaUtils.getThemeColor(getContext(), R.color.magic_toolbar_bg, false);
            int pressedColor = AlphaUtils.getThemeColor(getContext(), R.color.magic_toolbar_bg, true);

            styleHelper.getStyle()
                    .addEffect(hapticHelper)
                    .setColors(AlphaUtils.withAlpha(activatedColor, 0.05f), AlphaUtils.withAlpha(pressedColor, 0.05f))
                    .apply();

        }
        outlineDirty = false;
        if (indicatorContainer != null) {
            indicatorContainer.applyStyle(type);
        }
        applyColorMode(scene == SceneType.Dark);
        invalidate();
    }

    // The scene mode is replaced before restyling, so both the group and the overlay use the new
    // scenes.
    @Override
    public void setViewStyleWithScenes(StyleType type, int extraMode) {
        sceneMode = extraMode;
        setViewStyleType(type);
        if (indicatorContainer != null) {
            indicatorContainer.applyStyleWithScenes(type, extraMode);
        }
    }

    // Keeps the three flags for updateOutline after the interface default has handled them; they
    // take effect at the next outline rewrite.
    @Override
    public void setWindowBlur(IStylable overlay, boolean showOutside, boolean blurForState, boolean canBlur) {
        IStylable.super.setWindowBlur(overlay, showOutside, blurForState, canBlur);
        windowBlur = showOutside;
        windowBlurOverlay = blurForState;
        windowBlurAlt = canBlur;
    }

    // After the inherited handling, lays the pill out at l..r with the current offsets, resizes
    // the overlay, passes the bounds to each HwRadioButton and recomputes clips. Negative or empty
    // bounds are ignored.
    @Override
    protected void setIndicatorBounds(int l, int r) {
        super.setIndicatorBounds(l, r);
        if (!isIndicatorEnabled()) {
            return;
        }
        if (indicatorContainer != null && l >= 0 && r > l) {
            int top = bottomOffset;
            int bottom = getHeight() - topOffset;
            int indicatorWidth = r - l;
            int indicatorHeight = bottom - top;

            indicatorContainer.measure(
                    MeasureSpec.makeMeasureSpec(indicatorWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(indicatorHeight, MeasureSpec.EXACTLY)
            );
            indicatorContainer.layout(l, top, r, bottom);
            indicatorContainer.overlayView.layout(
                    l - indicatorContainer.shadowPadding, top - indicatorContainer.shadowPadding,
                    r + indicatorContainer.shadowPadding, bottom + indicatorContainer.shadowPadding
            );
            indicatorContainer.updateSizes(indicatorWidth, indicatorHeight, false);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof HwRadioButton) {
                    ((HwRadioButton) child).setHorizontalBounds(l, r);
                }
            }
            updateIndicatorAppearance();
        }
    }

    // Frame holding the background layer; the overlay it creates is added to the group as a
    // sibling instead and laid out shadowPadding larger on each side. Four flags (isShown,
    // isTransitioning, pendingReshow, pendingFlag) let press and release animations overlap
    // without leaving the layers half faded.
    private class IndicatorContainer extends FrameLayout {

        private final BackgroundView backgroundView;
        private final DeformView overlayView;
        /**
         * Separate from the group's inherited animatorSet; inside this class the name refers to
         * this field.
         */
        private AnimatorSet animatorSet;
        private boolean isAnimating = false;
        private boolean isShown = false;
        private boolean isTransitioning = false;
        private boolean pendingReshow = false;
        private boolean pendingFlag = false;
        private final int shadowPadding;

        /**
         * Overlay starts invisible and background opaque; shadowPadding is 8 dp, or 0 on
         * low-performance devices.
         */
        public IndicatorContainer(Context context) {
            super(context);
            backgroundView = new BackgroundView(context);
            overlayView = new DeformView(context);
            DeviceProfile deviceProfile = DeviceProfile.get(context);
            if (deviceProfile.isLowPerformance()) {
                shadowPadding = 0;
            } else {
                shadowPadding = (int) (8 * context.getResources().getDisplayMetrics().density);
            }
            addView(backgroundView, new LayoutParams(-1, -1));
            overlayView.setAlpha(0.0F);
            backgroundView.setAlpha(1.0F);
            setClipChildren(false);
            setClipToPadding(false);
        }

        /**
         * Stops only a running set, dropping its listeners first so its end callback cannot
         * trigger a deferred hide.
         */
        private void cancelAnimators() {
            if (animatorSet != null && animatorSet.isRunning()) {
                animatorSet.removeAllListeners();
                animatorSet.cancel();
                animatorSet = null;
            }
        }

        /**
         * The overlay is sized with the shadow padding on both sides, matching the box the group
         * lays it out in.
         */
        private void updateSizes(int width, int height, boolean forceUpdate) {
            int pad = shadowPadding * 2;
            overlayView.updateSize(width + pad, height + pad, forceUpdate);
        }

        /**
         * Per-frame jelly effect during press: elapsed time drives both the spring curve and the
         * press curve, clamped at the press duration, and their difference times pressAmplitude
         * stretches both layers. When both curves give the same value the delta is 0 and the press
         * scale is back at 1.
         */
        private void onSpringUpdate(long springDuration, BezierInterpolator springCurve, long pressDur, BezierInterpolator pressCurve, ValueAnimator animation) {
            float fraction = animation.getAnimatedFraction();
            long springMs = (long) (springDuration * fraction);
            float springValue = springCurve.getInterpolation(fraction);
            float pressValue = pressCurve.getInterpolation(Math.min(1f, (float) springMs / pressDur));
            float delta = (springValue - pressValue) * pressAmplitude;

            applyScale(backgroundView, delta);
            applyScale(overlayView, delta);

            updateIndicatorAppearance();
        }

        // Stretches horizontally and squashes vertically by the given amount; shrinking is damped.
        private void applyScale(View view, float delta) {
            // Example: delta 0.1 gives 1.1 by 0.95; delta -0.1 is damped to -0.06 and gives 0.94
            // by 1.03. Only BackgroundView and DeformView are handled, each through its press
            // factor.
            if (view == null) return;
            if (delta < 0) {
                delta *= 0.6f;
            }
            float targetX = 1.0f + delta;
            float targetY = 1.0f - (0.5f * delta);
            if (view instanceof BackgroundView) {
                BackgroundView bv = (BackgroundView) view;
                bv.setPressScaleX(targetX);
                bv.setPressScaleY(targetY);
            } else if (view instanceof DeformView) {
                DeformView dv = (DeformView) view;
                dv.setPressScaleX(targetX);
                dv.setPressScaleY(targetY);
            }
        }

        private void applyStyle(StyleType type) {
            overlayView.setViewStyleType(type);
        }

        private void applyStyleWithScenes(StyleType type, int scene) {
            overlayView.setViewStyleWithScenes(type, scene);
        }

        /**
         * The overlay's style sees the event first, then the overlay view handles it as a normal
         * touch.
         */
        private void dispatchTouch(boolean handled, MotionEvent event) {
            overlayView.dispatchTouch(handled, event);
            overlayView.dispatchTouchEvent(event);
        }

        // Cross-fades between the plain background and the material overlay when the touch starts or ends.
        private void animateIndicator(boolean touch, boolean isHit) {
            // Low-performance devices keep their layers as they are.
            DeviceProfile deviceProfile = DeviceProfile.get(getContext());
            if (deviceProfile.isLowPerformance()) {
                return;
            }
            int w = getWidth();
            int h = getHeight();
            // Without a size nothing can be scaled, so state is reset and both layers jump
            // straight to the shown or hidden end state.
            if (w <= 0 || h <= 0) {
                HnLogger.debugLog("sza", "switchIndicatorView: width or height is 0! width=" + w + ", height=" + h);
                cancelAnimators();
                isShown = touch;
                pendingReshow = false;
                isTransitioning = false;
                pendingFlag = false;
                if (overlayView != null) {
                    overlayView.setAlpha(touch ? 1.0f : 0.0f);
                    overlayView.setScaleX(1.0f);
                    overlayView.setScaleY(1.0f);
                    overlayView.setPressScaleX(1.0f);
                    overlayView.setPressScaleY(1.0f);
                }
                if (backgroundView != null) {
                    backgroundView.setAlpha(touch ? 0.0f : 1.0f);
                    backgroundView.setScaleX(1.0f);
                    backgroundView.setScaleY(1.0f);
                    backgroundView.setPressScaleX(1.0f);
                    backgroundView.setPressScaleY(1.0f);
                }
                return;
            }
            // Overlay-to-container ratios. Example: width 100 and padding 16 give overlay 132, so
            // recoil 100/132 ≈ 0.76 shrinks the overlay to pill size and rebound 1.32 grows the
            // background to overlay size.
            int ow = w + shadowPadding * 2;
            int oh = h + shadowPadding * 2;
            float recoil_sx = (float) w / ow;
            float recoil_sy = (float) h / oh;
            float rebound_sx = (float) ow / w;
            float rebound_sy = (float) oh / h;
            BezierInterpolator pInt = new BezierInterpolator(pressCurveX, pressCurveY);
            long pDur = (long) pInt.getDuration();
            BezierInterpolator rInt = new BezierInterpolator(releaseCurveX, releaseCurveY);
            long rDur = (long) rInt.getDuration();
            BezierInterpolator sInt = new BezierInterpolator(springCurveX1, springCurveY1, springCurveX2, springCurveY2);
            long sDur = (long) sInt.getDuration();
            // A fully faded overlay is first shrunk to pill size so it grows out of it when shown.
            if ((overlayView != null) && (overlayView.getAlpha() < 0.01F)) {
                overlayView.setScaleX(recoil_sx);
                overlayView.setScaleY(recoil_sy);
            }
            // Start values come from the current state so an interrupted animation continues from
            // where it is; the scale getters return only the UX factor.
            float bgAlpha = (backgroundView != null) ? backgroundView.getAlpha() : 1.0F;
            float bgSx = (backgroundView != null) ? backgroundView.getScaleX() : 1.0F;
            float bgSy = (backgroundView != null) ? backgroundView.getScaleY() : 1.0F;
            float ovAlpha = (overlayView != null) ? overlayView.getAlpha() : 0.0F;
            float ovSx = (overlayView != null) ? overlayView.getScaleX() : recoil_sx;
            float ovSy = (overlayView != null) ? overlayView.getScaleY() : recoil_sy;

            if (touch) {
                // Show runs when hidden or when a hide is waiting; a down while already shown
                // returns before anything starts.
                if (!isShown || pendingReshow) {
                    cancelAnimators();
                    isShown = true;
                    pendingReshow = false;
                    isTransitioning = true;
                    pendingFlag = isHit;
                    animatorSet = new AnimatorSet();
                    java.util.ArrayList<Animator> anims = new ArrayList<>();
                    // A hit uses the curve durations; a miss uses 150 ms for every part.
                    long alphaDur = isHit ? pDur : 150L;
                    long sxDur = isHit ? pDur : 150L;
                    long syDur = isHit ? rDur : 150L;
                    long moveDur = isHit ? sDur : 150L;
                    if (backgroundView != null) {
                        ObjectAnimator bgAlphaAnim = ObjectAnimator.ofFloat(backgroundView, "alpha", bgAlpha, 0.0f);
                        bgAlphaAnim.setInterpolator(pInt);
                        bgAlphaAnim.setDuration(alphaDur);
                        ObjectAnimator bgSxAnim = ObjectAnimator.ofFloat(backgroundView, "scaleX", bgSx, rebound_sx);
                        bgSxAnim.setInterpolator(pInt);
                        bgSxAnim.setDuration(sxDur);
                        ObjectAnimator bgSyAnim = ObjectAnimator.ofFloat(backgroundView, "scaleY", bgSy, rebound_sy);
                        bgSyAnim.setInterpolator(rInt);
                        bgSyAnim.setDuration(syDur);
                        anims.add(bgAlphaAnim);
                        anims.add(bgSxAnim);
                        anims.add(bgSyAnim);
                    }
                    if (overlayView != null) {
                        ObjectAnimator ovAlphaAnim = ObjectAnimator.ofFloat(overlayView, "alpha", ovAlpha, 1.0f);
                        ovAlphaAnim.setInterpolator(pInt);
                        ovAlphaAnim.setDuration(alphaDur);
                        ObjectAnimator ovSxAnim = ObjectAnimator.ofFloat(overlayView, "scaleX", ovSx, 1.0f);
                        ovSxAnim.setInterpolator(pInt);
                        ovSxAnim.setDuration(sxDur);
                        ObjectAnimator ovSyAnim = ObjectAnimator.ofFloat(overlayView, "scaleY", ovSy, 1.0f);
                        ovSyAnim.setInterpolator(rInt);
                        ovSyAnim.setDuration(syDur);
                        anims.add(ovAlphaAnim);
                        anims.add(ovSxAnim);
                        anims.add(ovSyAnim);
                    }
                    ValueAnimator springAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
                    springAnim.setInterpolator(new LinearInterpolator());
                    springAnim.setDuration(moveDur);
                    springAnim.addUpdateListener(animation -> onSpringUpdate(moveDur, sInt, alphaDur, pInt, animation));
                    anims.add(springAnim);
                    animatorSet.playTogether(anims);
                    // If a release arrived while this show was running, the deferred hide starts
                    // now.
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            isTransitioning = false;
                            pendingFlag = false;
                            if (pendingReshow) {
                                animateIndicator(false, false);
                            }
                        }
                    });
                } else {
                    return;
                }
            } else {
                // Hide runs only when shown or when a hide was deferred.
                if (!isShown && !pendingReshow) {
                    return;
                }
                // During a show started by a hit, the show is cancelled and the hide starts at
                // once; during a miss show, the hide waits for the show's end through
                // pendingReshow.
                if (isTransitioning) {
                    if (pendingFlag) {
                        cancelPendingAnimation();
                    } else {
                        pendingReshow = true;
                        isShown = false;
                        return;
                    }
                }
                cancelAnimators();
                isShown = false;
                pendingReshow = false;
                isTransitioning = false;
                animatorSet = new AnimatorSet();
                java.util.ArrayList<Animator> anims = new ArrayList<>();
                if (overlayView != null) {
                    ObjectAnimator ovAlphaAnim = ObjectAnimator.ofFloat(overlayView, "alpha", ovAlpha, 0.0f);
                    ovAlphaAnim.setInterpolator(pInt);
                    ovAlphaAnim.setDuration(pDur);
                    ObjectAnimator ovSxAnim = ObjectAnimator.ofFloat(overlayView, "scaleX", ovSx, recoil_sx);
                    ovSxAnim.setInterpolator(pInt);
                    ovSxAnim.setDuration(pDur);
                    ObjectAnimator ovSyAnim = ObjectAnimator.ofFloat(overlayView, "scaleY", ovSy, recoil_sy);
                    ovSyAnim.setInterpolator(rInt);
                    ovSyAnim.setDuration(rDur);
                    anims.add(ovAlphaAnim);
                    anims.add(ovSxAnim);
                    anims.add(ovSyAnim);
                }
                if (backgroundView != null) {
                    ObjectAnimator bgAlphaAnim = ObjectAnimator.ofFloat(backgroundView, "alpha", bgAlpha, 1.0f);
                    bgAlphaAnim.setInterpolator(pInt);
                    bgAlphaAnim.setDuration(pDur);
                    ObjectAnimator bgSxAnim = ObjectAnimator.ofFloat(backgroundView, "scaleX", bgSx, 1.0f);
                    bgSxAnim.setInterpolator(pInt);
                    bgSxAnim.setDuration(pDur);
                    ObjectAnimator bgSyAnim = ObjectAnimator.ofFloat(backgroundView, "scaleY", bgSy, 1.0f);
                    bgSyAnim.setInterpolator(rInt);
                    bgSyAnim.setDuration(rDur);
                    anims.add(bgAlphaAnim);
                    anims.add(bgSxAnim);
                    anims.add(bgSyAnim);
                }
                // Recoil runs over the spring curve duration with the release amplitude.
                ValueAnimator recoilAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
                recoilAnim.setInterpolator(new LinearInterpolator());
                recoilAnim.setDuration(sDur);
                recoilAnim.addUpdateListener(animation -> onRecoilUpdate(sDur, sInt, pDur, pInt, animation));
                anims.add(recoilAnim);
                animatorSet.playTogether(anims);
            }
            animatorSet.start();
        }

        /**
         * Same timing as onSpringUpdate with the sign flipped and releaseAmplitude instead, so
         * release squashes where press stretched; negative deltas are damped in applyScale.
         */
        private void onRecoilUpdate(long recoilDuration, BezierInterpolator springCurve, long pressDur, BezierInterpolator pressCurve, ValueAnimator animation) {
            float fraction = animation.getAnimatedFraction();
            long recoilMs = (long) (recoilDuration * fraction);
            float springValue = springCurve.getInterpolation(fraction);
            float pressValue = pressCurve.getInterpolation(Math.min(1f, (float) recoilMs / pressDur));
            float delta = -(springValue - pressValue) * releaseAmplitude;

            applyScale(backgroundView, delta);
            applyScale(overlayView, delta);
            updateIndicatorAppearance();
        }

        /**
         * applyColorMode passes isDark here, so the background fill follows the colour mode.
         */
        private void setPressedState(boolean pressed) {
            if (backgroundView != null) {
                backgroundView.updateColor(pressed);
            }
        }

        /**
         * Read by the group before resizing, sliding or refreshing the indicator.
         */
        private boolean isAnimating() {
            return this.isAnimating;
        }

        /**
         * Only type 1 reaches the overlay.
         */
        public void dispatchColorModeChanged(int type, float alpha, boolean isDark, int colorScene, Bundle selector) {
            if (type == 1) {
                overlayView.onColorModeChanged(type, alpha, isDark, colorScene, selector);
            }
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            overlayView.onConfigurationChanged(newConfig);
        }

        /**
         * Cancels a show started by a hit and clears its flags; cancelling still runs the set's
         * end listener.
         */
        public void cancelPendingAnimation() {
            if (pendingFlag && animatorSet != null) {
                animatorSet.cancel();
                animatorSet = null;
                pendingFlag = false;
                isTransitioning = false;
            }
        }
    }

    // Plain rounded fill shown in the pill at rest, on a hardware layer. Its scale is the product
    // of three factors: UX (setScaleX/Y, used by animators), deform (spring drag callbacks) and
    // press (jelly effect); each setter stores one factor and reapplies the product.
    private class BackgroundView extends View implements IStylable {
        private StyleType styleType = StyleType.NORMAL;
        private final ShapeDrawable shapeDrawable = new ShapeDrawable();
        private final float[] cornerRadii = new float[8];
        private BaseViewStyle viewStyle;
        private StyleProvider styleHelper;

        private float uxScaleX = 1.0f;
        private float uxScaleY = 1.0f;
        private float deformScaleX = 1.0f;
        private float deformScaleY = 1.0f;
        private float pressScaleX = 1.0f;
        private float pressScaleY = 1.0f;

        public BackgroundView(Context context) {
            super(context);
            setWillNotDraw(false);
            setBackgroundColor(0x01000000);
            setLayerType(LAYER_TYPE_HARDWARE, null);
        }

        /**
         * With the dark-resource flag the fill is the theme colour for the given state; otherwise
         * one of two fixed colours.
         */
        private void updateColor(boolean pressed) {
            if (isDarkSurface) {
                Context context = getContext();
                if (context != null) {
                    int bgColor = AlphaUtils.getThemeColor(context, R.color.magic_toolbar_bg, pressed);
                    shapeDrawable.getPaint().setColor(bgColor);
                }
            } else {
                shapeDrawable.getPaint().setColor(pressed ? 0x1EFFFFFF : 0x0F000000);
            }
            invalidate();
        }

        /**
         * Example: UX 1.32, deform 1.0 and press 1.05 apply 1.386.
         */
        public void setDeformScaleX(float sx) {
            this.deformScaleX = sx;
            float finalSx = uxScaleX * deformScaleX * pressScaleX;
            HnLogger.debugLog("sza", "SimpleBg setDeformScaleX [底层形变改变] -> ux: " + uxScaleX + ", deform: " + deformScaleX + ", press: " + pressScaleX + " === 最终应用X: " + finalSx);
            super.setScaleX(finalSx);
        }

        public void setDeformScaleY(float sy) {
            this.deformScaleY = sy;
            float finalSy = uxScaleY * deformScaleY * pressScaleY;
            HnLogger.debugLog("sza", "SimpleBg setDeformScaleY [底层形变改变] -> ux: " + uxScaleY + ", deform: " + deformScaleY + ", press: " + pressScaleY + " === 最终应用Y: " + finalSy);
            super.setScaleY(finalSy);
        }

        // Reports only the UX scale; deform and press factors are applied on top of it.
        @Override
        public float getScaleX() {
            return uxScaleX;
        }

        @Override
        public float getScaleY() {
            return uxScaleY;
        }

        @Override
        public BaseViewStyle getViewStyle() {
            return viewStyle;
        }

        public void setPressScaleX(float sx) {
            this.pressScaleX = sx;
            float finalSx = uxScaleX * deformScaleX * pressScaleX;
            HnLogger.debugLog("sza", "SimpleBg setPressScaleX [果冻弹簧改变] -> ux: " + uxScaleX + ", deform: " + deformScaleX + ", press: " + pressScaleX + " === 最终应用X: " + finalSx);
            super.setScaleX(finalSx);
        }

        public void setPressScaleY(float sy) {
            this.pressScaleY = sy;
            float finalSy = uxScaleY * deformScaleY * pressScaleY;
            HnLogger.debugLog("sza", "SimpleBg setPressScaleY [果冻弹簧改变] -> ux: " + uxScaleY + ", deform: " + deformScaleY + ", press: " + pressScaleY + " === 最终应用Y: " + finalSy);
            super.setScaleY(finalSy);
        }

        @Override
        public void onColorModeChanged(int type, float alpha, boolean isDark, int colorScene, Bundle selector) {
            if (viewStyle != null) {
                viewStyle.setColorModeWithAnimation(isDark, alpha, colorScene);
                invalidate();
            }
        }

        /**
         * Draws the rounded shape over the base drawing; its bounds are set in onSizeChanged.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            shapeDrawable.draw(canvas);
        }

        /**
         * Updates the style args for the current size when a style exists; a square view is
         * described as a circle.
         */
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (viewStyle == null) {
                return;
            }
            BaseViewStyle.SharedArgs sharedArgs = viewStyle.getSharedArgs();
            sharedArgs.rect = new Rect(0, 0, getWidth(), getHeight());
            sharedArgs.cornerRadius = (float) Math.min(getWidth() / 2.0F, getHeight() / 2.0F);
            sharedArgs.shape = getWidth() == getHeight() ? ShapeType.Circle : ShapeType.RRect;
            viewStyle.applyBeforeDraw(sharedArgs);
        }

        /**
         * Rebuilds the fill shape and outline for the new size with a corner radius of half the
         * smaller side; 100 by 40 gives 20.
         */
        @Override
        protected void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
            super.onSizeChanged(w, h, oldWidth, oldHeight);
            final float actualRadius = Math.min(w / 2f, h / 2f);
            Arrays.fill(cornerRadii, actualRadius);
            RoundRectShape rrs = new RoundRectShape(cornerRadii, null, null);
            shapeDrawable.setShape(rrs);
            shapeDrawable.setBounds(0, 0, w, h);
            ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, w, h, actualRadius);
                }
            };
            setOutlineProvider(viewOutlineProvider);
        }

        /**
         * Forwards the result of normal touch handling to the style, if any.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean result = super.onTouchEvent(event);
            if (getViewStyle() != null) {
                getViewStyle().onTouchEvent(result, event);
            }
            return result;
        }

        @Override
        public void setScaleX(float scaleX) {
            this.uxScaleX = scaleX;
            float finalScaleX = scaleX * deformScaleX * pressScaleX;
            HnLogger.debugLog("sza", "SimpleBg setScaleX [UX改变] -> ux: " + uxScaleX + ", deform: " + deformScaleX + ", press: " + pressScaleX + " === 最终应用X: " + finalScaleX);
            super.setScaleX(finalScaleX);
        }

        @Override
        public void setScaleY(float scaleY) {
            this.uxScaleY = scaleY;
            float finalScaleY = scaleY * deformScaleY * pressScaleY;
            HnLogger.debugLog("sza", "SimpleBg setScaleY [UX改变] -> ux: " + uxScaleY + ", deform: " + deformScaleY + ", press: " + pressScaleY + " === 最终应用Y: " + finalScaleY);
            super.setScaleY(finalScaleY);
        }

        /**
         * Combines the group's scene mode with the colour scene of the current configuration.
         */
        @Override
        public void setViewStyleType(StyleType type) {
            Configuration config = getResources().getConfiguration();
            SceneType scene = SceneType.getColorModeByUiMode(config);
            int extraMode = sceneMode;
            int combined = extraMode | scene.getMode();
            setViewStyleWithScenes(type, combined);
        }

        /**
         * Ignored when the type is unchanged and a style exists. Otherwise a colour effect is
         * added to the provider's current style and applied before the new default style is
         * created.
         */
        @Override
        public void setViewStyleWithScenes(StyleType type, int extraScene) {
            if (styleType == type && viewStyle != null) {
                return;
            }
            if (styleHelper == null) {
                styleHelper = new DefaultStyleProvider(this);
            }
            ColorEffect colorEffect = new ColorEffect(getContext());
            styleHelper.getStyle()
                    .addEffect(colorEffect)
                    .apply();
            viewStyle = styleHelper.createDefaultStyle(type, extraScene);
            invalidate();
            styleType = type;
        }
    }

    // Overlay layer drawn above the buttons; it carries the material style with a shader effect
    // and clips to a rounded outline. The annotation lists no effects for any device tier. Its
    // scale uses the same three-factor scheme as BackgroundView.
    @EffectSupports({@EffectSupport(effects = {}, machine = MachineType.HIGH), @EffectSupport(effects = {}, machine = MachineType.MID), @EffectSupport(effects = {}, machine = MachineType.LOW), @EffectSupport(effects = {}, machine = MachineType.COMPAT)})
    private class DeformView extends View implements IStylable {
        private BaseViewStyle viewStyle;
        private boolean windowBlur;
        private boolean windowBlurOverlay;

        private final Rect clipRect = new Rect();
        private final Path clipPath = new Path();

        // Reads the stored width and height when asked, so the outline follows the last size
        // accepted by updateSize.
        private final ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float radius = Math.min(width / 2f, height / 2f);
                outline.setRoundRect(0, 0, width, height, radius);
            }
        };

        private int width = 0, height = 0;
        private final StyleProvider styleHelper;

        private float uxScaleX = 1.0f;
        private float uxScaleY = 1.0f;
        private float deformScaleX = 1.0f;
        private float deformScaleY = 1.0f;
        private float pressScaleX = 1.0f;
        private float pressScaleY = 1.0f;

        // Starts without a style; one is assigned by setViewStyleType or setViewStyleWithScenes.
        public DeformView(Context context) {
            super(context);
            this.styleHelper = new DefaultStyleProvider(this);
            setWillNotDraw(false);
            setBackgroundColor(0x01000000);
        }

        // Rebuilds the style args, clip path and outline for a new size. Skipped without a style,
        // with a non-positive size, or, unless forced, when the size is unchanged; forced calls
        // from style or colour changes reapply the stored size.
        private void updateSize(int w, int h, boolean forceUpdate) {
            if (viewStyle == null) {
                return;
            }
            if (w <= 0 || h <= 0) {
                return;
            }
            if (!forceUpdate && width == w && height == h) {
                return;
            }

            width = w;
            height = h;
            BaseViewStyle.SharedArgs sharedArgs = viewStyle.getSharedArgs();
            clipRect.set(0, 0, w, h);
            // Radius is half the smaller side; 132 by 64 gives 32.
            float radius = Math.min(w / 2f, h / 2f);

            sharedArgs.setRect(clipRect);
            sharedArgs.cornerRadius = radius;
            clipPath.reset();
            clipPath.addRoundRect(
                    (float) clipRect.left,
                    (float) clipRect.top,
                    (float) clipRect.right,
                    (float) clipRect.bottom, radius, radius, Path.Direction.CW
            );
            sharedArgs.setPath(clipPath);
            sharedArgs.shape = ShapeType.RRect;
            sharedArgs.isLayer = windowBlur;
            sharedArgs.isLayerBackdrop = windowBlurOverlay;
            viewStyle.applyBeforeDraw(sharedArgs);

            setOutlineProvider(outlineProvider);
            setClipToOutline(true);
            setBackgroundColor(0x01000000);
        }

        // Passes touch to the style only; the view's own handling follows in
        // IndicatorContainer.dispatchTouch.
        private void dispatchTouch(boolean handled, MotionEvent event) {
            if (viewStyle != null) {
                viewStyle.onTouchEvent(handled, event);
            }
        }

        // Adds a shader effect to the provider's current style and applies it with no listener;
        // setViewStyleType calls this before creating the new style.
        private void updateShader() {
            if ((styleHelper != null)
                    && (styleHelper.getStyle() != null)) {
                ShaderEffect shaderEffect = new ShaderEffect(getContext());
                styleHelper.getStyle()
                        .addEffect(shaderEffect);
                styleHelper.getStyle()
                        .setListener(null)
                        .apply();
            }
        }

        // Deform factor from the spring drag callbacks; the applied scale is UX × deform × press.
        public void setDeformScaleX(float sx) {
            this.deformScaleX = sx;
            float finalSx = uxScaleX * deformScaleX * pressScaleX;
            HnLogger.debugLog("sza", "Material setDeformScaleX [底层形变改变] -> ux: " + uxScaleX + ", deform: " + deformScaleX + ", press: " + pressScaleX + " === 最终应用X: " + finalSx);
            super.setScaleX(finalSx);
        }

        public void setDeformScaleY(float sy) {
            this.deformScaleY = sy;
            float finalSy = uxScaleY * deformScaleY * pressScaleY;
            HnLogger.debugLog("sza", "Material setDeformScaleY [底层形变改变] -> ux: " + uxScaleY + ", deform: " + deformScaleY + ", press: " + pressScaleY + " === 最终应用Y: " + finalSy);
            super.setScaleY(finalSy);
        }

        // Reports only the UX scale; deform and press factors are applied on top of it.
        @Override
        public float getScaleX() {
            return uxScaleX;
        }

        @Override
        public float getScaleY() {
            return uxScaleY;
        }

        @Override
        public BaseViewStyle getViewStyle() {
            return viewStyle;
        }

        public void setPressScaleX(float sx) {
            this.pressScaleX = sx;
            float finalSx = uxScaleX * deformScaleX * pressScaleX;
            HnLogger.debugLog("sza", "Material setPressScaleX [果冻弹簧改变] -> ux: " + uxScaleX + ", deform: " + deformScaleX + ", press: " + pressScaleX + " === 最终应用X: " + finalSx);
            super.setScaleX(finalSx);
        }

        public void setPressScaleY(float sy) {
            this.pressScaleY = sy;
            float finalSy = uxScaleY * deformScaleY * pressScaleY;
            HnLogger.debugLog("sza", "Material setPressScaleY [果冻弹簧改变] -> ux: " + uxScaleY + ", deform: " + deformScaleY + ", press: " + pressScaleY + " === 最终应用Y: " + finalSy);
            super.setScaleY(finalSy);
        }

        // Forcing updateSize reapplies the rounded args to the style after its colour mode
        // changes.
        @Override
        public void onColorModeChanged(int type, float alpha, boolean isDark, int colorScene, Bundle selector) {
            if (viewStyle != null) {
                viewStyle.setColorModeWithAnimation(isDark, alpha, colorScene);
                updateSize(width, height, true);
            }
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            if (viewStyle != null) {
                viewStyle.onConfigurationChanged(newConfig);
            }
        }

        // Used by animators and by direct scale resets; stores the UX factor and applies the
        // product.
        @Override
        public void setScaleX(float sx) {
            this.uxScaleX = sx;
            float finalSx = uxScaleX * deformScaleX * pressScaleX;
            HnLogger.debugLog("sza", "Material setScaleX [UX改变] -> ux: " + uxScaleX + ", deform: " + deformScaleX + ", press: " + pressScaleX + " === 最终应用X: " + finalSx);
            super.setScaleX(finalSx);
        }

        @Override
        public void setScaleY(float sy) {
            this.uxScaleY = sy;
            float finalSy = uxScaleY * deformScaleY * pressScaleY;
            HnLogger.debugLog("sza", "Material setScaleY [UX改变] -> ux: " + uxScaleY + ", deform: " + deformScaleY + ", press: " + pressScaleY + " === 最终应用Y: " + finalSy);
            super.setScaleY(finalSy);
        }

        // Combines the group's scene mode with the configuration's colour scene, adds the shader,
        // builds the style and reapplies the stored size to it.
        @Override
        public void setViewStyleType(StyleType type) {
            Configuration config = getResources().getConfiguration();
            SceneType scene = SceneType.getColorModeByUiMode(config);
            int combined = sceneMode | scene.getMode();
            updateShader();
            viewStyle = styleHelper.createDefaultStyle(type, combined);
            updateSize(width, height, true);
        }

        // Unlike setViewStyleType, no shader effect is added here.
        @Override
        public void setViewStyleWithScenes(StyleType type, int extraScene) {
            viewStyle = styleHelper.createDefaultStyle(type, extraScene);
            updateSize(width, height, true);
        }

        // Only the first two blur flags are kept; updateSize copies them into the style args.
        @Override
        public void setWindowBlur(IStylable overlay, boolean showOutside, boolean blurForState, boolean canBlur) {
            IStylable.super.setWindowBlur(overlay, showOutside, blurForState, canBlur);
            this.windowBlur = showOutside;
            this.windowBlurOverlay = blurForState;
        }
    }

}

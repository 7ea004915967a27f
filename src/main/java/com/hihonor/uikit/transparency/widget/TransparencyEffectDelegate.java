/*
 * Manages the translucent effect for a host View. It reads style, scene pattern, corner, scaling
 * and container-touch settings from the HnTransparencyView attributes, then builds a BaseViewStyle
 * through a ViewStyleProvider bound to that view. displayPattern is a bit set that merges the
 * declared pattern, blur distribution, color mode and the scene pattern from SceneUtils. It
 * decides whether a blur or a default style is built and which color-pick effect is attached. The
 * host forwards size changes (updateShape or refresh), drawing (clipCanvas), touches
 * (dispatchTouch) and configuration changes here, and they go on to the current style, which
 * setStyle and setStyleType rebuild.
 */
package com.hihonor.uikit.transparency.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.hihonor.uikit.hnfeattransparency.R;
import com.hihonor.uikit.transparency.data.animator.HnScalingParams;
import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.effect.ShapeType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.HnGradientBlurStyle;
import com.hihonor.uikit.transparency.style.StyleType;

import unnamed.ColorModeUtils;
import unnamed.ColorPickEffect;
import unnamed.ContainerTouchEffect;
import unnamed.DebugLog;
import unnamed.DefaultColorPickEffect;
import unnamed.DeviceProfile;
import unnamed.GradientColorPickEffect;
import unnamed.PlatformSupport;
import unnamed.RoundCornerUtils;
import unnamed.ScalingConfig;
import unnamed.SceneUtils;
import unnamed.StyleProvider;
import unnamed.TransparencyConfig;
import unnamed.ViewStyleProvider;

class TransparencyEffectDelegate {
    /**
     * Current style built by createStyle. It stays null when the type given at construction is
     * unsupported, and every forwarding method checks for that.
     */
    private BaseViewStyle blurStyle;

    private final View hostView;

    /**
     * Rectangle reused for the view bounds in createShapeParams and passed to sharedArgs.setRect
     * on each shape update.
     */
    private final Rect clipRect = new Rect();

    private final StyleProvider containerEffect;

    /**
     * The color-pick effects are created lazily by getEffect, one per kind, and then reused.
     * currentEffect records the one last handed out and is null until color pick has been attached
     * once.
     */
    private ColorPickEffect defaultEffect;

    private ColorPickEffect gradientEffect;

    private ColorPickEffect currentEffect;

    /**
     * -1 marks the radius as unset: ensureCornerRadius then tries the background's radius, and
     * getClampedCornerRadius reports 0.
     */
    private float cornerRadius = -1;

    /**
     * -1 means no direction. createStyle sets it to -1 for non-blur scenes, and to 0 with a
     * warning when a blur scene finds it unset.
     */
    private int blurDirection = -1;

    /**
     * Set only through setCornerRadiusAndClip; when true, clipCanvas clips drawing to a rounded
     * rectangle of cornerRadius.
     */
    private boolean clipToRoundRect;

    private StyleType styleType;
    /**
     * Bit set of SceneType modes; setBlurType replaces only the bits inside SceneType.BLUR_MASK.
     */
    private int displayPattern;
    private boolean isCircle;
    /**
     * When false, applyContainerEffect attaches no color-pick effect. The constructor forces it
     * false for a NORMAL style read from attributes.
     */
    private boolean needUpdateColorListener;
    /**
     * Touches reach the style only when the container effect is enabled. When it is not linked,
     * touches that land on a child view are also skipped.
     */
    private boolean containerEffectEnabled;
    private boolean containerEffectLinked;
    /**
     * A value of 1 turns outlineEnabled off, which stops applyContainerEffect from attaching color
     * pick.
     */
    private int distributionStrategy = 0;
    private float scaleFactor = 0.0f;
    private int transScaleType;
    /**
     * When true, createShapeParams takes the shape from the view's outline provider instead of the
     * view bounds and cornerRadius.
     */
    private boolean outlineEffect = false;
    /**
     * True only when the platform supports the effect, the device profile does not disable it and
     * distributionStrategy is not 1. It gates color pick in applyContainerEffect.
     */
    private boolean outlineEnabled;

    /**
     * Outline reused in createShapeParams and filled from the host view's outline provider.
     */
    private Outline outline;

    private boolean updateStatusBar = false;
    private boolean updateNavigationBar = false;

    /**
     * Without attributes or a context every setting keeps its field default, so the style type
     * stays NORMAL and displayPattern stays 0.
     */
    TransparencyEffectDelegate(Context context, AttributeSet attrs, View view) {
        hostView = view;
        containerEffect = new ViewStyleProvider(view);
        int viewStyle = StyleType.NORMAL.getMode();
        if (attrs != null && context != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.HnTransparencyView);
            viewStyle = typedArray.getInt(R.styleable.HnTransparencyView_hnViewStyleType,
                    StyleType.NORMAL.getMode());
            displayPattern = typedArray.getInt(R.styleable.HnTransparencyView_hnDisplayPattern,
                    SceneType.General.getMode());

            // Blur distribution bits are OR-ed in only when declared; -1 is the not-set marker.
            int scenePatternBlur = typedArray.getInt(R.styleable.HnTransparencyView_hnBlurDistribution, -1);
            if (scenePatternBlur != -1) {
                displayPattern |= scenePatternBlur;
            }

            // Only the Dark or Light color modes are merged into the pattern; any other value,
            // including the default 0, is ignored.
            int sceneType = typedArray.getInt(R.styleable.HnTransparencyView_hnColorMode, 0);
            if (sceneType == SceneType.Dark.getMode() || sceneType == SceneType.Light.getMode()) {
                displayPattern |= sceneType;
            }

            displayPattern |= SceneUtils.getScenePattern(context, attrs);
            isCircle = typedArray.getBoolean(R.styleable.HnTransparencyView_hnIsCircle, false);

            // The direction attribute is read only for gradient-blur patterns. Otherwise
            // blurDirection stays -1 until createStyle adjusts it.
            if (SceneType.isGradientBlur(displayPattern)) {
                blurDirection = typedArray.getInt(R.styleable.HnTransparencyView_hnGradientBlurDirection, 0);
                setBlurDirection(blurDirection);
            }
            distributionStrategy = typedArray.getInt(R.styleable.HnTransparencyView_hnDistributionStrategy, 0);
            cornerRadius = typedArray.getDimension(R.styleable.HnTransparencyView_hnCornerRadius,
                    -1);
            needUpdateColorListener = typedArray.getBoolean(R.styleable.HnTransparencyView_hnIsNeedUpdateColorListener,
                    true);
            // Container touch feedback defaults to on for apps that TransparencyConfig reports as
            // widget apps.
            containerEffectEnabled = typedArray.getBoolean(R.styleable.HnTransparencyView_hnContainerEffectEnabled,
                    TransparencyConfig.isUikitWidgetApp(context));
            containerEffectLinked = typedArray.getBoolean(R.styleable.HnTransparencyView_hnContainerEffectLinked,
                    true);
            scaleFactor = typedArray.getFloat(R.styleable.HnTransparencyView_hnScaleFactor, 0.0f);
            transScaleType = typedArray.getInt(R.styleable.HnTransparencyView_hnTransScaleType, 0);
            outlineEffect = typedArray.getBoolean(R.styleable.HnTransparencyView_hnOutlineEffect, false);
            updateStatusBar = typedArray.getBoolean(R.styleable.HnTransparencyView_hnUpdateStatusBar, false);
            updateNavigationBar = typedArray.getBoolean(R.styleable.HnTransparencyView_hnUpdateNavigationBar, false);
            // Every attribute is read before this recycle, and the array must not be touched after
            // it.
            typedArray.recycle();
            // A NORMAL style never gets color tracking, whatever the attribute says.
            if (viewStyle == StyleType.NORMAL.getMode()) {
                needUpdateColorListener = false;
            }

        }
        outline = new Outline();
        outlineEnabled = PlatformSupport.isEffectSupported()
                && !DeviceProfile.getInstance(context).isEffectDisabled();
        if (distributionStrategy == 1) {
            outlineEnabled = false;
        }
        styleType = StyleType.fromValue(viewStyle);
        configureScaling();
        // Builds blurStyle from the parsed type and pattern; an unsupported type leaves it null.
        setStyle(styleType, displayPattern);

        if (containerEffectEnabled) {
            // Making the view clickable lets it handle press and release touches without a click
            // listener, which the container touch effect relies on.
            view.setClickable(true);
        }
        DebugLog.info("HnTransEffectDelegate", "mHostView = " + view + ",mContainerEffectEnabled = "
                + containerEffectEnabled);
    }

    private void applyContainerEffect(BaseViewStyle style) {
        if (outlineEnabled) {
            // Color pick is attached only when all four conditions hold: outlineEnabled, color
            // tracking wanted, a style type present, and that type a color-pick mode. getEffect
            // then picks the gradient or default effect.
            if (style != null && needUpdateColorListener && styleType != null
                    && ColorModeUtils.isColorPickMode(styleType.getMode())) {
                style.enableColorPick(getEffect());
            }
        }
    }

    private BaseViewStyle createStyle(StyleType styleType, int displayScene) {
        BaseViewStyle viewStyle;
        // Blur scenes get a directional style from the provider; any other scene gets the default
        // style. Either way, color pick and touch feedback are attached afterwards.
        if (isBlurScene()) {
            if (blurDirection == -1) {
                DebugLog.warn("HnTransEffectDelegate",
                        "BlurDirect is not set, please call setBlurDirect firstly");
                setBlurDirection(0);
            }

            viewStyle = containerEffect.createStyle(styleType, blurDirection, displayScene);

            // The no-blur bit removes GRADIENT_BLUR even when a gradient bit is also set in the
            // pattern.
            if (SceneType.isNoBlur(displayPattern)) {
                viewStyle.removeEffects(ViewEffectType.GRADIENT_BLUR);
            } else {
                viewStyle.addEffects(ViewEffectType.GRADIENT_BLUR);
            }
        } else {
            setBlurDirection(-1);
            viewStyle = containerEffect.createDefaultStyle(styleType, displayScene);
        }
        applyContainerEffect(viewStyle);
        attachEffectListener(viewStyle);
        return viewStyle;
    }

    private void ensureCornerRadius() {
        // Only an unset (negative) radius is filled in, and only with a non-negative background
        // value. An explicit radius from attributes or setCornerRadius is never overwritten here.
        if (cornerRadius < 0) {
            float newValue = getBackgroundCornerRadius();
            DebugLog.debug("HnTransEffectDelegate", " ensureCornerRadius: "
                    + newValue);
            if (newValue >= 0) {
                cornerRadius = newValue;
            }
        }
    }

    private ColorPickEffect getEffect() {
        ColorPickEffect effectGradient;
        // The gradient effect keeps the displayPattern it was created with, so later changes to
        // the pattern do not reach the effect already cached.
        if (isBlurScene()) {
            if (gradientEffect == null) {
                gradientEffect = new GradientColorPickEffect(displayPattern);
            }
            effectGradient = gradientEffect;
        } else {
            if (defaultEffect == null) {
                defaultEffect = new DefaultColorPickEffect();
            }
            effectGradient = defaultEffect;
        }
        currentEffect = effectGradient;
        return currentEffect;
    }

    /**
     * Returns the widget size scene type declared in the attributes.
     *
     * @param context Context
     * @param attrs   AttributeSet
     * @return SceneType widget Scene type
     */
    public static SceneType getWidgetSizeType(Context context, AttributeSet attrs) {
        // Any value other than BigWidget, including a missing attribute or null input, yields
        // SmallWidget.
        SceneType returnSceneType = SceneType.SmallWidget;
        if (attrs == null || context == null) {
            return returnSceneType;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.HnTransparencyView);
        int widgetSizeMode = typedArray.getInt(R.styleable.HnTransparencyView_hnWidgetSizeType,
                returnSceneType.getMode());
        if (widgetSizeMode == SceneType.BigWidget.getMode()) {
            returnSceneType = SceneType.BigWidget;
        }
        typedArray.recycle();
        return returnSceneType;
    }

    /**
     * Each newly created style gets its own ContainerTouchEffect, so touch feedback survives
     * rebuilds by setStyle.
     */
    private void attachEffectListener(BaseViewStyle viewStyle) {
        if (!containerEffectEnabled) {
            return;
        }
        if (viewStyle == null) {
            return;
        }
        viewStyle.setEffectSource(new ContainerTouchEffect());
    }

    private BaseViewStyle.SharedArgs createShapeParams() {
        // Fills the style's own shared args in place and returns that same object.
        BaseViewStyle.SharedArgs sharedArgs = blurStyle.getSharedArgs();
        // With outlineEffect, the rect and radius come from the outline provider and the shape is
        // always a rounded rect. applyOutlineClip replaces that provider.
        if (outlineEffect) {
            hostView.getOutlineProvider().getOutline(hostView, outline);
            Rect rect = new Rect();
            outline.getRect(rect);
            float outlineRadius = outline.getRadius();
            sharedArgs.shape = ShapeType.RRect;
            sharedArgs.rect = rect;
            sharedArgs.cornerRadius = outlineRadius;
        } else {
            clipRect.set(0, 0, hostView.getWidth(), hostView.getHeight());
            ensureCornerRadius();
            // A radius that is still unset leaves the radius already in the shared args untouched.
            if (cornerRadius >= 0) {
                sharedArgs.cornerRadius = cornerRadius;
            }
            sharedArgs.setRect(clipRect);
            // A circle needs both isCircle and a square view. For example, 120x120 gives Circle
            // and 120x80 gives RRect.
            sharedArgs.shape = (clipRect.width() == clipRect.height()
                    && isCircle) ? ShapeType.Circle : ShapeType.RRect;
        }
        return sharedArgs;
    }

    private boolean isBlurScene() {
        return SceneType.isNoBlur(displayPattern) || SceneType.isGradientBlur(displayPattern)
                || SceneType.isUniform(displayPattern);
    }

    private boolean isTouchInsideChild(MotionEvent event) {
        // Compares the event's raw screen position with each child's on-screen bounds. A host that
        // is not a ViewGroup has no children and always reports false.
        if (event == null) {
            return false;
        }
        if (!(hostView instanceof ViewGroup)) {
            return false;
        }
        ViewGroup hostViewGroup = (ViewGroup) hostView;
        int childCount = hostViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = hostViewGroup.getChildAt(i);
            if (child == null) {
                continue;
            }
            if (isPointInView(child, (int) event.getRawX(), (int) event.getRawY())) {
                return true;
            }
        }
        return false;
    }

    private boolean isPointInView(View view, int touchX, int touchY) {
        if (view == null) {
            return false;
        }

        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        int viewLeft = xy[0];
        int viewTop = xy[1];
        int viewRight = viewLeft + view.getWidth();
        int viewBottom = viewTop + view.getHeight();

        // All four edges count as inside. For example, a child 100 pixels wide at screen x=20
        // accepts touchX from 20 to 120.
        return (touchX >= viewLeft && touchX <= viewRight && touchY >= viewTop
                && touchY <= viewBottom);
    }

    /**
     * Returns -1 when no radius can be found, which ensureCornerRadius treats as unset.
     */
    private float getBackgroundCornerRadius() {
        Drawable background = hostView.getBackground();
        if (background == null) {
            return -1;
        }

        // 直接从GradientDrawable中获取
        if (background instanceof GradientDrawable) {
            return ((GradientDrawable) background).getCornerRadius();
        }

        // 处理可能的StateListDrawable（如selector）
        if (background instanceof StateListDrawable) {
            // Only the drawable for the current state is checked, so the result can change with
            // the view's pressed or other state.
            Drawable current = ((StateListDrawable) background).getCurrent();
            if (current instanceof GradientDrawable) {
                return ((GradientDrawable) current).getCornerRadius();
            }
            return -1;
        }

        // 其他情况使用Outline兜底
        Outline outline = new Outline();
        background.getOutline(outline);
        // The outline fallback is used only when the outline is non-empty, can clip and reports a
        // radius other than -1.
        if (!outline.isEmpty() && outline.canClip() && outline.getRadius() != -1) {
            return outline.getRadius();
        }

        return -1;
    }

    private void configureScaling() {
        // Applies scaleFactor and the scale type mapped from transScaleType to the provider's
        // current style. It does nothing while that style is null.
        if (containerEffect == null
                || containerEffect.getStyle() == null) {
            return;
        }
        ScalingConfig param = new ScalingConfig(hostView.getContext());
        param.setScaleType(HnScalingParams.scaleTypeOf(transScaleType));
        param.setScaleFactor(scaleFactor);
        containerEffect.getStyle().setScalingConfig(param).apply();
    }

    /**
     * setCornerRadius
     *
     * @param radius radius
     */
    void setCornerRadius(float radius) {
        // Always turns clipping off; refresh then recomputes the shape with the new radius.
        setCornerRadiusAndClip(radius, false);
    }

    /**
     * setCornerRadiusAndClip
     *
     * @param radius       radius
     * @param isNeedToClip isNeedToClip
     */
    void setCornerRadiusAndClip(float radius, boolean isNeedToClip) {
        // A negative radius is stored as given and is later replaced in ensureCornerRadius by the
        // background's radius, if one exists.
        cornerRadius = radius;
        clipToRoundRect = isNeedToClip;
        refresh();
    }

    protected void applyOutlineClip(float[] roundRadii) {
        // The outline path is rebuilt from the view's current size each time the framework asks
        // for the outline. createShapeParams reads this provider when outlineEffect is on.
        hostView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Path arrowPath = new Path();
                arrowPath = RoundCornerUtils.getRoundRectPathWithRadii(view.getContext(),
                        arrowPath, 1,
                        new RectF(0, 0, view.getWidth(), view.getHeight()), roundRadii);
                outline.setPath(arrowPath);
            }
        });
        hostView.setClipToOutline(true);
    }

    /**
     * setStyleType
     *
     * @param newStyleType newStyleType
     */
    void setStyleType(StyleType newStyleType) {
        setStyle(newStyleType, displayPattern);
    }

    /**
     * setStyle
     *
     * @param newStyleType newStyleType
     * @param newPattern   newPattern
     */
    void setStyle(StyleType newStyleType, int newPattern) {
        // Pattern and type are stored even when the type is unsupported; the early return then
        // keeps the previous blurStyle.
        displayPattern = newPattern;
        this.styleType = newStyleType;

        if (!ColorModeUtils.isStyleSupported(newStyleType)) {
            return;
        }

        blurStyle = createStyle(newStyleType, displayPattern);
    }

    /**
     * clipCanvas
     *
     * @param canvas canvas
     */
    void clipCanvas(Canvas canvas) {
        // The clip path uses the radius exactly as stored by setCornerRadiusAndClip.
        if (clipToRoundRect) {
            Path path = new Path();
            RectF rect = new RectF(0.0f, 0.0f, hostView.getWidth(), hostView.getHeight());
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(path);
        }
    }

    /**
     * updateShape
     */
    void updateShape() {
        if (blurStyle != null) {
            BaseViewStyle.SharedArgs sharedArgs = blurStyle.getSharedArgs();
            // Nothing happens until a style with shared args exists and the view has a positive
            // size, so calls made before layout are ignored.
            if (sharedArgs != null && hostView.getWidth() > 0 && hostView.getHeight() > 0) {
                blurStyle.applyBeforeDraw(createShapeParams());
            }
        }
    }

    /**
     * setColorPickEnabled
     *
     * @param enabled enabled
     */
    protected void setColorPickEnabled(boolean enabled) {
        BaseViewStyle currentStyle = blurStyle;
        if (currentStyle == null) {
            return;
        }
        // The flag is stored before applyContainerEffect runs, so that method's color-tracking
        // check sees the new value.
        needUpdateColorListener = enabled;
        if (enabled) {
            // A null currentEffect means no effect has been attached yet, so attaching one is
            // tried first. That attempt still does nothing when outlineEnabled is false.
            if (currentEffect == null) {
                applyContainerEffect(currentStyle);
            }
            blurStyle.addEffects(ViewEffectType.COLOR_PICK);
            // Reapplies the current shared args so the newly added effect is set up before the
            // next draw.
            blurStyle.applyBeforeDraw(blurStyle.getSharedArgs());
        } else {
            currentStyle.removeEffects(ViewEffectType.COLOR_PICK);
        }
    }

    /**
     * getClampedCornerRadius
     *
     * @return float
     */
    float getClampedCornerRadius() {
        // Maps the -1 unset marker, or any other negative radius, to 0.
        return Math.max(cornerRadius, 0);
    }

    StyleProvider getContainerEffect() {
        return containerEffect;
    }

    /**
     * getRawCornerRadius
     *
     * @return float
     */
    float getRawCornerRadius() {
        return cornerRadius;
    }

    /**
     * getStyle
     *
     * @return BaseViewStyle
     */
    BaseViewStyle getStyle() {
        return blurStyle;
    }

    /**
     * isUpdateNavigationBar
     *
     * @return boolean
     */
    public boolean isUpdateNavigationBar() {
        return updateNavigationBar;
    }

    /**
     * isUpdateStatusBar
     *
     * @return boolean
     */
    public boolean isUpdateStatusBar() {
        return updateStatusBar;
    }

    /**
     * onConfigurationChanged
     *
     * @param newConfig newConfig
     */
    void onConfigurationChanged(Configuration newConfig) {
        if (blurStyle != null) {
            blurStyle.onConfigurationChanged(newConfig);
        }
    }

    /**
     * refresh
     */
    void refresh() {
        // Recomputes the shape only; it is skipped under the same conditions as updateShape.
        updateShape();
    }

    /**
     * dispatchTouch
     *
     * @param pressed pressed
     * @param ev      ev
     */
    void dispatchTouch(boolean pressed, MotionEvent ev) {
        if (blurStyle != null) {
            // Touches reach the style only with the container effect enabled. When the effect is
            // not linked, a touch inside any child's screen bounds is dropped.
            if (containerEffectEnabled && (containerEffectLinked || !isTouchInsideChild(ev))) {
                blurStyle.onTouchEvent(pressed, ev);
            }
        }
    }

    /**
     * setBlurDirection
     *
     * @param direction direction
     */
    public void setBlurDirection(int direction) {
        // Only stored; it takes effect when the next style is created, and an existing style is
        // not updated.
        blurDirection = direction;
    }

    void setBlurType(int pattern) {
        // Applies only to gradient-blur styles and to pattern values that SceneType accepts as
        // blur types; anything else is ignored.
        if (!(blurStyle instanceof HnGradientBlurStyle)) {
            return;
        }

        if (!(SceneType.isValidBlurType(pattern))) {
            return;
        }

        // Keeps every bit outside SceneType.BLUR_MASK and replaces the bits inside it with
        // pattern. For instance, with a mask of 0xC, a pattern of 0x5 and a new type of 0x8, the
        // result is 0x9.
        displayPattern = (displayPattern & (~(SceneType.BLUR_MASK))) | pattern;
        ((HnGradientBlurStyle) blurStyle).applySceneType(pattern);
    }
}

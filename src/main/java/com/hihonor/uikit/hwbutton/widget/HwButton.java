/*
 * A themed button built on a text view that layers several optional looks over the standard text
 * rendering: a two-renderer gradient background, a blur or translucent look, and a transparency
 * style delegate. It also supports a waiting state with a progress indicator, haptic feedback on
 * press, and a taller minimum height for large buttons. The constructor wraps the context in the
 * button theme and then initAttributes reads every attribute, selects the style delegate, builds
 * the gradient renderers and creates the blur helper. On each pass, onMeasure adjusts height,
 * onLayout rounds the background, positions the progress bar and feeds bounds to the delegate, and
 * onDraw paints the gradient or click overlay before the text. Whether styleDelegate is null
 * decides which of these paths run.
 */
package com.hihonor.uikit.hwbutton.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.hihonor.uikit.hwbutton.R;
import com.hihonor.uikit.hwprogressbar.graphics.drawable.HwLoadingDrawableImpl;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.hwtextview.widget.HwTextView;
import com.hihonor.uikit.transparency.annotation.EffectSupport;
import com.hihonor.uikit.transparency.annotation.EffectSupports;
import com.hihonor.uikit.transparency.configuration.MachineType;
import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.effect.ShapeType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.view.IStylable;

import java.util.Locale;

import unnamed.ReflectUtils;
import unnamed.CanvasRenderer;
import unnamed.HnBlurSwitch;
import unnamed.HnLogger;
import unnamed.MagicThemeUtils;
import unnamed.RoundCornerUtils;
import unnamed.DeviceProfile;
import unnamed.AlphaUtils;
import unnamed.ViewStyleManager;
import unnamed.HapticUtils;
import unnamed.EffectHelper;
import unnamed.NightModeUtils;
import unnamed.ViewBlurHelper;
import unnamed.IBlurable;
import unnamed.CanvasRendererBuilder;

/**
 * Effect tiers by machine class: HIGH allows scaling, deformation, micro movement and glow; MID
 * the same without glow; LOW scaling only; COMPAT only a dark overlay.
 */
@RemoteViews.RemoteView
@EffectSupports({
    @EffectSupport(
            effects = {
                ViewEffectType.SCALING,
                ViewEffectType.DEFORMATION,
                ViewEffectType.MICRO_MOVEMENT,
                ViewEffectType.GLOW
            },
            machine = MachineType.HIGH),
    @EffectSupport(
            effects = {
                ViewEffectType.SCALING,
                ViewEffectType.DEFORMATION,
                ViewEffectType.MICRO_MOVEMENT
            },
            machine = MachineType.MID),
    @EffectSupport(
            effects = ViewEffectType.SCALING,
            machine = MachineType.LOW),
    @EffectSupport(
            effects = ViewEffectType.DARK_OVERLAY,
            machine = MachineType.COMPAT)
})
public class HwButton extends HwTextView implements IBlurable, IStylable {
    // Log tag.
    private final static String TAG = "HwButton";

    /**
     * Minimum screen height, in dp, at which large buttons get a fixed minimum height
     */
    private static final int LONG_DEVICE_SCREEN_DP = 480;

    // Screen height in pixels, refreshed at the start of every onMeasure and compared with the
    // 480dp threshold there.
    private int screenHeight;

    // From hwIsVibrationEnabled, default false; one of the conditions for vibrating on ACTION_DOWN
    // in onTouchEvent.
    private boolean vibrationEnabled;

    // From hwFocusedPathColor, default 0; exposed through getFocusPathColor and setFocusPathColor.
    private int focusPathColor;

    // From hnEffectType, default 0; getEffectType turns 1 into renderer effect 3 and any other
    // value into 7, and only 0 also passes the light colors to the normal renderer.
    private int effectType;

    // Two entries, light color A then B, each defaulting to its color resource when the attribute
    // is absent.
    private int[] lightColors;

    // Start and end colors, shared by both the normal and the disabled gradient renderer.
    private int[] gradientColors;

    // Passed only to the normal renderer; the disabled renderer is built without a shadow color.
    private int gradientShadowColor;

    // From hnEnableGradient, default false; gates renderer creation, gradient drawing in onDraw,
    // parent clip disabling on attach, and whether applyCornerRadius clips to the outline.
    private boolean enableGradient;

    // Computed once in initAttributes; when true, the gradient drawing in onDraw and the parent
    // clip change in onAttachedToWindow are both skipped.
    private boolean hasThemeColors;

    // From hnAutoRadius, default true; when set, every onLayout with a non-zero size reshapes the
    // background into a pill.
    private boolean autoRadius;

    // From hnInterceptColorParamsAlgorithm, default false; it is the value returned by the color
    // interceptor registered with the style manager.
    private boolean interceptColorParams;

    // Drawn while the button is enabled; rebuilt whenever the gradient or light colors change.
    private CanvasRenderer normalGradientDrawable;

    // Plain gradient renderer drawn instead of the normal one while the button is disabled.
    private CanvasRenderer disabledGradientDrawable;

    // Painted over the renderer output with the color that gradientColorStateList gives for the
    // current drawable state.
    private Paint backgroundPaint;

    private ColorStateList gradientColorStateList;

    // Left and top stay 0; only right and bottom are set, on each draw, to the view size.
    private RectF backgroundRect;

    // Reused in onDraw to read the background's outline; its radius becomes the renderer and
    // overlay corner radius.
    private Outline outline;

    private Rect outlineRect;

    // Levels 1 to 3 select the thicker translucent looks; 4, the default, and any other value take
    // the thin branch in setViewBlurEnableForTranslucent.
    private int blurLevel = 4;

    // Last enable flag given to setViewBlurEnableForTranslucent; setBlurLevel and setEnabled
    // re-apply it so the look follows level and enabled changes.
    private boolean blurEnabled;

    // From hnIsTranslucentStyles; when false, setViewBlurEnableForTranslucent returns at once.
    private boolean translucentStyles;

    // When true, onLayout records the view size and positions the progress bar.
    private boolean isWaiting;

    // Only its nullness is checked: when non-null, measureContentWidth measures the button's
    // current text; when null, only the icon width counts.
    private String loadingText;

    /**
     * the padding between the isWaiting state progressbar and the text
     */
    private int waitingPadding = 8;

    // Applied to the progress bar's indeterminate drawable when that drawable is an
    // HwLoadingDrawableImpl.
    private int waitIconColor;

    private int waitTextColor;

    /**
     * icon size when the State of the button is isWaiting
     */
    private int iconSize = 24;

    // From hnButtonStyleType, default 1; only the value 2 enables the large-button minimum height
    // in onMeasure.
    private int buttonStyleType;

    // Created as the last step of initAttributes, so blur calls made earlier in initialization
    // find it null and skip it.
    private ViewBlurHelper blurEffect;

    // Created lazily in layoutProgressBar, added to the parent's overlay, and released on detach.
    private HwProgressBar progressBar;

    // Reused by layoutProgressBar so each layout pass does not allocate a new Rect.
    private Rect hitRect = new Rect();

    private int hapticConstant = 13;

    // When true, neither blur method changes the text color.
    private boolean customBlurTextColor = false;

    // Text color saved before a blur look replaces it; -1 means nothing has been saved, so no
    // restore happens.
    private int originalTextColor = -1;

    // Background saved when the no-blur fallback drawable is applied; put back when blur is
    // disabled again.
    private Drawable savedBackground;

    // Resource id of android:textColor, 0 when absent; AlphaUtils rebuilds a light or dark color
    // list from it.
    private int textColorRes;

    // -1 means unset; explicit values are limited to 100 through 107 by setBlurGrade.
    private int blurGrade = -1;

    private Paint clickEffectPaint;

    private RectF clickEffectRect;

    // The four compound drawables saved while they are hidden by setOriDrawableVisible(false).
    private Drawable originalLeftDrawable;

    private Drawable originalRightDrawable;

    private Drawable originalTopDrawable;

    private Drawable originalBottomDrawable;

    // Added on both sides of the text width in layoutProgressBar; used as the edge inset in
    // computeProgressBarX.
    private int paddingStart;

    private int paddingEnd;

    // Width and height captured in onLayout while waiting; computeProgressBarX compares against
    // the width to choose between centering and edge placement.
    private int layoutWidth;

    private int layoutHeight;

    // Text size in pixels that measured widths are scaled back to; captured after the superclass
    // applied the XML size and updated by setTextSize only when autosize is off.
    private float baseTextSize;

    // Current transparency style; starts as NORMAL, meaning no delegate has been created.
    private StyleType styleType = StyleType.NORMAL;

    private int sceneType; //scenes based on translucent

    // Color resource ids for the effect helper's on and off mask and blend colors, 0 when absent;
    // read once, so the helper is configured with the values present at construction.
    private int transparentOnMaskColorRes;

    private int transparentOnBlendColorRes;

    private int transparentOffMaskColorRes;

    private int transparentOffBlendColorRes;

    private int blurRadiusRes;

    private int saturationRes;

    // Used by getScreenHeight on API 30 and later to read the current window bounds.
    private WindowManager windowManager;

    // Null until a non-NORMAL style is set; when non-null it replaces the gradient drawing,
    // enables the click overlay, and receives touch, configuration and color-mode events.
    private BaseViewStyle styleDelegate;

    // -1 means use half the view height, giving a pill shape for the delegate's rounded rectangle.
    private float transparencyBgRadius;

    // Created together with effectHelper on the first non-NORMAL style and kept from then on;
    // later style changes only obtain a new delegate from it.
    private ViewStyleManager styleManager;

    private EffectHelper effectHelper;

    // Style resource given in the layout XML, or 0 when attrs is null.
    private int styleAttribute;

    // Handed to the delegate as its bounds; replaced only when the view size changes, so layouts
    // without a size change reuse the same instance.
    private Rect cachedBounds;

    // Cleared at the start of each onDraw and set when the gradient background was drawn as a
    // curvature path.
    private boolean pathClipped;

    // Receives the rounded outline path built when curvature rounding is enabled, and is then
    // filled with the state color.
    Path focusPath;

    private final Path clipPath = new Path();

    // Uses hwButtonStyle as the default style attribute, so themes can style all buttons at once.
    public HwButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hwButtonStyle);
    }

    // The theme wrapping must happen in the super call itself because the view's context is fixed
    // there. initAttributes runs after super so that getTextSize already reflects the XML size and
    // all field initializers have been applied.
    public HwButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapWithTheme(context, defStyleAttr), attrs, defStyleAttr);
        pathClipped = false;
        focusPath = new Path();
        initAttributes(super.getContext(), attrs, defStyleAttr);
    }

    // The context argument is not consulted; the result is the hnInterceptColorParamsAlgorithm
    // flag read at construction.
    private boolean shouldInterceptColorParams(Context context) {
        return interceptColorParams;
    }

    // Calls a static isColorInThemes method, located by class name through reflection, once for
    // each of two color resources. It returns true if either call reports true. When either result
    // is not a Boolean, for example because the lookup failed, the method returns false.
    private boolean checkThemeColors() {
        Object primaryColorStateObj = ReflectUtils.invokeMethod(null, "isColorInThemes",
            new Class<?>[]{ Resources.class, int.class },
            new Object[]{ getResources(), R.color.magic_color_fg_inverse },
            "com.hihonor.android.content.res.ResourcesEx");
        Object accentColorStateObj = ReflectUtils.invokeMethod(null, "isColorInThemes",
            new Class<?>[]{ Resources.class, int.class },
            new Object[]{ getResources(), R.color.magic_accent },
            "com.hihonor.android.content.res.ResourcesEx");
        if (primaryColorStateObj instanceof Boolean && accentColorStateObj instanceof Boolean) {
            return (boolean) primaryColorStateObj || (boolean) accentColorStateObj;
        }
        return false;
    }

    /**
     * Remove the ProgressBar from its parent and release it.
     */
    private void removeProgressBar() {
        // The bar sits in the parent's overlay, so it is removed from whatever parent it has and
        // the reference is dropped; the next waiting layout creates a fresh one.
        if (progressBar != null) {
            ViewParent parent = progressBar.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup parentGroup = (ViewGroup) parent;
                if (parentGroup != null) {
                    parentGroup.removeView(progressBar);
                }
            }
            progressBar = null;
        }
    }

    // Uses the system display metrics rather than the view's context, and truncates: at density
    // 3.0, 24dp gives 72px and 8dp gives 24px.
    protected static int dpToPx(int maxDp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxDp, displayMetrics);
    }

    // Fills the grade only when it is -1, so a grade set explicitly or by the translucent path is
    // kept. Night mode gives 107 and any other mode gives 103.
    private void updateBlurGradeFromUiMode() {
        if (blurGrade == -1) {
            int uiMode = getContext().getResources().getConfiguration().uiMode;
            final int mode = uiMode & Configuration.UI_MODE_NIGHT_MASK;
            blurGrade = mode == Configuration.UI_MODE_NIGHT_YES ? 107 : 103;
        }
    }

    // Static because it is called inside the constructor's super call, before the instance exists.
    private static Context wrapWithTheme(Context context, int defStyleAttr) {
        return MagicThemeUtils.wrapContext(context, defStyleAttr, R.style.Theme_Magic_HwButton);
    }

    private int getEffectType() {
        return effectType == 1 ? 3 : 7;
    }

    private int getWaitingDrawablePadding() {
        return dpToPx(waitingPadding);
    }

    protected int getIconSize() {
        return dpToPx(iconSize);
    }

    /**
     * Get the blur grade, resolving it from the UI mode when it is not set
     *
     * @return the blur grade
     */
    @Override
    public int getBlurGrade(Context context) {
        updateBlurGradeFromUiMode();
        return blurGrade;
    }

    /**
     * Create ProgressBar, calculate, measure, and set bounds
     *
     */
    private void layoutProgressBar() {
        if (!isWaiting) {
            return;
        }
        if (progressBar == null) {
            progressBar = HwProgressBar.instantiate(getContext());
            if (progressBar == null) {
                HnLogger.debugLog(TAG, "createProgressbar: HwProgressBar instantiate null!");
                return;
            }
        }
        int waitIconWidth = getIconSize();
        progressBar.measure(getWidth(), getHeight());
        // Includes the icon and its padding, not just the text.
        int textWidth = measureContentWidth(loadingText);
        int contentWidth = paddingStart + textWidth + paddingEnd;
        getHitRect(hitRect);
        int viewH = hitRect.height();
        int halfViewH = viewH / 2;
        int halfWaitIconWidth = waitIconWidth / 2;
        int left = computeProgressBarX(contentWidth, textWidth);
        int top = halfViewH - halfWaitIconWidth;
        int right = left + waitIconWidth;
        int bottom = halfViewH + halfWaitIconWidth;
        progressBar.layout(left, top, right, bottom);
        // The overlay belongs to the parent, so without a ViewGroup parent the bar is laid out but
        // never shown.
        final ViewParent parent = getParent();
        ViewGroup viewGroup = null;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup == null) {
            HnLogger.infoLog(TAG, "HwButton::create progressbar fail");
            return;
        }

        final int[] buttonLocationOnScreen = new int[2];
        final int[] parentOnScreen = new int[2];
        getLocationOnScreen(buttonLocationOnScreen);
        viewGroup.getLocationOnScreen(parentOnScreen);
        final int buttonXOnScreen = buttonLocationOnScreen[0];
        final int parentXOnScreen = parentOnScreen[0];
        int xOffset = buttonXOnScreen - parentXOnScreen;
        int buttonWidth = hitRect.width();
        // In RTL, computeProgressBarX returns a negative offset measured from the right edge, so
        // the button width is added to turn it into a position from the parent's left.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            xOffset += buttonWidth;
        }
        final int buttonYOnScreen = buttonLocationOnScreen[1];
        final int parentYOnScreen = parentOnScreen[1];
        int yOffset = buttonYOnScreen - parentYOnScreen;
        progressBar.offsetLeftAndRight(xOffset);
        progressBar.offsetTopAndBottom(yOffset);
        Drawable waitIconDrawable = progressBar.getIndeterminateDrawable();
        if (waitIconDrawable instanceof HwLoadingDrawableImpl) {
            ((HwLoadingDrawableImpl) waitIconDrawable).setColor(waitIconColor);
        }
        // An overlay child is drawn above the parent's children without taking part in the
        // parent's layout, so showing the bar does not move any siblings.
        viewGroup.getOverlay().add(progressBar);
    }

    /**
     * Init resources that were declared in attributes for view
     *
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray arrayHwButton = null;
        arrayHwButton =
            context.obtainStyledAttributes(attrs, R.styleable.HwButton, defStyleAttr, 0);
        waitTextColor = arrayHwButton.getColor(R.styleable.HwButton_hwButtonWaitTextColor, 0);
        waitIconColor = arrayHwButton.getColor(R.styleable.HwButton_hwButtonWaitIconColor, 0);
        focusPathColor = arrayHwButton.getColor(R.styleable.HwButton_hwFocusedPathColor, 0);
        vibrationEnabled = arrayHwButton.getBoolean(R.styleable.HwButton_hwIsVibrationEnabled, false);
        enableGradient = arrayHwButton.getBoolean(R.styleable.HwButton_hnEnableGradient, false);
        effectType = arrayHwButton.getInt(R.styleable.HwButton_hnEffectType, 0);
        lightColors = new int[]{
            arrayHwButton.getColor(R.styleable.HwButton_hnLightColorA,
                getResources().getColor(R.color.hwbutton_light_color_A)),
            arrayHwButton.getColor(R.styleable.HwButton_hnLightColorB,
                getResources().getColor(R.color.hwbutton_light_color_B))
        };
        gradientColors = new int[]{
            arrayHwButton.getColor(R.styleable.HwButton_hnGradientStartColor,
                getResources().getColor(R.color.hwbutton_gradient_start_color)),
            arrayHwButton.getColor(R.styleable.HwButton_hnGradientEndColor,
                getResources().getColor(R.color.hwbutton_gradient_end_color))
        };
        // Captured after the superclass constructor applied the XML text size; this becomes the
        // reference for width scaling.
        baseTextSize = getTextSize();
        buttonStyleType = arrayHwButton.getInt(R.styleable.HwButton_hnButtonStyleType, 1);
        blurLevel = arrayHwButton.getInt(R.styleable.HwButton_hnBlurLevel, 4);
        translucentStyles = arrayHwButton.getBoolean(R.styleable.HwButton_hnIsTranslucentStyles, false);
        int displayMode = arrayHwButton.getInt(R.styleable.HwButton_hnViewStyleType,
                StyleType.NORMAL.getMode());
        // This local shadows the field, which is still NORMAL here, so an XML style other than
        // NORMAL always passes the change check in setViewStyleWithScenes.
        StyleType styleType = StyleType.fromValue(displayMode);
        sceneType = arrayHwButton.getInt(R.styleable.HwButton_hnDisplayPattern,
                SceneType.General.getMode());
        transparentOnMaskColorRes = arrayHwButton.getResourceId(R.styleable.HwButton_hnTransparentOnMaskColor, 0);
        transparentOnBlendColorRes = arrayHwButton.getResourceId(R.styleable.HwButton_hnTransparentOnBlendColor, 0);
        transparentOffMaskColorRes = arrayHwButton.getResourceId(R.styleable.HwButton_hnTransparentOffMaskColor, 0);
        transparentOffBlendColorRes = arrayHwButton.getResourceId(R.styleable.HwButton_hnTransparentOffBlendColor, 0);
        blurRadiusRes = arrayHwButton.getResourceId(R.styleable.HwButton_hnBlurRadius, 0);
        saturationRes = arrayHwButton.getResourceId(R.styleable.HwButton_hnSaturation, 0);
        // Default -1 means use half the height as the radius in onLayout.
        transparencyBgRadius = arrayHwButton.getDimension(
                R.styleable.HwButton_hnTransparencyBgRadius, -1);
        interceptColorParams = arrayHwButton.getBoolean(R.styleable.HwButton_hnInterceptColorParamsAlgorithm, false);
        autoRadius = arrayHwButton.getBoolean(R.styleable.HwButton_hnAutoRadius, true);
        textColorRes = arrayHwButton.getResourceId(R.styleable.HwButton_android_textColor, 0);
        gradientShadowColor = arrayHwButton.getColor(R.styleable.HwButton_hnGradientShadowColor,
                getResources().getColor(R.color.hwbutton_shadow_color));
        arrayHwButton.recycle();
        setViewStyleType(styleType);
        // attrs is null when the view is created in code, leaving styleAttribute at 0.
        if (attrs != null) {
            styleAttribute = attrs.getStyleAttribute();
        }
        hasThemeColors = checkThemeColors();
        if (enableGradient) {
            initGradientDrawables();
        }
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenHeight = getScreenHeight(getContext());
        setBlurLevel(blurLevel);
        blurEffect = new ViewBlurHelper(HwButton.this, getContext());
        clickEffectPaint = new Paint();
        clickEffectRect = new RectF();
        clickEffectPaint.setColor(getResources().getColor(R.color.magic_clickeffic_default_color));
    }

    // Hiding saves the four compound drawables and clears them; showing restores the saved set.
    // Calls must alternate, because a second hide in a row would save the already cleared nulls.
    private void setOriDrawableVisible(boolean visible) {
        if (!visible) {
            Drawable[] compoundDrawables = getCompoundDrawables();
            if (compoundDrawables.length > 3) {
                originalLeftDrawable = compoundDrawables[0];
                originalTopDrawable = compoundDrawables[1];
                originalRightDrawable = compoundDrawables[2];
                originalBottomDrawable = compoundDrawables[3];
            }
            setCompoundDrawables(null, null, null, null);
        } else {
            setCompoundDrawables(originalLeftDrawable, originalTopDrawable,
                    originalRightDrawable, originalBottomDrawable);
        }
    }

    /**
     * compute ProgressBar's offsetX
     *
     * @return ProgressBar's offsetX
     */
    protected int computeProgressBarX(int contentWidth, int textWidth) {
        int offsetX = 0;
        int viewWidth = getWidth();
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            if (contentWidth <= layoutWidth && viewWidth <= layoutWidth) {
                offsetX -= viewWidth / 2 - textWidth / 2;
            } else {
                offsetX -= paddingEnd;
            }
            offsetX -= getIconSize();
        } else {
            if (contentWidth <= layoutWidth && viewWidth <= layoutWidth) {
                offsetX += viewWidth / 2 - textWidth / 2;
            } else {
                offsetX += paddingStart;
            }
        }
        return offsetX;
    }

    // A null context yields 0, which never passes the large-button threshold. On API 30 and later
    // the current window's bounds are used, so a split-screen window reports its own height rather
    // than the display's.
    private int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (windowManager != null) {
                return windowManager.getCurrentWindowMetrics().getBounds().height();
            }
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    // Measures the button text, uppercased with the English locale on API 28 and later when all
    // caps is on, and rescales it to baseTextSize. For example, 200px measured at a 48px size with
    // a 36px base gives 150, plus a 72px icon and 24px padding, for 246. A null argument or a zero
    // measured width yields just the icon size.
    private int measureContentWidth(String useText) {
        int result = 0;
        if (useText != null) {
            String actualText;
            String buttonText = getText().toString();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && isAllCaps()) {
                actualText = buttonText.toUpperCase(Locale.ENGLISH);
            } else {
                actualText = buttonText;
            }
            result = (int) getPaint().measureText(actualText);
            if (getTextSize() != 0.0f && baseTextSize != 0.0f) {
                result = (int) (result / getTextSize() * baseTextSize);
            } else {
                HnLogger.infoLog(TAG, "getButtonContentWidth: wrong para!");
            }
        }
        if (result != 0) {
            result += getIconSize() + getWaitingDrawablePadding();
        } else {
            result = getIconSize();
        }
        return result;
    }

    // Only the immediate parent is changed, so drawing outside the button's bounds is not cut by
    // that parent's children or padding clip; ancestors further up keep their clipping.
    private void setClipParentsDisabled(ViewParent viewParent) {
        if (viewParent == null) {
            return;
        }

        if (viewParent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            viewGroup.setClipChildren(false);
            viewGroup.setClipToPadding(false);
        }
    }

    private void drawExtra(Canvas canvas) {
    }

    // Gives every reachable GradientDrawable a pill radius of half the smaller side, so a 600x150
    // view gets 75. It recurses into layers and, on API 29 and later where the per-state accessors
    // exist, into state entries. mutate keeps the change from affecting other views that share the
    // same constant state. Any other drawable gets a rounded outline provider instead.
    private void applyCornerRadius(Drawable drawable) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            for (int i = 0; i < layerDrawable.getNumberOfLayers(); i++) {
                applyCornerRadius(layerDrawable.getDrawable(i));
            }
        } else if (drawable instanceof StateListDrawable) {
            StateListDrawable stateListDrawable = (StateListDrawable) drawable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                for (int i = 0; i < stateListDrawable.getStateCount(); i++) {
                    Drawable currStateDrawable = stateListDrawable.getStateDrawable(i);
                    applyCornerRadius(currStateDrawable);
                }
            }
        } else if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();
            gradientDrawable.setCornerRadius(Math.min(this.getHeight(), this.getWidth()) / 2F);
        } else {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0,
                            HwButton.this.getWidth(),
                            HwButton.this.getHeight(),
                            Math.min(HwButton.this.getHeight(),
                                    HwButton.this.getWidth()) / 2F);
                }
            });
            // With gradient drawing on, clipping to the outline is left off so that drawing
            // outside the background shape stays visible.
            if (!enableGradient) {
                this.setClipToOutline(true);
            }
        }
    }

    // Rebuilds both renderers from scratch with the current colors. The shapes start with eight
    // zero radii because the real radius is set from the background outline on every draw. The
    // normal renderer gets the mapped effect type and shadow color, plus the light colors when
    // effectType is 0. The disabled renderer is a plain gradient.
    private void initGradientDrawables() {
        gradientColorStateList = getResources().getColorStateList(R.color.hwbutton_selector_gradient_state_color);
        backgroundPaint = new Paint();
        backgroundRect = new RectF();
        outline = new Outline();
        outlineRect = new Rect();
        CanvasRendererBuilder normalEffectBuilder = new CanvasRendererBuilder()
                .setEffectType(getEffectType())
                .setShape(new RoundRectShape(new float[8], null, null))
                .setGradientColors(gradientColors)
                .setShadowColor(gradientShadowColor)
                .setResources(getResources());
        if (effectType == 0) {
            normalEffectBuilder.setLightColors(lightColors);
        }
        CanvasRendererBuilder disabledEffectBuilder = new CanvasRendererBuilder()
                .setEffectType(CanvasRendererBuilder.EFFECT_GRADIENT)
                .setShape(new RoundRectShape(new float[8], null, null))
                .setGradientColors(gradientColors)
                .setResources(getResources());
        normalGradientDrawable = normalEffectBuilder.build();
        disabledGradientDrawable = disabledEffectBuilder.build();
    }

    // A disabled button returns false without dispatching, so it consumes nothing and the event
    // stays available to its parent. The delegate sees the event only after the view has handled
    // it, together with the handled result.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        boolean ret = super.dispatchTouchEvent(event);
        if (styleDelegate != null) {
            styleDelegate.onTouchEvent(ret, event);
        }
        return ret;
    }

    @Override
    public void applyBlurEnable(HnBlurSwitch hnBlurSwitch, boolean enable) {
        hnBlurSwitch.setBlurEnabled(enable);
    }

    // Reported to accessibility services as a standard Button so that it is announced as one.
    @Override
    public CharSequence getAccessibilityClassName() {
        return Button.class.getName();
    }

    @Override
    public View getBlurView() {
        return this;
    }

    public int getFocusPathColor() {
        return focusPathColor;
    }

    @Override
    public String getHonorWidgetName() {
        return HwButton.class.getName();
    }

    // Half the current height, which is 0 before the first layout.
    public float getOneShotRadius() {
        return (float) this.getHeight() / 2.0F;
    }

    public float getTransparencyBgRadius() {
        return transparencyBgRadius;
    }

    @Override
    public BaseViewStyle getViewStyle() {
        return styleDelegate;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Done on attach because the parent is only known then.
        if (enableGradient && !hasThemeColors) {
            setClipParentsDisabled(getParent());
        }
    }

    @Override
    public void onColorModeChanged(int event, float proportion, boolean isDark, int state, Bundle bundle) {
        if (styleDelegate != null && event == 1) {
            ColorStateList textColors = AlphaUtils.getColorStateList(getContext(), textColorRes, isDark);
            if (textColors != null) {
                setTextColor(textColors);
            }

            styleDelegate.setColorModeWithAnimation(isDark, proportion, state);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (styleDelegate != null) {
            styleDelegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releasing the bar on detach keeps it from staying in an overlay that the button no
        // longer belongs to.
        super.onDetachedFromWindow();
        removeProgressBar();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        pathClipped = false;
        // Gradient drawing needs a non-null background, so it is skipped without one.
        if (styleDelegate == null && enableGradient && !hasThemeColors && getBackground() != null) {
            // The radius comes from the background's outline, which the GradientDrawable radius
            // set in applyCornerRadius shapes.
            getBackground().getOutline(outline);
            outline.getRect(outlineRect);
            final float radius = outline.getRadius();
            if (normalGradientDrawable != null && disabledGradientDrawable != null) {
                normalGradientDrawable.setRadius(radius);
                disabledGradientDrawable.setRadius(radius);
                if (!isEnabled()) {
                    disabledGradientDrawable.setSize(getWidth(), getHeight());
                    disabledGradientDrawable.draw(canvas);
                } else {
                    normalGradientDrawable.setSize(getWidth(), getHeight());
                    normalGradientDrawable.draw(canvas);
                }
            }
            backgroundRect.right = getWidth();
            backgroundRect.bottom = getHeight();
            // A state missing from the color list gives 0, which draws nothing visible.
            int backgroundColor = gradientColorStateList.getColorForState(getDrawableState(), 0);
            backgroundPaint.setColor(backgroundColor);
            // Curvature rounding fills a generated path instead of a plain round rect and records
            // that in pathClipped.
            if (RoundCornerUtils.isCurvatureRoundEnabled(getContext())) {
                pathClipped = true;
                RoundCornerUtils.getRoundRectPath(getContext(), this.focusPath, 1, backgroundRect, radius);
                canvas.drawPath(this.focusPath, backgroundPaint);
            } else {
                canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint);
            }

        }

        drawExtra(canvas);

        //draw click effect
        if (styleDelegate != null && isEnabled() && isPressed()
                && DeviceProfile.getInstance(getContext()).isClickEffectEnabled()) {
            clickEffectRect.right = getWidth();
            clickEffectRect.bottom = getHeight();
            canvas.drawRoundRect(clickEffectRect, styleDelegate.getSharedArgs().cornerRadius,
                    styleDelegate.getSharedArgs().cornerRadius, clickEffectPaint);
        }

        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isWaiting) {
            layoutWidth = this.getWidth();
            layoutHeight = this.getHeight();
            layoutProgressBar();
        }
        // A zero-sized view is skipped so that neither the pill radius nor the delegate bounds are
        // computed from an empty size.
        if (getWidth() > 0 && getHeight() > 0) {
            if (autoRadius) {
                applyCornerRadius(getBackground());
            }
            if (styleDelegate != null) {
                if (styleDelegate.getStyleType() != StyleType.NORMAL) {
                    BaseViewStyle.SharedArgs sharedArgs = styleDelegate.getSharedArgs();
                    if (cachedBounds == null  || cachedBounds.left != 0 ||
                        cachedBounds.top != 0 || cachedBounds.right != getWidth() || cachedBounds.bottom != getHeight()) {
                        cachedBounds = new Rect(0, 0, getWidth(), getHeight());
                    }
                    sharedArgs.rect = cachedBounds;
                    // With the default -1 and a 150px tall view, the radius is 75, which gives a
                    // full pill.
                    sharedArgs.cornerRadius = transparencyBgRadius == -1 ? getHeight() / 2f : transparencyBgRadius;
                    sharedArgs.shape = ShapeType.RRect;
                    styleDelegate.applyBeforeDraw(sharedArgs);
                }
            }
        }
    }

    /**
     * For large buttons on screens at least 480dp high, the height is raised to the large button resize height
     *
     * @param widthMeasureSpec rules for how the widget is allowed to fill
     * @param heightMeasureSpec rules for how the widget is allowed to fill
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        screenHeight = getScreenHeight(getContext());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (buttonStyleType == 2 && screenHeight >= dpToPx(LONG_DEVICE_SCREEN_DP)) {
            // fixed the min height when the button is fixed larger and the screen height is at least 480dp
            int originBtnHeight = getMeasuredHeight();
            int fixBtnHeight = getResources().getDimensionPixelSize(R.dimen.hwbutton_large_button_resize_height);
            if (originBtnHeight < fixBtnHeight) {
                super.onMeasure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(fixBtnHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && isEnabled() && isClickable()
                && isHapticFeedbackEnabled() && vibrationEnabled) {
            HapticUtils.vibrate(this, hapticConstant, 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (effectHelper != null && styleDelegate != null && styleDelegate.getSharedArgs().rect != null) {
            styleDelegate.resetEffects();
            effectHelper.onDrawableStateChanged(getDrawableState());
            styleDelegate.applyBeforeDraw(styleDelegate.getSharedArgs());
        }
    }

    // Values outside 100 through 107, for example 99 or 108, store -1, which the next getBlurGrade
    // resolves from the UI mode.
    public void setBlurGrade(int blurGrades) {
        if (100 <= blurGrades && blurGrades <= 107) {
            blurGrade = blurGrades;
        } else {
            blurGrade = -1;
        }
    }

    public void setBlurLevel(int level) {
        // Re-applies the last enable flag so that the new level's grade, fill and text colors take
        // effect at once.
        blurLevel = level;
        setViewBlurEnableForTranslucent(blurEnabled);
    }

    public void setClickAnimationEnabled(boolean enabled) {
    }

    public void setCustmizeBlurTextColor(boolean customBlurTextColor) {
        this.customBlurTextColor = customBlurTextColor;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Re-applied because a disabled button at any level other than 4 is rendered as level 3.
        super.setEnabled(enabled);
        setViewBlurEnableForTranslucent(blurEnabled);
    }

    public void setFocusPathColor(int focusPathColor) {
        this.focusPathColor = focusPathColor;
    }

    // The array is stored as given. Its colors show only when gradient drawing is enabled, in
    // which case both renderers are rebuilt and redrawn.
    public void setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
        if (enableGradient) {
            initGradientDrawables();
            invalidate();
        }
    }

    public void setLightColors(int[] lightColors) {
        this.lightColors = lightColors;
        if (enableGradient) {
            initGradientDrawables();
            invalidate();
        }
    }

    // Needs both the helper and the delegate, which exist only after a non-NORMAL style. The
    // effects are reset before scaling and re-applied afterward, in that order.
    public void setScaleFactor(float scaleFactor) {
        if (effectHelper != null && styleDelegate != null) {
            styleDelegate.resetEffects();
            effectHelper.setScale(scaleFactor);
            styleDelegate.applyBeforeDraw(styleDelegate.getSharedArgs());
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // A relayout is requested because the waiting indicator's position depends on the text
        // width, which is computed in onLayout.
        super.setText(text, type);
        requestLayout();
        invalidate();
    }

    @Override
    public void setTextSize(int unit, float size) {
        // Under autosize, the sizes the view chooses do not move baseTextSize, so widths keep
        // scaling to the last explicit size.
        if (getAutoSizeTextType() == AUTO_SIZE_TEXT_TYPE_NONE) {
            baseTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        }
        super.setTextSize(unit, size);
    }

    public void setTransparencyRadius(float transparencyRadius) {
        this.transparencyBgRadius = transparencyRadius;
    }

    public void setVibrationEnabled(boolean enabled) {
        vibrationEnabled = enabled;
    }

    @Override
    public void setViewBlurEnable(boolean enable) {
        if (styleDelegate != null && styleDelegate.getStyleType() != StyleType.NORMAL) {
            return;
        }
        if (!HnBlurSwitch.isDeviceBlurAbilityOn(getContext())) {
            if (enable) {
                originalTextColor = getTextColors().getDefaultColor();
                savedBackground = getBackground();
                setTextColor(getContext().getResources().getColor(R.color.magic_color_text_primary_blur));
                setBackground(getContext().getResources().getDrawable(R.drawable.hwbutton_default_magic_drawable_translucent));
                HnLogger.debugLog(TAG, "setViewBlurEnable: Device has no blur capability, use standard style");
                return;
            }
            if (originalTextColor != -1) {
                setTextColor(originalTextColor);
            }
            if (savedBackground != null) {
                setBackground(savedBackground);
            }
        }
        updateBlurGradeFromUiMode();
        if (enable) {
            originalTextColor = getTextColors().getDefaultColor();
            HnLogger.infoLog(TAG, "Current blur grade is \uff1a" + this.blurGrade);
            if (!customBlurTextColor) {
                if (blurGrade == 103 || blurGrade == 107) {
                    setTextColor(getContext().getResources().getColor(R.color.magic_color_text_primary_blur));
                } else {
                    setTextColor(getContext().getResources().getColor(R.color.magic_color_text_primary));
                }
            }
        } else if (originalTextColor != -1) {
            setTextColor(originalTextColor);
        }

        if (blurEffect != null) {
            blurEffect.setBlurEnabled(enable);
        }
    }

    public void setViewBlurEnableForTranslucent(boolean enable) {
        if (!translucentStyles) {
            return;
        }

        if (styleDelegate != null && styleDelegate.getStyleType() != StyleType.NORMAL) {
            return;
        }

        blurEnabled = enable;
        ColorStateList textColorStateList;
        boolean isDark = NightModeUtils.isNightMode(getContext());
        textColorStateList = getContext().getResources().getColorStateList(
            R.color.hwbutton_selector_text_magic_blur);
        // Enabled state affects only levels other than 4: a disabled button at level 1 or 2 is
        // treated as level 3.
        int blurLevelValue = blurLevel;
        if (blurLevelValue != 4 && !isEnabled()) {
            blurLevelValue = 3;
        }
        int noBlurLayerBg = 0;
        // Each level sets a light or dark grade, overwriting any grade set before: level 1 gives
        // 100 or 104, level 2 gives 101 or 105, level 3 gives 102 or 106, and the default gives
        // 103 or 107. Only the default also switches to the translucent text selector.
        switch (blurLevelValue) {
            case 1:
                blurGrade = isDark ? 104 : 100;
                noBlurLayerBg = getResources().getColor(R.color.magic_button_translucent_no_blur_extra_thick);
                break;
            case 2:
                blurGrade = isDark ? 105 : 101;
                noBlurLayerBg = getResources().getColor(R.color.magic_button_translucent_no_blur_thick);
                break;
            case 3:
                blurGrade = isDark ? 106 : 102;
                noBlurLayerBg = getResources().getColor(R.color.magic_button_translucent_no_blur);
                break;
            default:
                blurGrade = isDark ? 107 : 103;
                noBlurLayerBg = getResources().getColor(R.color.magic_button_translucent_no_blur_thin);
                textColorStateList = getContext().getResources().getColorStateList(
                    R.color.hwbutton_selector_text_magic_blur_translucent);
                break;
        }
        // Only a background that is a layer list with a base_layer layer is changed. That layer's
        // filter is cleared when blur is on and the device supports it; otherwise it is tinted
        // with the level's no-blur color.
        Drawable currBg = getBackground();
        if (currBg instanceof LayerDrawable) {
            LayerDrawable layerBg = (LayerDrawable) currBg;
            Drawable baseLayerBg = layerBg.findDrawableByLayerId(R.id.base_layer);
            if (baseLayerBg != null) {
                baseLayerBg.setColorFilter(
                        enable && HnBlurSwitch.isDeviceBlurAbilityOn(getContext()) ? null :
                            new PorterDuffColorFilter(noBlurLayerBg, PorterDuff.Mode.DST_ATOP));
            }
        }

        HnLogger.infoLog(TAG, "Current blur grade is \uff1a" + this.blurGrade);
        if (!customBlurTextColor) {
            setTextColor(textColorStateList);
        }
        if (blurEffect != null) {
            blurEffect.setBlurEnabled(enable);
        }
    }

    @Override
    public void setViewStyleType(StyleType styleType) {
        setViewStyleWithScenes(styleType, sceneType);
    }

    @Override
    public void setViewStyleWithScenes(StyleType styleType, int sceneType) {
        if (styleType == StyleType.NORMAL) {
            return;
        }

        if (this.styleType == styleType && this.sceneType == sceneType) {
            return;
        }
        this.styleType = styleType;
        this.sceneType = sceneType;
        if (styleManager == null) {
            styleManager = new ViewStyleManager(this);
            effectHelper = new EffectHelper(getContext());
            effectHelper.init(new EffectHelper.ColorConfig()
                    .setContext(getContext())
                    .setOnMaskColor(transparentOnMaskColorRes)
                    .setOffMaskColor(transparentOffMaskColorRes)
                    .setOnBlendColor(transparentOnBlendColorRes)
                    .setOffBlendColor(transparentOffBlendColorRes), getDrawableState());
            styleManager.config().setEffectHelper(effectHelper)
                    .setColorInterceptor(context -> shouldInterceptColorParams(context)).apply();
        }
        if (SceneType.isDark(this.sceneType)) {
            ColorStateList textColors = AlphaUtils.getColorStateList(getContext(), textColorRes, true);
            if (textColors != null) {
                setTextColor(textColors);
            }
        }
        // The new delegate takes over drawing and input from here on.
        styleDelegate = styleManager.obtainStyle(styleType, sceneType);
        // Force a redraw, which triggers onDraw()
        invalidate();
    }

    public void setWaitIconColor(int waitIconColor) {
        // Takes effect the next time the progress bar is laid out, not on the bar already shown.
        this.waitIconColor = waitIconColor;
    }

    public void setWaitTextColor(int waitTextColor) {
        this.waitTextColor = waitTextColor;
    }
}

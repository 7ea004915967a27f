/*
 * A radio button whose text size is chosen by an AutoSizeHelper during measurement and whose text
 * can be painted in two colors and two typefaces, split by a rounded clip region. The constructor
 * wraps the context in a theme, reads the style attributes, then builds the helper and the two
 * typefaces from them. onMeasure passes the available width, height and height mode to the helper
 * unless skipNextAutoSize was called just before. When a clip rect is set and the start color is
 * not transparent, onDraw paints the text twice: outside the rect and then inside it, each time
 * with its own color and typeface.
 */
package com.hihonor.uikit.hwradiobutton.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RadioButton;
import android.widget.TextView;

import com.hihonor.uikit.hwradiobutton.R;

import unnamed.AutoSizeHelper;
import unnamed.MagicThemeUtils;

public class HwRadioButton extends RadioButton {

    private AutoSizeHelper autoSizeHelper;

    /**
     * One-shot flag: skipNextAutoSize sets it and every onMeasure clears it, so only the next
     * measure pass skips the helper.
     */
    private boolean skipAutoSizeMeasure = false;

    private boolean autoSizeUniform;

    private float minAutoSizeTextSize;

    private float autoSizeStepGranularity;

    private int doubleLineHeight;

    private int singleLineHeight;

    private String fontFamily;

    private String checkedFontFamily;

    private float initialTextSize;

    private float cornerRadius;

    /**
     * -1 marks the bounds as unset, so the first setTextBounds call with other values always
     * differs and invalidates.
     */
    private int left = -1;

    private int top = -1;

    private int right = -1;

    private int bottom = -1;

    /**
     * While the start color stays transparent, onDraw never takes the two-pass path.
     */
    private int gradientStartColor = Color.TRANSPARENT;

    private int gradientEndColor = Color.TRANSPARENT;

    private final Path clipPath = new Path();

    private final RectF tempRect = new RectF();

    private final RectF textBounds = new RectF();

    /**
     * Set and cleared only by setTextClipRect; onDraw needs it and a non-transparent start color
     * to split the text.
     */
    private boolean hasTextBounds = false;

    private Typeface typeface;

    private Typeface checkedTypeface;

    public HwRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hwRadioButtonStyle);
    }

    public HwRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The wrapping is done in a static method because it must run inside the super(...)
        // argument, before the instance exists.
        super(createThemedContext(context, defStyleAttr), attrs, defStyleAttr); // 套用主题上下文
        // getContext() returns the wrapped context, so the attributes resolve against the themed
        // context.
        readStyleAttributes(getContext(), attrs, defStyleAttr);
    }

    private static Context createThemedContext(Context context, int defStyleAttr) {
        return MagicThemeUtils.wrapContext(context, defStyleAttr, R.style.Theme_Magic_HwRadioButton);
    }

    private void readStyleAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.HwRadioButton, defStyleAttr, R.style.Widget_Magic_HwRadioButton);
        minAutoSizeTextSize = typedArray.getDimension(R.styleable.HwRadioButton_hnAutoSizeMinTextSize, 0.0f);
        autoSizeStepGranularity = typedArray.getDimension(R.styleable.HwRadioButton_hnAutoSizeStepGranularity, 0.0f);
        // Dimensions are truncated to whole pixels, for example 48.7px becomes 48.
        doubleLineHeight = (int) typedArray.getDimension(R.styleable.HwRadioButton_hnDoubleLineHeight, 0.0f);
        singleLineHeight = (int) typedArray.getDimension(R.styleable.HwRadioButton_hnSingleLineHeight, 0.0f);
        fontFamily = typedArray.getString(R.styleable.HwRadioButton_android_fontFamily);
        checkedFontFamily = typedArray.getString(R.styleable.HwRadioButton_hnCheckedFontFamily);
        // A missing attribute counts as uniform; any other type value stores false.
        autoSizeUniform = typedArray.getInt(R.styleable.HwRadioButton_hnAutoSizeTextType,
                TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM) == TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM;
        typedArray.recycle();
        // A zero minimum and a zero step mean the style set neither. The platform's auto-size
        // values are taken as defaults, and then the platform auto-size is switched off with type
        // AUTO_SIZE_TEXT_TYPE_NONE, so only the helper resizes the text.
        if (minAutoSizeTextSize == 0.0f && autoSizeStepGranularity == 0.0f) {
            minAutoSizeTextSize = getAutoSizeMinTextSize();
            autoSizeStepGranularity = getAutoSizeStepGranularity();
            setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
        }
        // Read after the super constructor has applied the text appearance; it is the starting
        // size for the helper and the value getInitialTextSize returns.
        initialTextSize = getTextSize();
        autoSizeHelper =
                new AutoSizeHelper(initialTextSize, minAutoSizeTextSize, autoSizeStepGranularity, autoSizeUniform, this);
        // These heights are zero when the style leaves them unset.
        autoSizeHelper.setMinMaxHeights(singleLineHeight, doubleLineHeight);

        // 初始化字体Typeface
        typeface = fontFamily != null ? Typeface.create(fontFamily, Typeface.NORMAL) : Typeface.DEFAULT;
        checkedTypeface =
                checkedFontFamily != null ? Typeface.create(checkedFontFamily, Typeface.NORMAL) : Typeface.DEFAULT_BOLD;
    }

    public void setTextSizeInPx(float textSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * 跳过下次自动缩放最后一步的测量,显示真实的文字大小
     */
    public void skipNextAutoSize() {
        skipAutoSizeMeasure = true;
    }

    /**
     * Falls back to the current text size while the helper has not been created yet.
     */
    public float getAutoSizeTextSizeFor(int width) {
        if (autoSizeHelper == null) {
            return getTextSize();
        }
        return autoSizeHelper.getAutoSizeTextSize(width);
    }

    /**
     * 设置非选中区域与选中区域的文字颜色
     *
     * @param startColor 非选中区域颜色
     * @param endColor 选中区域颜色
     */
    public void setGradientColors(int startColor, int endColor) {
        this.gradientStartColor = startColor;
        this.gradientEndColor = endColor;
        invalidate();
    }

    public void setHorizontalBounds(int left, int right) {
        // The vertical extent is the current height, which is 0 before the first layout.
        setTextBounds(left, 0, right, getHeight());
    }

    public String getHonorWidgetName() {
        return HwRadioButton.class.getName();
    }

    public float getInitialTextSize() {
        return initialTextSize;
    }

    /**
     * setTextBounds 设置文字边界
     *
     * @param left left
     * @param top top
     * @param right right
     * @param bottom bottom
     */
    public void setTextBounds(int left, int top, int right, int bottom) {
        // Invalidates only when at least one edge changes, so repeated calls with the same values
        // cost no redraw.
        if (this.left != left || this.right != right || this.top != top || this.bottom != bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            invalidate();
        }
    }

    /**
     * 设置选中区域的圆角裁剪矩形，传入 null 时取消
     *
     * @param rect rect
     * @param radius radius
     */
    public void setTextClipRect(RectF rect, float radius) {
        if (rect != null) {
            // RectF.set copies the four values, so later changes to the caller's rect do not move
            // the clip region.
            textBounds.set(rect);
            hasTextBounds = true;
        } else {
            hasTextBounds = false;
        }
        // The radius is stored even when the rect is null; nothing is invalidated, so the change
        // appears at the next draw.
        cornerRadius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (hasTextBounds && gradientStartColor != Color.TRANSPARENT) {
            // 双重绘制
            Paint paint = getPaint();
            // 保存原始的 Typeface、Shader 和 ColorFilter
            Typeface originalTypeface = paint.getTypeface();
            Shader originalShader = paint.getShader();
            ColorFilter originalColorFilter = paint.getColorFilter();
            // 第一次绘制：非选中字符，使用非选中字体
            // clip path 为 textBounds 的圆角矩形
            paint.setColorFilter(null);
            clipPath.reset();
            clipPath.addRoundRect(textBounds, cornerRadius, cornerRadius, Path.Direction.CW);
            int save1 = canvas.save();
            // 裁掉 clip path 只显示非选中区域
            canvas.clipOutPath(clipPath);
            paint.setTypeface(typeface); // 设置非选中字体
            // A gradient with equal start and end colors paints one solid color, and a shader
            // takes precedence over the paint's own text color.
            paint.setShader(
                new LinearGradient(0, 0, 1, 1, gradientStartColor, gradientStartColor, Shader.TileMode.CLAMP));
            // super.onDraw draws all the text; only the clip limits what shows.
            super.onDraw(canvas); // 绘制非选中文字区域
            canvas.restoreToCount(save1); // 恢复画布到第一次绘制前的状态
            // 检查选中区域是否与控件范围相交
            if (textBounds.right <= 0 || textBounds.left >= getWidth() || textBounds.bottom <= 0
                || textBounds.top >= getHeight()) {
                // 如果选中区域无效，直接恢复画笔状态并返回
                paint.setTypeface(originalTypeface);
                paint.setShader(originalShader);
                paint.setColorFilter(originalColorFilter);
                return;
            }
            // 第二次绘制：选中字符，使用选中字体
            // 只显示 clip path 内的区域
            int save2 = canvas.save();
            // The same rounded path is reused, now keeping only the inside.
            canvas.clipPath(clipPath);
            // 设置选中字体
            paint.setTypeface(checkedTypeface);
            paint.setShader(
                new LinearGradient(0, 0, 1, 1, gradientEndColor, gradientEndColor, Shader.TileMode.CLAMP));
            // 绘制选中区域的内容
            super.onDraw(canvas);
            // 恢复画布到第二次绘制前的状态
            canvas.restoreToCount(save2);
            // 恢复原始的 Typeface、Shader 和 ColorFilter
            paint.setTypeface(originalTypeface);
            paint.setShader(originalShader);
            paint.setColorFilter(originalColorFilter);

        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!skipAutoSizeMeasure) {
            // The helper is given the measure spec sizes before super.onMeasure, so the text size
            // it picks is in place when the view measures.
            autoSizeHelper.onMeasure(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec));
        }
        // Cleared whether or not the helper ran, so a skip lasts exactly one pass.
        skipAutoSizeMeasure = false;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setChecked(boolean checked) {
        // During the TextView constructor both families are still null, so only the plain branch
        // runs there; otherwise the typeface changes only when both families are set.
        if (checkedFontFamily != null && fontFamily != null) {
            setTypeface(checked ? Typeface.create(checkedFontFamily, Typeface.NORMAL)
                                : Typeface.create(fontFamily, Typeface.NORMAL));
            super.setChecked(checked);
        } else {
            super.setChecked(checked);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // During the TextView constructor's own setText both values are still zero, so no layout
        // is requested then.
        if (minAutoSizeTextSize > 0.0f && autoSizeStepGranularity > 0.0f) {
            requestLayout();
        }
    }
}

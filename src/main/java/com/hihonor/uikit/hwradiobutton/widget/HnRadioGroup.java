/*
 * A horizontal radio group that paints a rounded highlight block behind the checked child, slides
 * it to a newly checked child, and can optionally share out its width and one text size across
 * items. The group registers itself as the underlying RadioGroup listener: onCheckedChanged
 * forwards each change to the external listener, then either jumps the highlight (first check) or
 * animates it through checkWithAnimation and animateIndicator. Those animators, refreshIndicator
 * and onLayout all write indicatorLeft and indicatorRight through setIndicatorBounds, and onDraw
 * reads them. When auto-fit is on and the width is exact, onMeasure sizes the items and sets the
 * autoFitting flag, which tells onLayout to place the children itself. The first layout builds
 * childIndexById, which is then used to turn a checked id into a page of a bound HwViewPager and
 * to pick the children that get the immersive effect.
 */
package com.hihonor.uikit.hwradiobutton.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hihonor.uikit.hweffect.engine.HnShadow;
import com.hihonor.uikit.hwradiobutton.R;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

import java.util.Arrays;
import java.util.HashMap;

import unnamed.HnBlurSwitch;
import unnamed.HnLogger;
import unnamed.MagicThemeUtils;

/**
 * Hn控件：单选框按钮组
 */
public class HnRadioGroup extends RadioGroup implements RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "HnRadioGroup";

    /**
     * Shared "nothing yet" marker for checkedId, indicator coordinates and child indexes;
     * RadioGroup also reports -1 when the check is cleared.
     */
    private static final int INIT_DATA = -1;

    /**
     * Milliseconds used when the duration attribute is absent; the attribute is only read when
     * needAnimation is true.
     */
    private static final int DEFAULT_DURATION = 400;

    /**
     * Floor for each auto-fit item's preferred width, converted to pixels in onMeasure, e.g. 60dp
     * at density 3 gives 180px.
     */
    private static final int MIN_AUTO_FIT_ITEM_WIDTH_DP = 60;

    /**
     * 当前选中的按钮id
     */
    protected int checkedId = INIT_DATA;
    /**
     * 选中按钮的背景区域的左坐标
     */
    protected int indicatorLeft = INIT_DATA;
    /**
     * 选中按钮的背景区域的右坐标
     */
    protected int indicatorRight = INIT_DATA;
    /**
     * 选中按钮组背景区域动画
     */
    protected AnimatorSet animatorSet;
    /**
     * 外部设置的选中监听
     */
    protected RadioGroup.OnCheckedChangeListener checkedChangeListener;
    /**
     * 选中按钮组的背景
     */
    protected Drawable buttonBackground;
    /**
     * 是否需要动画
     */
    protected boolean needAnimation;
    /**
     * 动画时间，默认400
     */
    protected int animatorDuration;
    /**
     * buttonBackground bound
     */
    protected int bottomOffset;
    /**
     * Recomputed on every layout as padding plus the checked child's vertical margin; onDraw uses
     * bottomOffset as the top edge of the block and subtracts topOffset from the height for its
     * bottom edge.
     */
    protected int topOffset;
    /**
     * Most recent position animator; it runs from 0 to 1 and onIndicatorAnimationUpdate turns that
     * fraction into coordinates.
     */
    protected ValueAnimator indicatorAnimator;
    /**
     * Created only when needAnimation is true, drawn first in onDraw and resized in onSizeChanged.
     */
    protected HnShadow shadow;

    /**
     * Loaded only when needAnimation is true; used for the colour fade of the child that loses the
     * check.
     */
    private Interpolator colorInterpolator;
    /**
     * Used both for the block's movement and for the colour fade of the newly checked child.
     */
    private Interpolator indicatorInterpolator;
    /**
     * Passed to the device-support check and to each effect when it is created; effects are
     * cached, so a change only matters before the first setImmersiveEffect call for that UI mode.
     */
    private boolean voidTheme;
    /**
     * Light- and dark-mode effects, each created lazily once by setImmersiveEffect and reused
     * afterwards.
     */
    private HnBlurSwitch immersiveEffect;
    private HnBlurSwitch nightImmersiveEffect;
    /**
     * Stays true until the first onLayout has built the id map, synced the pager and applied the
     * immersive state.
     */
    private boolean initPending = true;
    protected boolean immersiveEnabled = false;
    /**
     * Last non-zero alpha of the group's own background, restored when the immersive effect is
     * switched off; starts at 0.
     */
    private int savedBackgroundAlpha = 0;
    /**
     * Maps each direct TextView child's id to its position counted over TextView children only; it
     * serves as the page index for the pager and as the set of children configureImmersive
     * touches.
     */
    protected final HashMap<Integer, Integer> childIndexById = new HashMap<>();
    private HwViewPager viewPager;

    /**
     * 自适应模式：0=关闭，非0=按可用宽度自动分配item宽度
     */
    private int autoFitMode = 0;

    /**
     * 当前是否处于自适应模式的排布/测量状态（用于决定 onLayout 是否接管布局）
     */
    private boolean autoFitting = false;

    /**
     * 构造器
     * @param context 上下文
     * @param attrs 属性集
     */
    public HnRadioGroup(Context context, AttributeSet attrs) {
        // Delegates with a style attribute of 0, so only the explicit attributes and the default
        // style apply.
        this(context, attrs, 0);
    }

    /**
     * 构造器
     * @param context 上下文
     * @param attrs 属性集
     * @param defStyleAttr 属性集
     */
    public HnRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        // The superclass receives only the theme-wrapped context and attrs; defStyleAttr is
        // consumed by the theme wrapping and by initAttributes.
        super(MagicThemeUtils.wrapContext(context, defStyleAttr, R.style.Theme_Magic_HnRadioGroup), attrs);
        // getContext() now returns the wrapped context, so styled attributes resolve against that
        // theme.
        initAttributes(getContext(), attrs, defStyleAttr);
    }

    /**
     * 获取背景
     * @return 选中按钮组的背景
     */
    public Drawable getButtonBackground() {
        return buttonBackground;
    }

    /**
     * get HnRadioGroup name
     * @return HnRadioGroup
     */
    public String getHonorWidgetName() {
        return HnRadioGroup.class.getName();
    }

    /**
     * 重写选中监听事件
     * @param radioGroup RadioGroup
     * @param id id
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // A cleared check arrives as -1 and is dropped here, so neither the external listener nor
        // the highlight sees it.
        if (id == INIT_DATA) {
            HnLogger.warnLog(TAG, "checkedId == INIT_DATA return");
            return;
        }
        // The external listener runs before the highlight moves, so during its callback the field
        // checkedId still holds the previous id.
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(radioGroup, id);
        }
        // With no earlier id there is no start position to animate from, so the first real check
        // jumps straight to its child.
        if (checkedId == INIT_DATA) {
            setCurrentCheckedId(id);
            scrollPagerTo(id);
        } else {
            checkWithAnimation(id, animatorDuration);
        }
    }

    /**
     * 绘画流程，绘画背景区域，区域根据选中的不同偏移
     * @param canvas Canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            HnLogger.warnLog(TAG, "Parameter canvas of draw should not be null.");
            return;
        }
        // The shadow is painted before the block, and the children are painted after onDraw by
        // dispatchDraw, so the block sits under the buttons.
        if (shadow != null && shadow.isShadowEnabled()) {
            shadow.drawShadow(canvas);
        }

        // 不需要动画，直接返回
        if (!needAnimation) {
            HnLogger.infoLog(TAG, "no need animation");
            return;
        }

        // 没有背景，记录日志并返回
        if (buttonBackground == null) {
            HnLogger.errorLog(TAG, "radiobutton animator background is null");
            return;
        }
        // 没有选中子按钮
        if (indicatorLeft < 0 || indicatorRight <= indicatorLeft) {
            return;
        }
        // set buttonBackground bounds
        buttonBackground.setBounds(indicatorLeft, bottomOffset, indicatorRight, getHeight() - topOffset);
        buttonBackground.draw(canvas);
    }

    /**
     * 根据首次动画要确定 checkedId的 childIndex，所以这里刷新一下动画
     * @param changed changed
     * @param left left
     * @param top top
     * @param right right
     * @param bottom bottom
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass lays out unless onMeasure switched auto-fit on; autoFitting is false when
        // the width was not exact or no item exceeded the average share.
        if (autoFitMode == 0 || !autoFitting) {
            super.onLayout(changed, left, top, right, bottom);
        } else {
            // Manual pass places children strictly left to right from the left padding, using the
            // widths onMeasure just assigned.
            int x = getPaddingLeft();
            int y = getPaddingTop();
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                // Gone and non-TextView children get no position in this pass and take no
                // horizontal space.
                if (child == null || child.getVisibility() == GONE || !(child instanceof TextView)) {
                    continue;
                }
                int leftMargin = 0;
                int rightMargin = 0;
                ViewGroup.LayoutParams rawLp = child.getLayoutParams();
                if (rawLp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rawLp;
                    leftMargin = lp.leftMargin;
                    rightMargin = lp.rightMargin;
                }
                int childLeft = x + leftMargin;
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int availableHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
                // Each child is centred in the padded height, e.g. measured height 100, no padding
                // and a child of 60 gives a top of 20.
                int childTop = y + (availableHeight - childHeight) / 2;
                child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                // The next child starts after this one's right margin; with padding 10 and widths
                // 200 and 300 the lefts are 10 and 210.
                x = childLeft + childWidth + rightMargin;
            }
        }
        // Re-reading the checked child's bounds while an animation runs would fight the animator's
        // own setIndicatorBounds calls, so it is skipped then.
        if (animatorSet == null || !animatorSet.isRunning()) {
            refreshIndicator();
        }
        // Offsets are reset from padding each time before adding margins, so they follow the
        // currently checked child instead of accumulating.
        bottomOffset = getPaddingBottom();
        topOffset = getPaddingTop();
        if (checkedId != INIT_DATA) {
            View child = super.findViewById(checkedId);
            if (child != null && (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                bottomOffset += params.bottomMargin;
                topOffset += params.topMargin;
            }
        }
        // Runs only on the first layout, when children exist; later child changes do not rebuild
        // the map.
        if (initPending) {
            childIndexById.clear();
            int index = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // 只索引直接子级中的 TextView
                if (child instanceof TextView) {
                    // Only TextView children are counted, so children [TextView A, Space, TextView
                    // B] map B to 1 although its child index is 2.
                    childIndexById.put(child.getId(), index++);
                }
            }
            // The pager is synced to the initially checked button, then the immersive state is
            // applied now that the map and the view bounds exist.
            scrollPagerTo(getCheckedRadioButtonId());
            initPending = false;
            setImmersiveEffect(immersiveEnabled);
        }
        if (buttonBackground != null) {
            // Half the block's height gives fully rounded ends, e.g. height 120 with offsets 8 and
            // 8 gives a radius of 52.
            float cornerRadius = (getHeight() - bottomOffset - topOffset) / 2.0f;
            applyCornerRadius(buttonBackground, cornerRadius);
        }
    }

    /**
     * 测量
     *
     * @param widthMeasureSpec 宽测量方法
     * @param heightMeasureSpec 高测量方法
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // With auto-fit off the plain LinearLayout measurement applies and autoFitting keeps its
        // earlier value, which onLayout ignores in this mode.
        if (autoFitMode == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Without an exact width there is no fixed total to share out, so auto-fit is switched off
        // for this pass and the layout as well.
        if (widthMode != MeasureSpec.EXACTLY) {
            autoFitting = false;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int available = widthSize - paddingLeft - paddingRight;
        int count = getChildCount();
        // No children at all: full width and zero height, padding included.
        if (count == 0) {
            setMeasuredDimension(widthSize, 0);
            return;
        }
        // Participants are visible TextView children; each HwRadioButton is first reset to its
        // initial text size so a size shrunk by an earlier pass does not carry into this one.
        int participantCount = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child == null || child.getVisibility() == GONE) {
                continue;
            }
            if (child instanceof TextView) {
                participantCount++;
                if (child instanceof HwRadioButton) {
                    HwRadioButton btn = (HwRadioButton) child;
                    btn.setTextSizeInPx(btn.getInitialTextSize());
                }
            }
        }
        // Only gone or non-TextView children: the height is just the vertical padding.
        if (participantCount == 0) {
            setMeasuredDimension(widthSize, paddingTop + paddingBottom);
            return;
        }
        int[] widths = new int[count];
        int[] horizontalMargins = new int[count];
        boolean[] shouldAverage = new boolean[count];
        boolean anyExceeds = false;
        int totalPreferredWidth = 0;
        int totalHorizontalMargins = 0;
        int minItemWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            MIN_AUTO_FIT_ITEM_WIDTH_DP, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            if (child.getVisibility() == GONE) {
                widths[i] = 0;
                horizontalMargins[i] = 0;
                shouldAverage[i] = false;
                continue;
            }
            if (!(child instanceof TextView)) {
                continue;
            }

            // 使用固定的初始文字大小计算首选宽度，避免使用可能因自动调整而变小的当前文字大小
            int preferredWidth;
            // For HwRadioButton the width comes from the text as drawn by its paint, which now
            // holds the initial size, plus horizontal padding, e.g. text 150.4px and padding 24+24
            // give ceil(198.4)=199.
            if (child instanceof HwRadioButton) {
                HwRadioButton btn = (HwRadioButton) child;
                // 使用初始文字大小计算文字宽度
                String text = btn.getText() != null ? btn.getText().toString() : "";
                float textWidth = btn.getPaint()
                    .measureText(text);
                preferredWidth = (int) Math.ceil(textWidth
                    + btn.getPaddingLeft() + btn.getPaddingRight());
            } else {
                // Other TextViews report their natural width from an unconstrained measure.
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                preferredWidth = child.getMeasuredWidth();
            }
            // 应用最小宽度约束，即使文字为空也确保最小宽度
            widths[i] = Math.max(preferredWidth, minItemWidthPx);
            totalPreferredWidth += widths[i];
            int leftMargin = 0;
            int rightMargin = 0;
            ViewGroup.LayoutParams rawLp = child.getLayoutParams();
            if (rawLp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rawLp;
                leftMargin = lp.leftMargin;
                rightMargin = lp.rightMargin;
            }
            horizontalMargins[i] = leftMargin + rightMargin;
            totalHorizontalMargins += horizontalMargins[i];
            // Each item is compared, without margins, to an equal share of the padded width, e.g.
            // 900px over 3 items gives 300, so widths 180, 320 and 200 mark only the second.
            float containerAverage = (float) available / participantCount;
            boolean exceeds = widths[i] > containerAverage;
            shouldAverage[i] = exceeds;
            if (exceeds) {
                anyExceeds = true;
            }
        }
        // If every item fits its equal share, auto-fit stands down and the superclass measures,
        // which also tells onLayout to use the superclass.
        autoFitting = anyExceeds;
        if (!autoFitting) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int[] allocatedWidths = new int[count];
        int totalAvailableForContent = available;
        // Everything fits including margins: the spare space is split evenly and the remainder
        // goes one pixel each to the first items, e.g. 10 spare over 3 gives 4, 3, 3.
        if (totalPreferredWidth + totalHorizontalMargins <= totalAvailableForContent) {
            int extra = totalAvailableForContent - (totalPreferredWidth + totalHorizontalMargins);
            int base = 0;
            int remainder = 0;
            if (participantCount > 0) {
                base = extra / participantCount;
                remainder = extra % participantCount;
            }
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE || !(child instanceof TextView)) {
                    continue;
                }
                int inc = base + (remainder > 0 ? 1 : 0);
                if (remainder > 0) {
                    remainder--;
                }
                allocatedWidths[i] = widths[i] + inc;
            }
        } else {
            // 按是否超出平均宽度分组分配宽度
            int sumExceedingPreferred = 0;
            int sumNonExceedingPreferred = 0;
            int sumExceedingMargins = 0;
            int sumNonExceedingMargins = 0;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE || !(child instanceof TextView)) {
                    continue;
                }

                if (shouldAverage[i]) {
                    sumExceedingPreferred += widths[i];
                    sumExceedingMargins += horizontalMargins[i];
                } else {
                    sumNonExceedingPreferred += widths[i];
                    sumNonExceedingMargins += horizontalMargins[i];
                }
            }
            // Space left once the items that fit their share keep their preferred widths and
            // margins.
            int availableAfterFixed = totalAvailableForContent - (sumNonExceedingPreferred
                + sumNonExceedingMargins);
            int participantsExceeding = 0;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE || !(child instanceof TextView)) {
                    continue;
                }
                if (shouldAverage[i]) {
                    participantsExceeding++;
                }
            }
            if (participantsExceeding == 0) {
                // 没有超宽项目：按比例收缩所有项目
                int targetAvailable = totalAvailableForContent - totalHorizontalMargins;
                float factor = (float) targetAvailable / totalPreferredWidth;
                int assignedTotal = 0;
                for (int i = 0; i < count; i++) {
                    View child = getChildAt(i);
                    if (child.getVisibility() == GONE || !(child instanceof TextView)) {
                        continue;
                    }
                    // 宽度不小于 0
                    int scaledWidth = Math.max(0, (int) (widths[i] * factor));
                    allocatedWidths[i] = scaledWidth;
                    assignedTotal += allocatedWidths[i];
                }
                int delta = targetAvailable - assignedTotal;
                int j = count - 1;
                while (delta != 0 && j >= 0) {
                    View child = getChildAt(j);
                    if (child.getVisibility() != GONE) {
                        // 误差补给最后一个可见项
                        allocatedWidths[j] += delta;
                        break;
                    }
                    j--;
                }
            } else {
                // 首先分配给非超宽项目
                for (int i = 0; i < count; i++) {
                    View child = getChildAt(i);
                    if (child.getVisibility() == GONE || !(child instanceof TextView)) {
                        continue;
                    }
                    if (!shouldAverage[i]) {
                        allocatedWidths[i] = widths[i];
                    }
                }

                // 为超宽项目分配剩余宽度
                int remainingForExceeding = availableAfterFixed - sumExceedingMargins;
                // No room left: the over-wide items are measured at zero width.
                if (remainingForExceeding <= 0) {
                    for (int i = 0; i < count; i++) {
                        View child = getChildAt(i);
                        if (child.getVisibility() == GONE || !(child instanceof TextView)) {
                            continue;
                        }
                        if (shouldAverage[i]) {
                            allocatedWidths[i] = 0;
                        }
                    }
                } else if (remainingForExceeding < sumExceedingPreferred) {
                    // 剩余宽度不足以满足超宽项目的首选宽度，进行平均分配
                    float perExceeding = (float) remainingForExceeding / participantsExceeding;
                    int extraEx = 0;
                    for (int i = 0; i < count; i++) {
                        View child = getChildAt(i);
                        if (child.getVisibility() == GONE || !(child instanceof TextView)) {
                            continue;
                        }
                        if (shouldAverage[i]) {
                            extraEx++;
                        }
                    }
                    int base2 = 0;
                    int remainder2 = 0;
                    if (extraEx > 0) {
                        base2 = (int) Math.floor(perExceeding);
                        remainder2 = remainingForExceeding - base2 * extraEx;
                    }
                    for (int i = 0; i < count; i++) {
                        View child = getChildAt(i);
                        if (child.getVisibility() == GONE || !(child instanceof TextView)) {
                            continue;
                        }
                        if (shouldAverage[i]) {
                            int inc2 = base2 + (remainder2 > 0 ? 1 : 0);
                            if (remainder2 > 0) {
                                remainder2--;
                            }
                            // 确保超宽项目的宽度不小于 0
                            allocatedWidths[i] = Math.max(inc2, 0);
                        }
                    }
                } else {
                    // 剩余空间充足：在首选宽度基础上平均分配剩余空间
                    int remaining = totalAvailableForContent - totalHorizontalMargins
                        - (sumNonExceedingPreferred + sumExceedingPreferred);
                    int base = 0;
                    int remainder = 0;
                    if (participantCount > 0 && remaining > 0) {
                        base = remaining / participantCount;
                        remainder = remaining % participantCount;
                    }
                    for (int i = 0; i < count; i++) {
                        View child = getChildAt(i);
                        if (child.getVisibility() == GONE || !(child instanceof TextView)) {
                            continue;
                        }
                        int inc = base + (remainder > 0 ? 1 : 0);
                        if (remainder > 0) {
                            remainder--;
                        }
                        allocatedWidths[i] = widths[i] + inc;
                    }
                }
            }
        }

        // 根据分配的容器宽度计算统一的文字大小
        // 计算所有文字的最小合适大小，确保统一性
        float minTextSize = Float.MAX_VALUE;
        float baseSize = 0f;
        boolean foundText = false;

        // 第一遍遍历：找到最小的文字大小，保证均匀显示
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child == null || child.getVisibility() == GONE || !(child instanceof TextView)) {
                continue;
            }

            if (child instanceof HwRadioButton) {
                HwRadioButton btn = (HwRadioButton) child;
                // 获取初始文字大小作为基准
                if (baseSize == 0f) {
                    // The first HwRadioButton's initial size is the fallback when no fit is found.
                    baseSize = btn.getInitialTextSize();
                }

                // 计算在给定容器宽度下的合适文字大小
                int availableWidth = allocatedWidths[i] - btn.getPaddingLeft() - btn.getPaddingRight();
                availableWidth = Math.max(1, availableWidth); // 避免非正值

                float fittingSize = btn.getAutoSizeTextSizeFor(availableWidth);
                minTextSize = Math.min(minTextSize, fittingSize);
                foundText = true;
            }
        }

        // 如果没有找到合适的大小，使用基准大小
        if (!foundText || minTextSize == Float.MAX_VALUE) {
            minTextSize = baseSize;
        }

        // 应用计算出的统一文字大小到所有按钮
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !(child instanceof TextView)) {
                continue;
            }

            if (child instanceof HwRadioButton) {
                HwRadioButton btn = (HwRadioButton) child;
                // skipNextAutoSize is called right before the shared size is set on each visible
                // HwRadioButton.
                btn.skipNextAutoSize();
                btn.setTextSizeInPx(minTextSize);
            }
        }

        // 直接根据分配的宽度测量子项
        int maxChildHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !(child instanceof TextView)) {
                continue;
            }

            int topMargin = 0;
            int bottomMargin = 0;
            ViewGroup.LayoutParams rawLp = child.getLayoutParams();
            if (rawLp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rawLp;
                topMargin = lp.topMargin;
                bottomMargin = lp.bottomMargin;
            }

            // 施加分配的宽度测量
            int childWidthSpec = MeasureSpec.makeMeasureSpec(allocatedWidths[i], MeasureSpec.EXACTLY);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                getPaddingTop() + getPaddingBottom() + topMargin + bottomMargin,
                rawLp.height);
            child.measure(childWidthSpec, childHeightSpec);
            maxChildHeight = Math.max(maxChildHeight,
                child.getMeasuredHeight() + topMargin + bottomMargin);
        }

        // 设置自身的尺寸
        setMeasuredDimension(widthSize, maxChildHeight + getPaddingTop() + getPaddingBottom());
    }

    /**
     * 背景区域跟着按钮组大小
     * @param w w
     * @param h h
     * @param oldw oldw
     * @param oldh oldh
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The group's own background is given ends rounded to half the height, and the outline is
        // refreshed so clipping and shadows follow the new size.
        applyCornerRadius(this.getBackground(), (float) h / 2);
        invalidateOutline();
        if (shadow != null && shadow.isShadowEnabled()) {
            // The shadow is resized only for a real non-zero change, and the immersive effect is
            // reapplied because configureImmersive uses the view's current bounds.
            if (w != 0 && h != 0 && (w != oldw || h != oldh)) {
                shadow.updateShadowSize(w, h);
                setImmersiveEffect(immersiveEnabled);
            }
        }
    }

    /**
     * 读取属性
     *
     * @param context 上下文
     * @param attrs 属性集
     * @param defStyleAttr 属性集
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The group listens to itself through the superclass; the overridden
        // setOnCheckedChangeListener only stores external listeners, so this hook is never
        // replaced.
        super.setOnCheckedChangeListener(this);
        // Here we give the Default styles
        final TypedArray params = context.obtainStyledAttributes(attrs,
                R.styleable.HnRadioGroup, defStyleAttr, R.style.Widget_Magic_HnRadioGroup);
        // When false, no block drawable, shadow or interpolators are created, and onDraw,
        // checkWithAnimation and refreshIndicator return early.
        needAnimation = params.getBoolean(
                R.styleable.HnRadioGroup_hnRadioGroupNeedAnimation, false);
        // Read in both branches, so auto-fit works with or without the animated block.
        autoFitMode = params.getInt(R.styleable.HnRadioGroup_hnAutoFitMode, 0);
        if (needAnimation) {
            buttonBackground = params.getDrawable(R.styleable.HnRadioGroup_hnRadioButtonBg);
            animatorDuration = params
                    .getInt(R.styleable.HnRadioGroup_hnRadioGroupAnimatorDuration, DEFAULT_DURATION);
            // The TypedArray is recycled in both branches, each time after its last read.
            params.recycle();
            // The block only moves along x, so the group is forced horizontal whenever animation
            // is on.
            setOrientation(RadioGroup.HORIZONTAL);
            if (buttonBackground == null) {
                // Fallback block drawable when the style gives none.
                buttonBackground = getResources()
                    .getDrawable(R.drawable.hnradiobutton_animation_bg);
            }
            shadow = new HnShadow(this, attrs, defStyleAttr, 0);
            if (shadow.isShadowEnabled()) {
                // Turning off clip-to-outline keeps a shadow drawn outside the view's bounds from
                // being cut off.
                setClipToOutline(false);
            }
            // The colour fade and the movement use different curves, both loaded here once.
            colorInterpolator = AnimationUtils.loadInterpolator(context,
                    R.anim.hnradiogroup_cubic_bezier_interpolator_type_20_80);
            indicatorInterpolator = AnimationUtils.loadInterpolator(context,
                    R.anim.hnradiogroup_cubic_bezier_interpolator_type_0_100);
        } else {
            params.recycle();
        }
    }

    /**
     * 递归应用圆角半径到 Drawable
     * @param drawable 可处理的 Drawable（GradientDrawable 或 DrawableContainer 等）
     * @param radius 目标圆角
     */
    private void applyCornerRadius(Drawable drawable, float radius) {
        if (drawable == null) {
            return;
        }
        // mutate() keeps the radius change from reaching other drawables that share the same
        // constant state.
        drawable.mutate();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setCornerRadius(radius);
            return;
        }
        // Container drawables such as state lists are walked child by child; any other drawable
        // type is left unchanged.
        if (drawable instanceof DrawableContainer) {
            Drawable.ConstantState state = drawable.getConstantState();
            if (state instanceof DrawableContainer.DrawableContainerState) {
                DrawableContainer.DrawableContainerState containerState =
                        (DrawableContainer.DrawableContainerState) state;
                for (int i = 0; i < containerState.getChildCount(); i++) {
                    applyCornerRadius(containerState.getChild(i), radius);
                }
            }
        }
    }

    /**
     * 按钮选中时，选中按钮的回弹动画
     *
     * @param current 当前控件索引
     * @param target 目标控件索引
     * @param duration 动画时长
     */
    private void animateIndicator(int current, int target, int duration) {
        // IndexOutOfBoundsException
        if (target < 0 || target >= getChildCount()
                || current < 0 || current >= getChildCount()) {
            HnLogger.warnLog(TAG, "target or current is IndexOutOfBoundsException: "
                    + "target is " + target + ", current is " + current + ", size is "
                    + getChildCount());
            return;
        }
        // radioButton or currentRadioButton is null
        if (!(getChildAt(target) instanceof TextView)
                || !(getChildAt(current) instanceof TextView)) {
            HnLogger.warnLog(TAG, "radioButton is null or is not TextView");
            return;
        }
        // Both views are captured by the listeners below, which keep acting on them after the
        // check moves on.
        TextView targetView = (TextView) getChildAt(target);
        TextView currentView = (TextView) getChildAt(current);
        int targetLeft = targetView.getLeft();
        int targetRight = targetView.getRight();
        // The move starts from whatever the indicator fields hold right now; an animator cancelled
        // by checkWithAnimation still runs its end listener, so a cancelled move first snaps to
        // its own target.
        int startLeft = indicatorLeft;
        int startRight = indicatorRight;
        // 尚无指示器位置或已经在目标位置，则直接返回
        if (startLeft == INIT_DATA || (startLeft == targetLeft && startRight == targetRight)) {
            return;
        }
        // The animator only produces a fraction from 0 to 1; onIndicatorAnimationUpdate maps it
        // onto the captured start and target edges.
        indicatorAnimator = new ValueAnimator();
        indicatorAnimator.setInterpolator(indicatorInterpolator);
        indicatorAnimator.setDuration(duration);
        indicatorAnimator.setFloatValues(0, 1f);
        indicatorAnimator.addUpdateListener(valueAnimator -> onIndicatorAnimationUpdate(startLeft,
                targetLeft, startRight, targetRight, valueAnimator));
        indicatorAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // On end the block is re-read from the target's real bounds, which may have
                // changed during the move; a target still at zero width leaves the last animated
                // values.
                if (targetView != null && targetView.getWidth() > 0) {
                    indicatorLeft = targetView.getLeft();
                    indicatorRight = targetView.getRight();
                }
            }
        });
        // Only the movement runs unless the immersive effect is on, in which case two colour fades
        // are added.
        Animator[] animatorArray = new Animator[] {indicatorAnimator};
        if (immersiveEnabled) {
            // The child losing the check fades from currentColor to targetColor, and the newly
            // checked child fades the other way, each over 150ms.
            int currentColor = getResources().getColor(R.color.magic_text_primary_inverse);
            int targetColor = getResources().getColor(R.color.magic_color_text_secondary);
            // 切换动画
            ValueAnimator prevAnimator = ValueAnimator.ofArgb(currentColor, targetColor);
            prevAnimator.setInterpolator(colorInterpolator);
            prevAnimator.setDuration(150);
            prevAnimator.addUpdateListener(animation -> updatePrevTextColor(currentView, animation));
            prevAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // After the fade the now-unchecked child gets the effect for the current UI
                    // mode, because configureImmersive skips whichever child is checked.
                    currentView.setTextColor(targetColor);
                    if (getContext() == null || getContext().getResources() == null
                            || getContext().getResources().getConfiguration() == null) {
                        HnLogger.warnLog(TAG,
                                "prevAnimator animationEnd, context or resources is null");
                        return;
                    }
                    if ((getContext().getResources().getConfiguration().uiMode
                            & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                        if (nightImmersiveEffect == null) {
                            return;
                        }
                        nightImmersiveEffect.applyToChild(currentView, immersiveEnabled);
                    } else {
                        if (immersiveEffect == null) {
                            return;
                        }
                        immersiveEffect.applyToChild(currentView, immersiveEnabled);
                    }
                }
            });
            ValueAnimator currentAnimator = ValueAnimator.ofArgb(targetColor, currentColor);
            currentAnimator.setInterpolator(indicatorInterpolator);
            currentAnimator.setDuration(150);
            currentAnimator.addUpdateListener(animation -> updateCurrentTextColor(targetView, animation));
            currentAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The final colour is set explicitly so the last animated frame does not
                    // decide the end state.
                    targetView.setTextColor(currentColor);
                }
            });
            animatorArray = Arrays.copyOf(animatorArray, 3);
            animatorArray[1] = prevAnimator;
            animatorArray[2] = currentAnimator;
        }
        animatorSet = new AnimatorSet();
        // All parts start together; the set is kept so onLayout, checkWithAnimation and
        // setCurrentCheckedId can test or cancel it.
        animatorSet.playTogether(animatorArray);
        animatorSet.start();
    }

    private static void updatePrevTextColor(TextView previous, ValueAnimator prevAnimator) {
        if (prevAnimator == null) {
            HnLogger.warnLog(TAG, "Object prevAnimator in getAnimatedValue should not be null.");
            return;
        }
        // ofArgb animators produce packed ARGB ints, so the value is cast straight to a colour.
        int color = (int) prevAnimator.getAnimatedValue();
        previous.setTextColor(color);
    }

    private static void updateCurrentTextColor(TextView current, ValueAnimator currentAnimator) {
        if (currentAnimator == null) {
            HnLogger.warnLog(TAG,
                    "Object currentAnimator in getAnimatedValue should not be null.");
            return;
        }
        // Same as for the previous child: the animated ARGB int becomes the text colour.
        int color = (int) currentAnimator.getAnimatedValue();
        current.setTextColor(color);
    }

    /**
     * 获取选中按钮索引
     *
     * @param id id
     * @return index
     */
    protected int indexOfChildId(int id) {
        // findViewById searches all descendants, so the loop returns -1 when the id is missing or
        // belongs to a view that is not a direct child; otherwise the position counts every child,
        // unlike childIndexById.
        View target = findViewById(id);
        if (target == null) {
            return INIT_DATA;
        }
        int targetIndex = INIT_DATA;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (target == child) {
                targetIndex = i;
                break;
            }
        }
        return targetIndex;
    }

    /**
     * 带动画的按钮点击切换
     *
     * @param id id
     * @param duration 动画时长
     */
    protected void checkWithAnimation(int id, int duration) {
        // Without animation only the id and the pager are updated; nothing is drawn, so no block
        // position is kept.
        if (!needAnimation) {
            checkedId = id;
            scrollPagerTo(id);
            return;
        }
        // A running move is cancelled first so only one animator set writes the indicator fields.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        View rb = super.findViewById(id);
        // The id has no view here, so the block is re-read instead of animated.
        if (rb == null) {
            // 作为兜底机制，确保指示器的位置正确
            refreshIndicator();
            return;
        }
        // The start index must be taken before checkedId is overwritten on the next lines.
        int fromIndex = indexOfChildId(checkedId);
        int toIndex = indexOfChildId(id);
        checkedId = id;
        scrollPagerTo(id);
        animateIndicator(fromIndex, toIndex, duration);
    }

    /**
     * 设置动画时间
     *
     * @param duration 动画时间
     */
    public void setAnimatorDuration(int duration) {
        // Only later checks use it; onCheckedChanged passes it on to checkWithAnimation.
        animatorDuration = duration;
    }

    /**
     * 设置背景
     *
     * @param buttonBackground 背景
     */
    public void setButtonBackground(Drawable buttonBackground) {
        this.buttonBackground = buttonBackground;
        // Redraws with the new drawable; its corner radius is applied on the next layout.
        invalidate();
    }

    protected void setCurrentCheckedId(int checkedId) {
        // Cancels any move, then jumps the block to the child for the given id without animation.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        this.checkedId = checkedId;
        refreshIndicator();
    }

    /**
     * 设置是否开启沉浸光效
     *
     * @param enabled true 开启沉浸光效，false 关闭沉浸光效
     */
    public void setImmersiveEffect(boolean enabled) {
        if (getContext() == null) {
            HnLogger.warnLog(TAG, "setImmersiveEffect, context is null");
            return;
        }
        // Enabling on an unsupported device is ignored and leaves all state unchanged; disabling
        // always goes ahead.
        if (enabled && !HnBlurSwitch.isDeviceSupported(getContext(), voidTheme)) {
            HnLogger.warnLog(TAG, "setImmersiveEffect, not support device");
            return;
        }
        if (getBackground() != null) {
            // Only non-zero alpha is saved, so enabling twice cannot store the hidden value; e.g.
            // alpha 255 is saved when enabling and restored when disabling.
            if (getBackground().getAlpha() != 0) {
                savedBackgroundAlpha = getBackground().getAlpha();
            }
            getBackground().setAlpha(enabled ? 0 : savedBackgroundAlpha);
        }
        // Stored before the effect is configured because configureImmersive reads this field.
        immersiveEnabled = enabled;
        HnBlurSwitch targetEffect;
        // The effect is chosen by the current night-mode bit, created once per mode with auto
        // update turned off, then reused.
        if ((getContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            if (nightImmersiveEffect == null) {
                // 105：深色模式下的效果类型
                nightImmersiveEffect = new HnBlurSwitch(getContext(), this, 105, voidTheme);
                nightImmersiveEffect.setAutoUpdate(false);
            }
            targetEffect = nightImmersiveEffect;
        } else {
            if (immersiveEffect == null) {
                // 101：浅色模式下的效果类型
                immersiveEffect = new HnBlurSwitch(getContext(), this, 101, voidTheme);
                immersiveEffect.setAutoUpdate(false);
            }
            targetEffect = immersiveEffect;
        }
        configureImmersive(targetEffect);
    }

    private void configureImmersive(HnBlurSwitch effect) {
        // The effect takes the view's bounds in its parent and the radius from the dimension
        // resource.
        effect.setEffectBounds(getLeft(), getTop(), getRight(), getBottom(),
                getContext().getResources().getDimension(R.dimen.hwradiobutton_corner_radius));
        effect.setRoundCorner(true);
        effect.setEffectEnabled(immersiveEnabled);
        // Every indexed child except the checked one gets the effect; before the first layout the
        // map is empty, so only the group itself is configured.
        for (Integer integer : childIndexById.keySet()) {
            View view = findViewById(integer);
            if (view != null && integer != checkedId) {
                effect.applyToChild(view, immersiveEnabled);
            }
        }
    }

    /**
     * 设置是否为空心主题色
     *
     * @param isVoidTheme 是否为空心主题
     */
    public void setIsVoidTheme(boolean isVoidTheme) {
        // Only read when an effect is created or support is checked, so it must be set before the
        // effect for that mode exists.
        this.voidTheme = isVoidTheme;
    }

    /**
     * 重写选中监听事件
     * @param onCheckedChangeListener OnCheckedChangeListener
     */
    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        // Only stored; the superclass listener stays this group, which forwards to the stored one.
        checkedChangeListener = onCheckedChangeListener;
    }

    /**
     * 绑定ViewPager，并禁止其滑动
     *
     * @param viewPager HwViewPager
     */
    public void setViewPagerFragment(HwViewPager viewPager) {
        if (viewPager != null) {
            // Swiping is turned off, so the pager changes page only through scrollPagerTo.
            viewPager.setScrollable(false);
        }
        this.viewPager = viewPager;
    }

    /**
     * 设置指示器（选中背景块）的左右坐标，并触发重绘
     */
    protected void setIndicatorBounds(int left, int right) {
        // Identical bounds cause no redraw, which saves redundant invalidations from
        // refreshIndicator on every layout.
        if (left == indicatorLeft && right == indicatorRight) {
            return;
        }
        indicatorLeft = left;
        indicatorRight = right;
        // The redraw is posted for the next animation frame, which also works when called from an
        // animator callback.
        postInvalidateOnAnimation();
    }

    /**
     * 将ViewPager滚动到指定子View对应的页面
     */
    private void scrollPagerTo(int id) {
        if (viewPager == null) {
            return;
        }
        Integer index = childIndexById.get(id);
        // Ids that are not direct TextView children, or any id before the first layout builds the
        // map, leave the pager unchanged.
        if (index == null) {
            return;
        }
        // The page index is the TextView-only position from childIndexById.
        viewPager.setCurrentItem(index);
    }

    /**
     * 根据当前选中的子View刷新指示器位置
     */
    protected void refreshIndicator() {
        if (!needAnimation) {
            return;
        }
        int left = INIT_DATA;
        int right = INIT_DATA;
        View target = super.findViewById(checkedId);
        // A missing or zero-width checked child gives -1,-1, which onDraw treats as nothing to
        // draw.
        if (target != null && target.getWidth() > 0) {
            left = target.getLeft();
            right = target.getRight();
        }
        setIndicatorBounds(left, right);
    }

    private void onIndicatorAnimationUpdate(int currentLeft, int targetLeft, int currentRight,
                                            int targetRight, ValueAnimator valueAnimator) {
        if (valueAnimator == null) {
            HnLogger.warnLog(TAG, "Object animator in animateIndicatorToPosition should not be"
                    + " null.");
            return;
        }
        // getAnimatedFraction already includes the interpolator, so easing shapes the block's
        // path.
        float fraction = valueAnimator.getAnimatedFraction();
        int newLeft = (int) (currentLeft + (targetLeft - currentLeft) * fraction);
        // Left truncates and right rounds, e.g. 0 to 300 and 200 to 500 at fraction 0.333 give 99
        // and 300.
        int newRight = currentRight + Math.round((targetRight - currentRight) * fraction);
        setIndicatorBounds(newLeft, newRight);
    }

}
